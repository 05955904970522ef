package screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge3.PaymentSheetState;
import app.editor.music.ActionCreator;

import sheet.EffectsSheetItem;

/**
 * A sheet's saved state: its item, the payment-sheet state and a flag. Written in the order
 * ActionCreator kind 12 reads it back.
 */
public final class EffectsScreenState implements Parcelable {
    public static final Parcelable.Creator<EffectsScreenState> CREATOR = new ActionCreator(12);

    public final EffectsSheetItem item;
    public final PaymentSheetState state;
    public final boolean flag;

    public EffectsScreenState(EffectsSheetItem item, PaymentSheetState state, boolean flag) {
        this.item = item;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        item.writeToParcel(dest, flags);
        state.writeToParcel(dest, flags);
        dest.writeInt(flag ? 1 : 0);
    }
}
