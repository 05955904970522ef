/*
 * Parcelable base type shared by the blur and default background choices.
 */
package app.video.export;

import android.os.Parcelable;

public abstract class BackgroundType implements Parcelable {
}
