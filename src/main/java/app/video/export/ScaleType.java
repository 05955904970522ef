/*
 * Parcelable base type shared by the default and center-inside scaling choices.
 */
package app.video.export;

import android.os.Parcelable;

public abstract class ScaleType implements Parcelable {
}
