/*
 * Common Parcelable base for the Solid and Gradient fills that InteractionAppearanceParams holds.
 */
package app.interaction;

import android.os.Parcelable;

public abstract class BackgroundType implements Parcelable {
}
