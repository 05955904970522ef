/*
 * A Parcelable base whose subclasses each supply the NavigationTarget they stand for.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
    public abstract NavigationTarget getAction();
}
