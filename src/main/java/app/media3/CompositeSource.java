/*
 * Holds a new bank account picked in the payment sheet and flattens it into a parcel field by
 * field. Nested values go three ways: inline through their own writeToParcel, inline behind a 0/1
 * presence flag, or through writeParcelable; the enum goes by its constant name.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import payment.PaymentMethodSpec;
import payment.PaymentOptions;
import payment.PaymentSettings;

import transition.TransitionSettings;

/**
 * A new bank account: its label, icon, the entered input, the screen state, the optional instant-debits details, details, save request, options and extra settings. (Any kind outside 0 to 28 reads it.) Written in the order ActionCreator kind 29 reads it back.
 */
public final class CompositeSource extends ParcelableValue {
    /**
     * One creator serves every instance; the number given to ActionCreator picks which reader
     * runs, so it stays paired with the write order below.
     */
    public static final Parcelable.Creator<CompositeSource> CREATOR = new ActionCreator(29);

    public final String label;
    public final int iconResource;
    public final AnimationDuration input;
    public final TransitionSettings screenState;
    public final CaptureOptions instantDebits;
    public final PaymentMethodSpec spec;
    public final SourceKind saveRequest;
    public final PaymentOptions options;
    public final PaymentSettings settings;

    public CompositeSource(String label, int iconResource, AnimationDuration input, TransitionSettings screenState, CaptureOptions instantDebits, PaymentMethodSpec spec, SourceKind saveRequest, PaymentOptions options, PaymentSettings settings) {
        this.label = label;
        this.iconResource = iconResource;
        this.input = input;
        this.screenState = screenState;
        this.instantDebits = instantDebits;
        this.spec = spec;
        this.saveRequest = saveRequest;
        this.options = options;
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(iconResource);
        // input and screenState are written inline with no null marker, so both must be set; a
        // null here throws instead of writing.
        input.writeToParcel(dest, flags);
        screenState.writeToParcel(dest, flags);
        // The int tells the reader what follows: 0 means no instant-debits data, 1 means its
        // fields come next.
        if (instantDebits == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            instantDebits.writeToParcel(dest, flags);
        }
        // writeParcelable also records the value's class, and a null value is written as a null
        // marker, so spec, options and settings may be null.
        dest.writeParcelable(spec, flags);
        // Only the constant's name is written, so renaming a SourceKind constant changes the
        // parcel; a null saveRequest throws here.
        dest.writeString(saveRequest.name());
        dest.writeParcelable(options, flags);
        dest.writeParcelable(settings, flags);
    }
}
