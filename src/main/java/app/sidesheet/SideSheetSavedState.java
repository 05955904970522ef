/*
 * Saves a side sheet's integer state across a save and restore, written after the superclass data
 * and read back in the same order.
 */
package app.sidesheet;

import creators.ActivityCountingObserver;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.BaseSavedState;

public final class SideSheetSavedState extends BaseSavedState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ActivityCountingObserver(5);
    public final int state;

    /**
     * The read order must mirror writeToParcel: superclass data first, then the int. Changing one
     * without the other misreads the parcel.
     */
    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        // EMPTY_STATE is passed because there is no parent state to chain. The int is copied from
        // the behavior when the state is saved.
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.h;
    }
}
