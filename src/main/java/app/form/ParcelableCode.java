/*
 * Parcelable base type whose subclasses each report an integer code.
 */
package app.form;

import android.os.Parcelable;

public abstract class ParcelableCode implements Parcelable {
    public abstract int code();
}
