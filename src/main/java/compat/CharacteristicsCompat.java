/*
 * Holds one camera's characteristics and reads values from them by typed key.
 */
package compat;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics. */
public final class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * The key's type parameter sets the returned value's type.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
