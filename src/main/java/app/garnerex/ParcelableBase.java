/*
 * Abstract base marking a type as both Parcelable and a GarneRexAction, with no members.
 */
package app.garnerex;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable, GarneRexAction {
}
