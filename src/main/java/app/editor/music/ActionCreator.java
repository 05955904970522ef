/*
 * Rebuilds many unrelated Parcelable classes from a Parcel through one Parcelable.Creator, with
 * the class picked by the integer type fixed at construction. createFromParcel and newArray switch
 * on the same numbers, so each value maps to one class in both methods. Type 0 is the one
 * VolumeAction uses, and every value outside 0 to 28 falls to the CompositeSource branch. Each
 * branch must read fields in exactly the order and width the matching writeToParcel wrote them. A
 * Parcel carries no field names, so one misread int or string shifts every read after it.
 */
package app.editor.music;

import android.app.PendingIntent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge3.PaymentSheetState;
import app.common.view.AppUtils;
import app.core3.RawSoundData;
import app.editor.koin.LifecycleObserverHolder;
import app.gallery.preview.PreviewArgs;
import app.gallery.preview.PreviewResult;
import app.media3.AnimationDuration;
import app.media3.AudioSource;
import app.media3.CaptureOptions;
import app.media3.CompositeSource;
import app.media3.FullPaymentSource;
import app.media3.ImageSource;
import app.media3.NoOpState;
import app.media3.PaymentSource;
import app.media3.PaymentSourceEx;
import app.media3.SourceKind;
import app.media3.TrackSource;
import app.media3.VerifiedSource;
import app.media3.VideoSource;

import com.fenriro.sdk.veui.data.templates.Template;
import com.fenriro.sdk.veui.data.templates.TemplateEffect;
import com.fenriro.sdk.veui.data.templates.TemplateEffectParams;
import com.google.firebase.perf.util.Timer;

import editor.ObjectEditorOptionFive;
import editor.ObjectEditorOptionFour;
import editor.ObjectEditorOptionOne;
import editor.ObjectEditorOptionSix;
import editor.ObjectEditorOptionThree;
import editor.ObjectEditorOptionTwo;

import intents.PendingIntentAction;
import intents.PendingIntentActionImpl;

import label.ButtonLabelResolver;

import payment.AbstractTask;
import payment.BillingDetailsParams;
import cards.CardBrand;
import payment.PaymentMethodSpec;
import payment.PaymentOptions;
import payment.PaymentSettings;

import screen.EffectsScreenState;

import sheet.EffectsSheetItem;

import transition.TransitionSettings;

import verification.CachedVerification;

import java.util.ArrayList;

public final class ActionCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; it is set once and never
     * reassigned.
     */
    public final int type;

    public ActionCreator(int i2) {
        this.type = i2;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared result for the boolean flags of cases 12 and 15: it starts false and becomes true
        // only when the read int is nonzero, so any nonzero int counts as true.
        boolean z = false;
        switch (this.type) {
            case 0:
                Ul.l.f(parcel, "parcel");
                // Reads and drops the constant 1 that VolumeAction.writeToParcel writes; the
                // no-argument constructor then restores all other state, so nothing else is read.
                parcel.readInt();
                return new VolumeAction();
            case 1:
                // Reads three o_2 values and then a d_2, but passes them as month, month2, d_2,
                // month3, so the writer has to emit the third o_2 before the d_2 even though the
                // constructor takes it fourth; the trailing int is read last.
                Parcelable readParcelable = parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 month = (com.google.android.material.datepicker.o_2) readParcelable;
                Parcelable readParcelable2 = parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 month2 = (com.google.android.material.datepicker.o_2) readParcelable2;
                Parcelable readParcelable3 = parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 month3 = (com.google.android.material.datepicker.o_2) readParcelable3;
                Parcelable readParcelable4 = parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                return new com.google.android.material.datepicker.b_2(month, month2, (com.google.android.material.datepicker.d_2) readParcelable4, month3, parcel.readInt());
            case 2:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 3:
                // The two ints go in read order to the static factory o_2.a instead of a
                // constructor.
                return com.google.android.material.datepicker.o_2.a(parcel.readInt(), parcel.readInt());
            case 4:
                return new Timer(parcel.readLong(), parcel.readLong());
            case 5: {
                d.d_2 holder = new d.d_2();
                // A null binder skips the block below and leaves holder.a null.
                IBinder binder = parcel.readStrongBinder();
                // reads the stub's static field so that class gets initialized
                int stubField = d.c_2.e;
                d.b_2 callback = null;
                if (binder != null) {
                    // queryLocalInterface returns the object itself only when the binder was
                    // created in this process; in that case it is used directly with no proxy.
                    IInterface localInterface = binder.queryLocalInterface(d.b_2.c);
                    if (localInterface != null && localInterface instanceof d.b_2) {
                        callback = (d.b_2) localInterface;
                    } else {
                        // remote binder: wrap it in a proxy
                        d.a_2 proxy = new d.a_2();
                        callback = proxy;
                        proxy.d = binder;
                    }
                }
                holder.a = callback;
                return holder;
            }
            case 6:
                Ul.l.f(parcel, "parcel");
                // Same discarded leading int as case 0; cases 7 to 11 and 24 repeat this layout
                // with their own no-argument constructors or singleton.
                parcel.readInt();
                return new ObjectEditorOptionOne();
            case 7:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return new ObjectEditorOptionTwo();
            case 8:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return new ObjectEditorOptionThree();
            case 9:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return new ObjectEditorOptionFour();
            case 10:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return new ObjectEditorOptionFive();
            case 11:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return new ObjectEditorOptionSix();
            case 12:
                Ul.l.f(parcel, "parcel");
                // Both nested objects are read inline by their own creators with no presence flag,
                // so neither can be null on the writing side; the boolean int comes after them.
                EffectsSheetItem effectsSheetItemCreateFromParcel = EffectsSheetItem.CREATOR.createFromParcel(parcel);
                PaymentSheetState paymentSheetStateCreateFromParcel = PaymentSheetState.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    z = true;
                }
                return new EffectsScreenState(effectsSheetItemCreateFromParcel, paymentSheetStateCreateFromParcel, z);
            case 13:
                Ul.l.f(parcel, "parcel");
                int i2 = parcel.readInt();
                int i3 = parcel.readInt();
                int i4 = parcel.readInt();
                // i4 is the element count written before the samples. Each sample travels as a
                // full int and is narrowed to short, so a written 70000 comes back as 4464. A
                // count of 3 consumes three more ints. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(i4);
                for (int i5 = 0; i5 != i4; i5++) {
                    arrayList.add(Short.valueOf((short) parcel.readInt()));
                }
                return new RawSoundData(i2, i3, arrayList);
            case 14:
                Ul.l.f(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so the layout here is
                // string, flag int, Uri, Size, flag int, Rect. Both parcelables resolve through
                // the PreviewArgs class loader.
                return new PreviewArgs(parcel.readString(), parcel.readInt() != 0, (Uri) parcel.readParcelable(PreviewArgs.class.getClassLoader()), parcel.readSize(), parcel.readInt() != 0, (Rect) parcel.readParcelable(PreviewArgs.class.getClassLoader()));
            case 15:
                Ul.l.f(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    z = true;
                }
                // The flag is read before the Uri, the reverse of the constructor's field mix in
                // case 14.
                return new PreviewResult(z, (Uri) parcel.readParcelable(PreviewResult.class.getClassLoader()));
            case 16:
                // This branch calls no Ul.l.f first; it reads the PendingIntent and then an int
                // where nonzero means true.
                return new PendingIntentActionImpl((PendingIntent) parcel.readParcelable(PendingIntentAction.class.getClassLoader()), parcel.readInt() != 0);
            case 17:
                Ul.l.f(parcel, "parcel");
                String string = parcel.readString();
                long j = parcel.readLong();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                // Same count-then-items layout as case 13: i6 longs follow the count.
                int i6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i6);
                for (int i7 = 0; i7 != i6; i7++) {
                    arrayList2.add(Long.valueOf(parcel.readLong()));
                }
                // i8 is the number of TemplateEffect entries that follow the long list.
                int i8 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(i8);
                // the helper reads one effect into the list and returns the next index
                for (int i9 = 0; i9 != i8; i9 = AppUtils.readParcelableInto(TemplateEffect.CREATOR, parcel, arrayList3, i9, 1)) {
                }
                return new Template(string, j, string2, string3, string4, arrayList2, arrayList3);
            case 18:
                Ul.l.f(parcel, "parcel");
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                // Each nullable Integer is a presence int followed by the value only when the flag
                // is nonzero. Written 1, 7 gives 7, while written 0 gives null and consumes just
                // one int. The two lines test the flag with opposite conditions but decode the
                // same way.
                Integer numValueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer numValueOf2 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // The params object follows the same presence-flag layout before its own fields,
                // which case 19 describes.
                TemplateEffectParams templateEffectParamsCreateFromParcel = parcel.readInt() != 0 ? TemplateEffectParams.CREATOR.createFromParcel(parcel) : null;
                return new TemplateEffect(string5, string6, numValueOf, numValueOf2, templateEffectParamsCreateFromParcel);
            case 19:
                Ul.l.f(parcel, "parcel");
                // Left-to-right evaluation fixes the order as float, float, int, string, int,
                // string.
                return new TemplateEffectParams(parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 20:
                Ul.l.f(parcel, "parcel");
                return new ImageSource(parcel.readString());
            case 21:
                Ul.l.f(parcel, "parcel");
                return new VideoSource(parcel.readString(), parcel.readString());
            case 22:
                Ul.l.f(parcel, "parcel");
                // A string, two parcelables via the AudioSource class loader, then two more
                // strings; case 23 adds an int between the parcelables and the trailing strings.
                return new AudioSource(parcel.readString(), (BillingDetailsParams) parcel.readParcelable(AudioSource.class.getClassLoader()), (ButtonLabelResolver) parcel.readParcelable(AudioSource.class.getClassLoader()), parcel.readString(), parcel.readString());
            case 23:
                Ul.l.f(parcel, "parcel");
                return new TrackSource(parcel.readString(), (BillingDetailsParams) parcel.readParcelable(TrackSource.class.getClassLoader()), (ButtonLabelResolver) parcel.readParcelable(TrackSource.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readString());
            case 24:
                Ul.l.f(parcel, "parcel");
                parcel.readInt();
                return NoOpState.INSTANCE;
            case 25:
                Ul.l.f(parcel, "parcel");
                // The flag comes first, followed by CachedVerification and AbstractTask, both
                // resolved with the VerifiedSource class loader.
                boolean z2 = parcel.readInt() != 0;
                Parcelable readParcelable5 = parcel.readParcelable(VerifiedSource.class.getClassLoader());
                CachedVerification cachedVerification = (CachedVerification) readParcelable5;
                Parcelable readParcelable6 = parcel.readParcelable(VerifiedSource.class.getClassLoader());
                return new VerifiedSource(z2, cachedVerification, (AbstractTask) readParcelable6);
            case 26:
                Ul.l.f(parcel, "parcel");
                // CardBrand and SourceKind travel as their constant names; Enum.valueOf throws
                // IllegalArgumentException for a name no constant has, so renaming a constant
                // breaks parcels written before the rename.
                return new PaymentSource((PaymentMethodSpec) parcel.readParcelable(PaymentSource.class.getClassLoader()), CardBrand.valueOf(parcel.readString()), SourceKind.valueOf(parcel.readString()), (PaymentOptions) parcel.readParcelable(PaymentSource.class.getClassLoader()), (PaymentSettings) parcel.readParcelable(PaymentSource.class.getClassLoader()));
            case 27:
                Ul.l.f(parcel, "parcel");
                // After a resolver, an int and two strings, it uses case 26's tail without
                // CardBrand: spec, kind name, options, settings.
                return new PaymentSourceEx((ButtonLabelResolver) parcel.readParcelable(PaymentSourceEx.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readString(), (PaymentMethodSpec) parcel.readParcelable(PaymentSourceEx.class.getClassLoader()), SourceKind.valueOf(parcel.readString()), (PaymentOptions) parcel.readParcelable(PaymentSourceEx.class.getClassLoader()), (PaymentSettings) parcel.readParcelable(PaymentSourceEx.class.getClassLoader()));
            case 28:
                Ul.l.f(parcel, "parcel");
                // Case 26's layout with a trailing LifecycleObserverHolder.
                return new FullPaymentSource((PaymentMethodSpec) parcel.readParcelable(FullPaymentSource.class.getClassLoader()), CardBrand.valueOf(parcel.readString()), SourceKind.valueOf(parcel.readString()), (PaymentOptions) parcel.readParcelable(FullPaymentSource.class.getClassLoader()), (PaymentSettings) parcel.readParcelable(FullPaymentSource.class.getClassLoader()), (LifecycleObserverHolder) parcel.readParcelable(FullPaymentSource.class.getClassLoader()));
            default:
                // Reached by type 29 and by any other value. AnimationDuration and
                // TransitionSettings are read inline with no flag, while CaptureOptions is
                // preceded by a presence int and is null when that int is 0.
                Ul.l.f(parcel, "parcel");
                return new CompositeSource(parcel.readString(), parcel.readInt(), AnimationDuration.CREATOR.createFromParcel(parcel), TransitionSettings.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? CaptureOptions.CREATOR.createFromParcel(parcel) : null, (PaymentMethodSpec) parcel.readParcelable(CompositeSource.class.getClassLoader()), SourceKind.valueOf(parcel.readString()), (PaymentOptions) parcel.readParcelable(CompositeSource.class.getClassLoader()), (PaymentSettings) parcel.readParcelable(CompositeSource.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int i2) {
        // Must mirror createFromParcel number for number, because Parcel's typed-array reads call
        // it to allocate arrays for the same creator.
        switch (this.type) {
            case 0:
                return new VolumeAction[i2];
            case 1:
                return new com.google.android.material.datepicker.b_2[i2];
            case 2:
                return new com.google.android.material.datepicker.d_2[i2];
            case 3:
                return new com.google.android.material.datepicker.o_2[i2];
            case 4:
                return new Timer[i2];
            case 5:
                return new d.d_2[i2];
            case 6:
                return new ObjectEditorOptionOne[i2];
            case 7:
                return new ObjectEditorOptionTwo[i2];
            case 8:
                return new ObjectEditorOptionThree[i2];
            case 9:
                return new ObjectEditorOptionFour[i2];
            case 10:
                return new ObjectEditorOptionFive[i2];
            case 11:
                return new ObjectEditorOptionSix[i2];
            case 12:
                return new EffectsScreenState[i2];
            case 13:
                return new RawSoundData[i2];
            case 14:
                return new PreviewArgs[i2];
            case 15:
                return new PreviewResult[i2];
            case 16:
                return new PendingIntentAction[i2];
            case 17:
                return new Template[i2];
            case 18:
                return new TemplateEffect[i2];
            case 19:
                return new TemplateEffectParams[i2];
            case 20:
                return new ImageSource[i2];
            case 21:
                return new VideoSource[i2];
            case 22:
                return new AudioSource[i2];
            case 23:
                return new TrackSource[i2];
            case 24:
                return new NoOpState[i2];
            case 25:
                return new VerifiedSource[i2];
            case 26:
                return new PaymentSource[i2];
            case 27:
                return new PaymentSourceEx[i2];
            case 28:
                return new FullPaymentSource[i2];
            default:
                return new CompositeSource[i2];
        }
    }
}
