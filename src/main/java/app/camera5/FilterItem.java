/*
 * Immutable value that holds a filter's name, an AudioCaptureMode descriptor and a float weight,
 * all set once in the constructor.
 */
package app.camera5;

import app.camera.sdk.AudioCaptureMode;

public final class FilterItem {

    public final AudioCaptureMode descriptor;
    public final String name;
    public final float weight;

    public FilterItem(String name, AudioCaptureMode descriptor, float weight) {
        this.name = name;
        this.descriptor = descriptor;
        this.weight = weight;
    }
}
