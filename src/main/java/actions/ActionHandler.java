/*
 * Implements one single-argument callback whose kind picks among thirty behaviours. These include
 * toggles and focus tracking for form state, builders for payment-related objects, click handlers
 * for the camera, hands-free and gallery screens, and updaters that edit a session's root JSON
 * object and write it to a file. Each constructor only stores two captured values and the kind,
 * and a(obj) does all the work. It casts receiver, extra and the argument to the types that kind
 * expects, so a caller that pairs a kind with values of other types gets a ClassCastException.
 * Kinds 24 to 29 and the default branch end by writing the edited root object to the File held in
 * extra.
 */
package actions;

import Cg.SynchronizedSession;

import Oi.SaveForFutureUseController;
import Oi.CheckboxController;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixTheme;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import app.core2.BillingAddressMapper;

import app.account.ui.DispatcherCheck;

import app.effect.internal.TimedEffectJsonMapper;
import app.effect.internal.RecordingJsonCodec;
import app.effect.internal.ObjectEffectJson;
import app.effect.internal.EffectJsonCodec;
import app.effect.internal.MusicEffectJson;
import app.effect.internal.ObjectEffectJson2;
import app.effect.internal.TextEffectJson;
import app.effect.internal.DrawEffectJson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import sh.StripeIntent;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind};
 * {@link #receiver} and {@link #extra} hold the captured values.
 */
public final class ActionHandler implements Tl.k_2, functions.Callback {

    /**
     * What these hold depends on kind: a controller, view, fragment or scope in receiver, and a
     * state holder, config, binding or File in extra. The cast each branch applies is the only
     * check on their types.
     */
    public final Object extra, receiver;
/**
 * Values 0 to 29 select their own branch. Every other value, negative ones included, falls to the
 * default branch, which appends a camera recording to the session file.
 */
public final int kind;


    /**
     * Fixes kind 18, whose branch reads extra as the MutableState and receiver as the
     * DropdownFieldController, so the two arguments land where that branch expects them.
     */
    public ActionHandler(androidx.compose.runtime.MutableState focusState, Xi.DropdownFieldController selectionState) {
        extra = focusState;
        receiver = selectionState;
        kind = 18;
    }

    /**
     * The storage argument is not stored. Only value and file are kept, as receiver and extra, so
     * the repository itself is never reached through this object.
     */
    public ActionHandler(app.dispatch6.SessionFileRepository storage, Object value, File file, int kind) {
        this.kind = kind;
        receiver = value;
        extra = file;
    }

    /**
     * Stores exactly what the overload above stores. Only the order of the first two parameters
     * differs, and storage is likewise not kept.
     */
    public ActionHandler(Object value, app.dispatch6.SessionFileRepository storage, File file, int kind) {
        this.kind = kind;
        receiver = value;
        extra = file;
    }

    /**
     * Kind 29: json goes into the session file's root object under key; storage is not kept.
     */
    public ActionHandler(app.dispatch6.SessionFileRepository storage, String key, JSONObject json, File file) {
        this.kind = 29;
        // The pair's first part holds the key and its second part the JSON value; branch 29 reads
        // them back as section.a and section.b.
        receiver = new El.l(key, json);
        extra = file;
    }

    /**
     * General form: kind must match the branch whose casts fit receiver and extra.
     */
    public ActionHandler(Object receiver, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Casts the captured values and obj to the types the selected kind uses and performs that
     * behaviour. It returns either a built object (kinds 1, 2, 3, 9, 10 and 12) or the shared unit
     * value.
     */
    @Override
public final Object a(Object obj) {
// The try covers the whole switch only so that any throwable goes through rethrow. Nothing is
// caught for handling; the original exception object leaves the method unchanged.
try {
    // Branches that produce no value all return this one shared instance.
    El.C_2 unit = El.C_2.a;
    Object extra = this.extra;
    Object receiver = this.receiver;
    switch (kind) {
        case 0: {

                CheckboxController toggleHolder = (CheckboxController) receiver;
                androidx.compose.runtime.State checkedState = (androidx.compose.runtime.MutableState) extra;

                // Writes the negation of the state's current Boolean, so true becomes false. A
                // null value in the state throws a NullPointerException on unboxing.
                toggleHolder.b.k(null, Boolean.valueOf(!((Boolean) checkedState.getValue()).booleanValue()));
            return unit;
        }
        case 1: {

                androidx.fragment.app.z_2 integrationHost = (app.integration.C_2) receiver;

                Qg.l launcherConfig = (Qg.l) extra;

                // The argument is only handed to Ul.l.f with the label "it". The option actually
                // used comes from launcherConfig.a, not from obj.
                Ul.l.f((Qg.h_2) obj, "it");
                Context applicationContext = integrationHost.y0().getApplication();
                Ul.l.c(applicationContext);

                Qg.h_2 option = launcherConfig.a;
                // Kind 1 maps field e with BillingAddressMapper.b, while kind 2 uses
                // BillingAddressMapper.c; otherwise the two builds match except for the tag string
                // and where the context comes from.
                lf.g_2 mapped = BillingAddressMapper.b(launcherConfig.e);

                boolean firstFlag = launcherConfig.f;
                boolean secondFlag = launcherConfig.g;
                // A one-element set holding this branch's tag string. It is passed down with the
                // application context into the vh.c_2 part of the built object.
                Set usageTags = Fl.K_2.p("GooglePayLauncher");
                Context applicationContext2 = applicationContext.getApplicationContext();
                Ul.l.e(applicationContext2, "getApplicationContext(...)");
                kotlinx.coroutines.scheduling.DefaultIoScheduler dispatcher = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
                DispatcherCheck.b(dispatcher);
                // Both contexts and the IO dispatcher are gathered above before this single
                // construction. The trailing null and 416 are fixed arguments.
                return new Qg.e_2(applicationContext, option, mapped, firstFlag, secondFlag, new Rh.f_2(new Gf.o_2(yf.e_2.b, dispatcher), new vh.c_2(applicationContext2, new Bf.b_2(applicationContext2, 6), usageTags)), null, 416);
        }
        case 2: {

                // Unlike kind 1, the context is taken straight from receiver rather than from a
                // host object, and the application context is derived from it.
                Context context = (Context) receiver;
                Qg.E_2 launcherConfig2 = (Qg.E_2) extra;

                Ul.l.f((Qg.h_2) obj, "it");

                Qg.h_2 option2 = launcherConfig2.a;
                lf.g_2 mapped2 = BillingAddressMapper.c(launcherConfig2.e);

                boolean firstFlag2 = launcherConfig2.f;
                boolean secondFlag2 = launcherConfig2.g;
                Set usageTags2 = Fl.K_2.p("GooglePayPaymentMethodLauncher");
                Context applicationContext3 = context.getApplicationContext();
                Ul.l.e(applicationContext3, "getApplicationContext(...)");
                kotlinx.coroutines.scheduling.DefaultIoScheduler dispatcher2 = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
                DispatcherCheck.b(dispatcher2);
                return new Qg.e_2(context, option2, mapped2, firstFlag2, secondFlag2, new Rh.f_2(new Gf.o_2(yf.e_2.b, dispatcher2), new vh.c_2(applicationContext3, new Bf.b_2(applicationContext3, 6), usageTags2)), null, 416);
        }
        case 3: {

                Qh.g_2 processor = (Qh.g_2) receiver;

                wg.j_2 storedState = (wg.j_2) extra;

                StripeIntent paymentResult = (StripeIntent) obj;

                sh.g2_2 paymentMethod = null;
                try {
                    // storedState.a holds JSON text. new JSONObject throws on malformed text, and
                    // the catch below turns that into a logged failure instead of an exception.
                    paymentMethod = new th.a_2(29).e(new JSONObject(storedState.a));
                } catch (Exception parseError) {
                    // A parse failure is reported through processor.h.b with the exception
                    // attached and is not rethrown. paymentMethod then stays null.
                    processor.h.b("Failed to parse PaymentMethod", parseError);
                }
                Ph.l selection = null;
                // A selection is built only when parsing succeeded. The returned object always
                // carries paymentResult, while its third part is null after a failure.
                if (paymentMethod != null) {
                    String first = storedState.b;
                    String second = storedState.c;

                    selection = new Ph.l(paymentMethod, first, second, storedState.d);
                }
                return new Ph.o_2(paymentResult, null, selection);
        }
        case 4: {

                Cg.m1_2 selectedItem = (Cg.m1_2) receiver;
                SynchronizedSession paymentSelection = (SynchronizedSession) extra;

                Sf.v_2 current = (Sf.v_2) obj;
                Ul.l.f(current, "$this$setState");

                Sf.u_2 status = Sf.u_2.NONE;
                wg.d_2 details = current.a;
                // Builds the result from the current value through Sf.v_2.a. The selected item and
                // NONE status go in directly. A new Sf.y_2 keeps details.a() and details.c() from
                // the current details and puts the session between them. The trailing 3 is a fixed
                // argument.
                return Sf.v_2.a(current, false, selectedItem, status, new Sf.y_2(details.a(), paymentSelection, details.c()), 3);
            }
        case 5: {

        app.camera.ui.GalleryAdapter adapter = (app.camera.ui.GalleryAdapter) extra;
            View view = (View) obj;
            Ul.l.f(view, "it");
            t4.k0_2 holder = (app.camera.ui.GalleryItemViewHolder) receiver;
            // The clicked item is identified by its view tag. A view whose tag is not a
            // GalleryResource makes the click do nothing.
            Object tag = holder.a.getTag();
            app.camera.gallery.GalleryResource mediaItem = tag instanceof app.camera.gallery.GalleryResource ? (app.camera.gallery.GalleryResource) tag : null;
            if (mediaItem != null) {
            mediapicker.MediaItem fileInfo = mediaItem.media;
            // Empty picked media skips validation and goes straight to the callback below.
            if (!(fileInfo instanceof mediapicker.EmptyPickedMedia)) {
                    // Media whose validation result is still null is ignored: the click returns
                    // before the callback runs.
                    if (fileInfo.getValidationResult() == null) {
                        return unit;
                    }
                    // An invalid result shows a snackbar, but control still continues to the
                    // callback, so the item is delivered either way.
                    if (fileInfo.getValidationResult() != app.media2.ValidationResult.VALID_FILE) {
                        View view2 = holder.a;
                        Ul.l.e(view2, "itemView");
                        animation.UiUtils.showSnackbarById(2131951752, view2);
                    }
                }
                adapter.callbacks.invoke(mediaItem);
            }
            return unit;
        }
        case 6: {

        app.camera.ui.CameraFragment cameraFragment = (app.camera.ui.CameraFragment) receiver;

                CameraOverlayView cameraOverlayView = (CameraOverlayView) extra;
                View view3 = (View) obj;
                Ul.l.f(view3, "it");
                // Acts only when at least one segment has been recorded; with no segments the
                // click does nothing.
                if (!cameraFragment.getViewModel().getRecordedSegments().items.isEmpty()) {

                TimeLineRecorderView timeLineRecorderView = cameraFragment.getBinding().cameraOverlayView.getViewHolder().timeLineRecorder;
                // The last segment of the timeline is recoloured with the border colour before the
                // confirmation dialog opens. findLastItem may return null, which skips the
                // recolouring.
                View lastSegment = timeLineRecorderView.findLastItem();
                    if (lastSegment != null) {
                    lastSegment.setBackgroundColor(timeLineRecorderView.getBorderColor());
                    }
                    Context context2 = cameraOverlayView.getContext();

                    // The dialog helper receives the context only through a WeakReference, so this
                    // call keeps no strong reference to it.
                    WeakReference weakReference = new WeakReference(context2);
                    androidx.fragment.app.FragmentManager childFragmentManager = cameraFragment.getChildFragmentManager();
                    Ul.l.e(childFragmentManager, "getChildFragmentManager(...)");
                    // The three ArgumentSupplier callbacks differ only in their index (7, 8, 9)
                    // and all capture the same fragment.
                    app.account.ui.DialogHelper.showConfirmation(cameraFragment, weakReference, childFragmentManager, Q5.b_2.DELETE_LAST_VIDEO, new app.camera.ui.ArgumentSupplier(cameraFragment, 7), new app.camera.ui.ArgumentSupplier(cameraFragment, 8), new app.camera.ui.ArgumentSupplier(cameraFragment, 9), 0);
                }
            return unit;
        }
        case 7: {

                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) receiver;
                List list = (List) obj;
                Ul.l.c(list);
                // Combines the new list with the list captured in extra using an EffectMapper and
                // publishes the result. MediatorLiveData.setValue must run on the main thread.
                liveData.setValue(com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.c((Iterable) list, (List) extra, new app.camera.ui.EffectMapper(0)));
            return unit;
        }
        case 8: {

                app.camera.ui.HandsFreeFragment screen = (app.camera.ui.HandsFreeFragment) receiver;

                databinding.FragmentHandsFreeBinding binding = (databinding.FragmentHandsFreeBinding) extra;
                VideoDurationTimeline timeline = binding.timeline;
                View view4 = (View) obj;
                Ul.l.f(view4, "it");
                // The camera fragment is found by tag in the activity's support fragment manager,
                // not in this fragment's own manager.
                androidx.fragment.app.Fragment cameraCandidate = screen.requireActivity().getSupportFragmentManager().findFragmentByTag("CameraFragment");
                app.camera.ui.CameraFragment foundCamera = cameraCandidate instanceof app.camera.ui.CameraFragment ? (app.camera.ui.CameraFragment) cameraCandidate : null;
                // With no fragment tagged "CameraFragment" of type CameraFragment, ready is false and the
                // tap is ignored.
                boolean ready = foundCamera != null ? foundCamera.checkAudioPermission() : false;
                if (ready) {

                    // The clip is too long when the recorded duration exceeds the timeline span; for
                    // example 20000 against a span of 15000.
                    boolean tooLong = screen.getViewModel().getRecordedSegments().totalDuration() > timeline.getMaxTime() - timeline.getMinTime();
                    if (!tooLong) {
                        // The screen is dismissed first. K9.a_2, built with the timeline's current
                        // time, is then posted to the main looper, so it runs only after this
                        // click handler has returned.
                        screen.dismiss();
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(new K9.a_2(screen, timeline.getCurrentTime()));
                    } else {
                        // A missing dialog, window or decor view silently skips the message, so a
                        // too-long clip may produce no feedback at all.
                        Dialog dialog = screen.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    View anchorView = binding.button;
                                    // TimeUnit.toSeconds truncates, so a maximum of 15500 ms
                                    // becomes 15 and is formatted as 15.0 seconds.
                                    String string = screen.getString(2131952036, Float.valueOf((float) TimeUnit.MILLISECONDS.toSeconds(screen.getViewModel().getMaxRecordingDuration())));
                                    Ul.l.e(string, "getString(...)");
                                    animation.UiUtils.showSnackbarAnchored(decorView, anchorView, string);
                                }
                            }
                        }
                    }
                }
            return unit;
        }
        case 9: {

            Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = (Stripe3ds2TransactionActivity) receiver;
            B8.j0_2 transaction = (B8.j0_2) extra;

            Gi.A_2 challengeResult = (Gi.A_2) obj;
            Ul.l.f(challengeResult, "challengeResult");
            return on.C_2.z(androidx.lifecycle.e0_2.k(stripe3ds2TransactionActivity), null, null, new B1.b_2(stripe3ds2TransactionActivity, challengeResult, transaction, null, 23), 3);
        }
        case 10: {

            Yj.a_2 provider = (Yj.a_2) receiver;

            Lh.a_2 config = (Lh.a_2) extra;

            jj.a_2 host = (jj.a_2) obj;
            Ul.l.f(host, "host");
            // provider.get() is read on every call, so the choice below follows the launcher field
            // g as it is at that moment.
            h.d_2 launcher = ((Sh.a_2) provider.get()).g;

            // A present launcher is wrapped in lf.t_2. Only when it is null is lf.s_2 built from
            // the host argument and the captured config.
            if (launcher != null) {
                return new lf.t_2(launcher);
            }
            return new lf.s_2(host, config);
        }
        case 11: {

                app.gallery.ThumbnailController events = (app.gallery.ThumbnailController) receiver;

                CameraOverlayView cameraOverlayView2 = (CameraOverlayView) extra;
                boolean visible = ((Boolean) obj).booleanValue();

                // A false argument does nothing.
                if (visible) {
                    events.renderEvent(app.camera3.DefaultOption.INSTANCE);
                    TimeLineRecorderView timeLineRecorderView2 = cameraOverlayView2.getViewHolder().timeLineRecorder;

    app.camera.overlay.CameraOverlayHost listenerRef = cameraOverlayView2.N0;
                    // With no host attached the limit stays 0, so the jump below can only happen
                    // when the remaining time is negative.
                    long remainingLimit = 0;
                    if (listenerRef != null) {
                    // The host's fragment is cast to CameraFragment; any other fragment type
                    // throws ClassCastException here.
                    remainingLimit = ((app.camera.ui.CameraFragment) listenerRef.fragment).getViewModel().getConfig().minRecordedTotalVideoDurationMs;
                    }

                    // Find the last child of the recorder timeline.
                    Iterator it = androidx.core.view.ViewGroupKt.getChildren(timeLineRecorderView2).iterator();
                    View lastChild = null;
                    while (it.hasNext()) {
                        lastChild = (View) it.next();
                    }
                    animation3.TimeLineView timeLineView = lastChild instanceof animation3.TimeLineView ? (animation3.TimeLineView) lastChild : null;
                    if (timeLineView != null) {
                        // The last segment loses its rounded state whenever the overlay becomes
                        // visible, whether or not its animator is advanced.
                        timeLineView.rounded = false;
                        ValueAnimator valueAnimator = timeLineView.animator;
                        // For example, with a duration of 3000, a played time of 2500 and a limit
                        // of 1000, 500 remains, which is below 1000, so the animation jumps to its
                        // end. With a played time of 1000, 2000 remains and it keeps running.
                        if (valueAnimator != null && valueAnimator.getDuration() - valueAnimator.getCurrentPlayTime() < remainingLimit) {
                            valueAnimator.setCurrentPlayTime(valueAnimator.getDuration());
                        }
                    }
                }
            return unit;
        }
        case 12: {

                Xi.F_2 source = (Xi.F_2) receiver;
                androidx.compose.runtime.State indexState = (androidx.compose.runtime.State) extra;

                int selectedValue = ((Number) indexState.getValue()).intValue();

                // The state's Number is read at call time and narrowed to int. The value returned
                // by source.a.h is this branch's result.
                return source.a.h(selectedValue);
        }
        case 13: {

                Ul.BooleanRef measured = (Ul.BooleanRef) receiver;
                Ul.v_2 offset = (Ul.v_2) extra;

                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                Ul.l.f(coordinates, "layoutCoordinates");
                // The flag lets only the first layout callback add to the offset; later layouts
                // never add again, even if the size changes.
                if (!measured.a) {
                    int previous = offset.a;
                    long size = t1.LayoutCoordinatesSize.h(coordinates);
                    // Only the low 32 bits of the packed size are used. For a packed value of
                    // 0x0000019000000064, 0x64 = 100 is added to the offset.
                    offset.a = previous + ((int) (size & 4294967295L));
                    measured.a = true;
                }
            return unit;
        }
        case 14: {

                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;

                app.relocation.BringIntoViewRegistry registry = (app.relocation.BringIntoViewRegistry) extra;
                androidx.compose.ui.focus.FocusState event = (androidx.compose.ui.focus.FocusState) obj;

                Ul.l.f(event, "it");
                // Only gaining focus starts Xi.y0_2 in the scope with the registry; losing focus
                // does nothing.
                if (event.isFocused()) {
                    on.C_2.z(scope, null, null, new Xi.y0_2(registry, null, 0), 3);
                }
            return unit;
        }
        case 15: {

                Xi.r0_2 fieldState = (Xi.r0_2) receiver;
                androidx.compose.runtime.MutableState lastValue = (androidx.compose.runtime.MutableState) extra;

                androidx.compose.ui.focus.FocusState event2 = (androidx.compose.ui.focus.FocusState) obj;
                Ul.l.f(event2, "it");
                // The change is forwarded to fieldState.g only when focus differs from the last
                // recorded value, and the record is then updated every time. For example, if the
                // last value was false, a focused event forwards true and stores true; a second
                // focused event forwards nothing.
                if (((Boolean) lastValue.getValue()).booleanValue() != event2.isFocused()) {
                    fieldState.g.k(null, Boolean.valueOf(event2.isFocused()));
                }
                lastValue.setValue(Boolean.valueOf(event2.isFocused()));
            return unit;
        }
        case 16: {

                SaveForFutureUseController toggleHolder2 = (SaveForFutureUseController) receiver;
                androidx.compose.runtime.State checkedState2 = (androidx.compose.runtime.MutableState) extra;

                // Same toggle as kind 0, but written through the controller's field c.
                toggleHolder2.c.k(null, Boolean.valueOf(!((Boolean) checkedState2.getValue()).booleanValue()));
            return unit;
        }
        case 17: {

                Xi.DropdownFieldController selectionState = (Xi.DropdownFieldController) receiver;
                Tl.k_2 callback = (Tl.k_2) extra;

                String text = (String) obj;
                Ul.l.f(text, "it");
                // The previous selection's name reaches the callback before the new text is
                // applied, so the callback sees the old value. Without a current selection the
                // callback is skipped, but m(text) still runs.
                X0.i_2 current = selectionState.q();
                if (current != null) {
                    callback.a(current.name());
                }
                selectionState.m(text);
            return unit;
        }
        case 18: {

                androidx.compose.runtime.MutableState lastValue2 = (androidx.compose.runtime.MutableState) extra;
                Xi.DropdownFieldController selectionState2 = (Xi.DropdownFieldController) receiver;

                androidx.compose.ui.focus.FocusState event3 = (androidx.compose.ui.focus.FocusState) obj;
                Ul.l.f(event3, "it");
                // Same change-only rule as kind 15, but the new focus value goes to
                // selectionState2.i instead of a field.
                if (((Boolean) lastValue2.getValue()).booleanValue() != event3.isFocused()) {
                    selectionState2.i(event3.isFocused());
                }
                lastValue2.setValue(Boolean.valueOf(event3.isFocused()));
            return unit;
        }
        case 19: {

                app.form.AddressInputController owner = (app.form.AddressInputController) receiver;
                androidx.compose.runtime.State checkedState3 = (androidx.compose.runtime.State) extra;

                // Writes the negation of the state's Boolean through owner.m. Here extra only
                // needs to be a State, not a MutableState.
                owner.m.k(null, Boolean.valueOf(!((Boolean) checkedState3.getValue()).booleanValue()));
            return unit;
        }
        case 20: {

                app.intents.IntentHost viewModel = (app.intents.IntentHost) receiver;
                app.connections.model.AccountSelection account = (app.connections.model.AccountSelection) extra;

                Zf.k_2 state = (Zf.k_2) obj;
                Ul.l.f(state, "state");
                // Without a payload the click is only logged and the selection is left unchanged.
                Zf.h_2 payload = (Zf.h_2) state.b.a();
                if (payload != null) {
                    Set selected = state.e;
                    Zf.i_2 selectionMode = payload.e;

                    Set set;
                    // Single mode replaces the selection with this account alone. In Multiple mode
                    // the new set depends on whether the id is already in the selection. Any other
                    // mode throws NoWhenBranchMatchedException.
                    switch (selectionMode) {
                        case Single:
                            set = Fl.K_2.p(account.id);
                            break;
                        case Multiple: {
                            String accountId = account.id;
                            if (selected.contains(accountId)) {
                                set = Fl.K_2.k(selected, accountId);
                            } else {
                                set = Fl.K_2.o(selected, accountId);
                            }
                            break;
                        }
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The new set is published to the state before the coroutine starts. That
                    // coroutine receives both the new set and the previous selection, together
                    // with the payload flag.
                    viewModel.setState(new Zf.l(0, set));
                    boolean payloadFlag = payload.f;

                    on.C_2.z(androidx.lifecycle.e0_2.m(viewModel), null, null, new M7.c_2(set, selected, viewModel, payloadFlag, null, 3), 3);
                } else {
                    viewModel.logger.b("account clicked without available payload.", null);
                }
            return unit;
        }
        case 21: {

        app.gallery.ui.ResourceViewHolder adapterHolder = (app.gallery.ui.ResourceViewHolder) receiver;
                app.media2.GalleryResource media = (app.media2.GalleryResource) extra;
                Ul.l.f((View) obj, "it");
                // Uses g as the position unless it is -1, in which case c is used; for example, g
                // = -1 and c = 4 report 4.
                adapterHolder.onItemClicked.l(media, adapterHolder.g == -1 ? adapterHolder.c : adapterHolder.g);
            return unit;
        }
        case 22: {

                Cg.i2_2 listState = (Cg.i2_2) receiver;
                Tl.k_2 callback2 = (Tl.k_2) extra;

                androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Ul.l.f(lazyScope, "$this$LazyLayout");

                // Adds one header entry before the items. The item count comes from the list's
                // size at the time this lambda runs, and the same list is captured by both the key
                // function and the item content.
                w0.f_2.b(lazyScope, null, (kotlin.jvm.functions.Function3) new composables.ComposableContent(-1236118734, new cg.y_2(listState, 0), true), 3);
                List items = listState.a.a;

                lazyScope.items(items.size(), null, new U0.a_2(2, items), (kotlin.jvm.functions.Function4) new composables.ComposableContent(-632812321, new cg.z_2(0, callback2, items), true));
            return unit;
        }
        case 23: {

        androidx.compose.ui.platform.UriHandler linkOpener = (androidx.compose.ui.platform.UriHandler) receiver;

                Ul.l.f((String) obj, "it");

                // The argument is only checked, never used. The same fixed URI is opened for every
                // string.
                linkOpener.openUri("https://support.link.co/contact/email?skipVerification=true");
            return unit;
        }
        case 24: {

                SerializablePrireNixThemes themes = (SerializablePrireNixThemes) receiver;
                File file = (File) extra;

                JSONObject rootJson = (JSONObject) obj;
                // Rebuilds the whole autocutThemes object from the captured themes on each call,
                // rather than merging into the stored value.
                Ul.l.f(rootJson, "rootJsonObject");
                El.l selectedIndex = new El.l("selectedIndex", themes.getSelectedThemeIndex());
                Iterable<SerializablePrireNixTheme> themeList = (Iterable) themes.getThemes();
                // The initial capacity comes from Fl.p_2.e applied to the theme list with 10.
                ArrayList themeJsons = new ArrayList(Fl.p_2.e(themeList, 10));
                for (SerializablePrireNixTheme theme : themeList) {
                    Ul.l.f(theme, "autoCutTheme");
                    El.l trackId = new El.l("trackId", theme.getTrackId());
                    El.l trackName = new El.l("trackName", theme.getTrackName());
                    El.l trackArtist = new El.l("trackArtist", theme.getTrackArtist());
                    El.l trackUrl = new El.l("trackUrl", theme.getTrackUrl());
                    El.l trackCoverUrl = new El.l("trackCoverUrl", theme.getTrackCoverUrl());
                    El.l trackStart = new El.l("trackStart", theme.getTrackStart());
                    El.l trackEnd = new El.l("trackEnd", theme.getTrackEnd());
                    El.l trackDuration = new El.l("trackDuration", theme.getTrackDuration());
                    El.l subtitle = new El.l("subtitle", theme.getSubtitle());
                    Iterable<app.dispatch6.SerializableVideoSource> videos = (Iterable) theme.getVideos();
                    ArrayList sources = new ArrayList(Fl.p_2.e(videos, 10));
                    for (app.dispatch6.SerializableVideoSource video : videos) {
                        // Each video source becomes eight keys. The rotation, file metadata
                        // rotation and type enums are stored by name() and the URI as a string.
                        sources.add(Fl.D_2.g(new El.l[] {
                                new El.l("uri", video.sourceUri.toString()),
                                new El.l("from", video.fromPositionMs),
                                new El.l("to", video.toPositionMs),
                                new El.l("duration", video.durationMs),
                                new El.l("rotation", video.rotation.name()),
                                new El.l("fileMetaRotation", video.fileMetaRotation.name()),
                                new El.l("type", video.type.name()),
                                new El.l("containsAudio", video.containsAudio)
                        }));
                    }
                    El.l sourcesEntry = new El.l("sources", new JSONArray(sources));
                    Iterable<SerializableTimedEffect> effects = (Iterable) theme.getEffects();
                    ArrayList effectJsons = new ArrayList(Fl.p_2.e(effects, 10));
                    for (SerializableTimedEffect effect : effects) {
                        effectJsons.add(TimedEffectJsonMapper.toJson(effect));
                    }
                    El.l effectsEntry = new El.l("effects", new JSONArray(effectJsons));
                    // Each theme becomes one object holding nine track and subtitle fields plus
                    // its sources and effects arrays. The key names here are what the file stores.
                    Map themeMap = Fl.D_2.g(new El.l[] {
                            trackId, trackName, trackArtist, trackUrl, trackCoverUrl, trackStart, trackEnd,
                            trackDuration, subtitle, sourcesEntry, effectsEntry
                    });
                    themeJsons.add(new JSONObject(themeMap));
                }
                // The section holds the selected index next to the array of themes, in the themes'
                // list order.
                Map autocutThemes = Fl.D_2.g(new El.l[] { selectedIndex, new El.l("themes", new JSONArray(themeJsons)) });
                rootJson.put("autocutThemes", new JSONObject(autocutThemes));
                SerializableMusicEffect musicEffect = themes.getMusicEffect();
                // With no music effect, the musicOnVideo key is removed from the file. Otherwise
                // it is replaced by an array built from the single effect, so it holds at most one
                // entry.
                if (musicEffect == null) {
                    rootJson.remove("musicOnVideo");
                } else {
                    List musicEffects = Fl.o_2.E((Iterable) Fl.p_2.j(musicEffect), SerializableMusicEffect.class);
                    JSONArray musicArray = new JSONArray();
                    Iterator it2 = musicEffects.iterator();
                    while (it2.hasNext()) {
                        musicArray.put(MusicEffectJson.toJson((SerializableMusicEffect) it2.next()));
                    }
                    rootJson.put("musicOnVideo", musicArray);
                }
                // Written only after both autocutThemes and musicOnVideo have been updated in the
                // root object.
                app.dispatch6.SessionFileRepository.writeJson(file, rootJson);
            return unit;
        }
        case 25: {

                SerializableObjectEffect serializableObjectEffect = (SerializableObjectEffect) receiver;
                File file2 = (File) extra;

                JSONObject sourceJson = (JSONObject) obj;
                // Inserts or updates the captured effect in the array whose key belongs to its
                // subtype. A missing key is treated as an empty array, and the keys for other
                // subtypes are left untouched.
                Ul.l.f(sourceJson, "sourceJsonObject");
                if (serializableObjectEffect instanceof app.dispatch6.SerializableTextEffect) {
                    JSONArray textArray = sourceJson.optJSONArray("textOnVideo");
                    if (textArray == null) {
                        textArray = new JSONArray();
                    }
                    List textEffects = Fl.o_2.s0(TextEffectJson.fromJsonArray(textArray));
                    Iterator it3 = Fl.o_2.x0(textEffects).iterator();
                    Object foundText = null;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        // Looks for the first stored effect whose uuid equals the captured
                        // effect's uuid.
                        if (Ul.l.a(((SerializableObjectEffect) ((Fl.IndexedValue) next).b).getUuid(), ((app.dispatch6.SerializableTextEffect) serializableObjectEffect).uuid)) {
                            foundText = next;
                            break;
                        }
                    }
                    Fl.IndexedValue textMatch = (Fl.IndexedValue) foundText;
                    if (textMatch != null) {
                        // A match is replaced at its index, keeping the order; otherwise the
                        // effect is appended. For example, with uuids [A, B], updating B gives [A,
                        // B'], while a new C gives [A, B, C].
                        textEffects.set(textMatch.a, (app.dispatch6.SerializableTextEffect) serializableObjectEffect);
                    } else {
                        textEffects.add((app.dispatch6.SerializableTextEffect) serializableObjectEffect);
                    }
                    List textItems = Fl.o_2.E(textEffects, app.dispatch6.SerializableTextEffect.class);
                    JSONArray textJson = new JSONArray();
                    Iterator it4 = textItems.iterator();
                    while (it4.hasNext()) {
                        textJson.put(TextEffectJson.toJson((app.dispatch6.SerializableTextEffect) it4.next()));
                    }
                    sourceJson.put("textOnVideo", textJson);
                } else if (serializableObjectEffect instanceof app.dispatch6.SerializableDrawEffect) {
                    // Same insert-or-update steps as the text branch, applied to the drawOnVideo
                    // array.
                    JSONArray drawArray = sourceJson.optJSONArray("drawOnVideo");
                    if (drawArray == null) {
                        drawArray = new JSONArray();
                    }
                    List drawEffects = Fl.o_2.s0(DrawEffectJson.fromJsonArray(drawArray));
                    Iterator it5 = Fl.o_2.x0(drawEffects).iterator();
                    Object foundDraw = null;
                    while (it5.hasNext()) {
                        Object next2 = it5.next();
                        if (Ul.l.a(((SerializableObjectEffect) ((Fl.IndexedValue) next2).b).getUuid(), ((app.dispatch6.SerializableDrawEffect) serializableObjectEffect).uuid)) {
                            foundDraw = next2;
                            break;
                        }
                    }
                    Fl.IndexedValue drawMatch = (Fl.IndexedValue) foundDraw;
                    if (drawMatch != null) {
                        drawEffects.set(drawMatch.a, (app.dispatch6.SerializableDrawEffect) serializableObjectEffect);
                    } else {
                        drawEffects.add((app.dispatch6.SerializableDrawEffect) serializableObjectEffect);
                    }
                    List drawItems = Fl.o_2.E(drawEffects, app.dispatch6.SerializableDrawEffect.class);
                    JSONArray drawJson = new JSONArray();
                    Iterator it6 = drawItems.iterator();
                    while (it6.hasNext()) {
                        drawJson.put(DrawEffectJson.toJson((app.dispatch6.SerializableDrawEffect) it6.next()));
                    }
                    sourceJson.put("drawOnVideo", drawJson);
                } else if (serializableObjectEffect instanceof app.dispatch6.SerializableLowerThirdEffect) {
                    // Same insert-or-update steps, applied to the lowerThirdOnVideo array with
                    // EffectJsonCodec.
                    JSONArray lowerThirdArray = sourceJson.optJSONArray("lowerThirdOnVideo");
                    if (lowerThirdArray == null) {
                        lowerThirdArray = new JSONArray();
                    }
                    List lowerThirdEffects = Fl.o_2.s0(EffectJsonCodec.fromJsonArray(lowerThirdArray));
                    Iterator it7 = Fl.o_2.x0(lowerThirdEffects).iterator();
                    Object foundLowerThird = null;
                    while (it7.hasNext()) {
                        Object next3 = it7.next();
                        if (Ul.l.a(((SerializableObjectEffect) ((Fl.IndexedValue) next3).b).getUuid(), ((app.dispatch6.SerializableLowerThirdEffect) serializableObjectEffect).uuid)) {
                            foundLowerThird = next3;
                            break;
                        }
                    }
                    Fl.IndexedValue lowerThirdMatch = (Fl.IndexedValue) foundLowerThird;
                    if (lowerThirdMatch != null) {
                        lowerThirdEffects.set(lowerThirdMatch.a, (app.dispatch6.SerializableLowerThirdEffect) serializableObjectEffect);
                    } else {
                        lowerThirdEffects.add((app.dispatch6.SerializableLowerThirdEffect) serializableObjectEffect);
                    }
                    List lowerThirdItems = Fl.o_2.E(lowerThirdEffects, app.dispatch6.SerializableLowerThirdEffect.class);
                    JSONArray lowerThirdJson = new JSONArray();
                    Iterator it8 = lowerThirdItems.iterator();
                    while (it8.hasNext()) {
                        lowerThirdJson.put(EffectJsonCodec.toJson((app.dispatch6.SerializableLowerThirdEffect) it8.next()));
                    }
                    sourceJson.put("lowerThirdOnVideo", lowerThirdJson);
                } else if (serializableObjectEffect instanceof app.dispatch6.SerializableStickerEffect) {
                    // Sticker effects are stored under gifOnVideo, using the same insert-or-update
                    // steps.
                    JSONArray gifArray = sourceJson.optJSONArray("gifOnVideo");
                    if (gifArray == null) {
                        gifArray = new JSONArray();
                    }
                    List gifEffects = Fl.o_2.s0(ObjectEffectJson2.fromJsonArray(gifArray));
                    Iterator it9 = Fl.o_2.x0(gifEffects).iterator();
                    Object foundGif = null;
                    while (it9.hasNext()) {
                        Object next4 = it9.next();
                        if (Ul.l.a(((SerializableObjectEffect) ((Fl.IndexedValue) next4).b).getUuid(), ((app.dispatch6.SerializableStickerEffect) serializableObjectEffect).uuid)) {
                            foundGif = next4;
                            break;
                        }
                    }
                    Fl.IndexedValue gifMatch = (Fl.IndexedValue) foundGif;
                    if (gifMatch != null) {
                        gifEffects.set(gifMatch.a, (app.dispatch6.SerializableStickerEffect) serializableObjectEffect);
                    } else {
                        gifEffects.add((app.dispatch6.SerializableStickerEffect) serializableObjectEffect);
                    }
                    List gifItems = Fl.o_2.E(gifEffects, app.dispatch6.SerializableStickerEffect.class);
                    JSONArray gifJson = new JSONArray();
                    Iterator it10 = gifItems.iterator();
                    while (it10.hasNext()) {
                        gifJson.put(ObjectEffectJson2.toJson((app.dispatch6.SerializableStickerEffect) it10.next()));
                    }
                    sourceJson.put("gifOnVideo", gifJson);
                } else {
                    // Only app.dispatch6.SerializableBlurEffect reaches the pixelate branch; every other remaining subtype
                    // throws here.
                    if (!(serializableObjectEffect instanceof app.dispatch6.SerializableBlurEffect)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Blur effects are stored under pixelateOnVideo, using the same
                    // insert-or-update steps.
                    JSONArray pixelateArray = sourceJson.optJSONArray("pixelateOnVideo");
                    if (pixelateArray == null) {
                        pixelateArray = new JSONArray();
                    }
                    List pixelateEffects = Fl.o_2.s0(ObjectEffectJson.fromJsonArray(pixelateArray));
                    Iterator it11 = Fl.o_2.x0(pixelateEffects).iterator();
                    Object foundPixelate = null;
                    while (it11.hasNext()) {
                        Object next5 = it11.next();
                        if (Ul.l.a(((SerializableObjectEffect) ((Fl.IndexedValue) next5).b).getUuid(), ((app.dispatch6.SerializableBlurEffect) serializableObjectEffect).uuid)) {
                            foundPixelate = next5;
                            break;
                        }
                    }
                    Fl.IndexedValue pixelateMatch = (Fl.IndexedValue) foundPixelate;
                    if (pixelateMatch != null) {
                        pixelateEffects.set(pixelateMatch.a, (app.dispatch6.SerializableBlurEffect) serializableObjectEffect);
                    } else {
                        pixelateEffects.add((app.dispatch6.SerializableBlurEffect) serializableObjectEffect);
                    }
                    List pixelateItems = Fl.o_2.E(pixelateEffects, app.dispatch6.SerializableBlurEffect.class);
                    JSONArray pixelateJson = new JSONArray();
                    Iterator it12 = pixelateItems.iterator();
                    while (it12.hasNext()) {
                        pixelateJson.put(ObjectEffectJson.toJson((app.dispatch6.SerializableBlurEffect) it12.next()));
                    }
                    sourceJson.put("pixelateOnVideo", pixelateJson);
                }
                // Reached after any of the five branches. A subtype that threw above leaves the
                // file unwritten.
                app.dispatch6.SessionFileRepository.writeJson(file2, sourceJson);
            return unit;
        }
        case 26: {

        app.bridge3.ActionRunner sessionHolder = (app.bridge3.ActionRunner) receiver;
                File file3 = (File) extra;

                JSONObject json = (JSONObject) obj;
                Ul.l.f(json, "json");
                // The runner's target must be an EditorSessionV2, or the cast throws.
                app.dispatch6.EditorSessionV2 session = (app.dispatch6.EditorSessionV2) sessionHolder.getTarget();
                Iterable iterable = (Iterable) session.playlist.sources;
                ArrayList sourceMaps = new ArrayList(Fl.p_2.e(iterable, 10));
                Iterator it13 = iterable.iterator();
                while (it13.hasNext()) {
                    sourceMaps.add(((app.dispatch6.SerializableVideoSource) it13.next()).toMap());
                }
                // The editor object holds a single sources key, whose value is an array of each
                // source's map in playlist order.
                Map editor = Fl.SingletonMaps.c(new El.l("sources", sourceMaps.toArray(new Map[0])));
                json.put("editor", new JSONObject(editor));
                // Both the editor sources and the effects go into the root object before the
                // single write below.
                app.dispatch6.SessionFileRepository.serializeEffects(json, session.editorEffectsParams);
                app.dispatch6.SessionFileRepository.writeJson(file3, json);
            return unit;
        }
        case 27: {

        app.bridge3.ActionRunner sessionHolder2 = (app.bridge3.ActionRunner) receiver;
                File file4 = (File) extra;

                JSONObject rootJson2 = (JSONObject) obj;
                Ul.l.f(rootJson2, "rootJsonObject");
                // Only the effects are serialised; any other keys already in the root object are
                // left as they were.
                app.dispatch6.SessionFileRepository.serializeEffects(rootJson2, (app.dispatch6.SerializableEditorEffects) sessionHolder2.getTarget());
                app.dispatch6.SessionFileRepository.writeJson(file4, rootJson2);
            return unit;
        }
        case 28: {

                String recordingUri = (String) receiver;
                File file5 = (File) extra;

                JSONObject rootJson3 = (JSONObject) obj;
                Ul.l.f(rootJson3, "rootJsonObject");
                JSONArray recordings = rootJson3.optJSONArray("cameraRecordings");
                // Without a cameraRecordings array nothing is changed and the file is not written.
                if (recordings != null) {
                    int length = recordings.length();
                    // The break removes only the first match, and it also stops the loop from
                    // running past the indices that shift after removal. For example, with URIs
                    // [x, y, x], removing x leaves [y, x].
                    for (int index = 0; index < length; index++) {
                        if (Ul.l.a(recordings.getJSONObject(index).optString("uri"), recordingUri)) {
                            recordings.remove(index);
                            break;
                        }
                    }
                    // The same array object is put back, and the file is written even when no
                    // entry matched.
                    rootJson3.put("cameraRecordings", recordings);
                    app.dispatch6.SessionFileRepository.writeJson(file5, rootJson3);
                }
                return unit;
            }
        case 29: {

                El.l section = (El.l) receiver;
                File file7 = (File) extra;

                JSONObject rootJson5 = (JSONObject) obj;
                Ul.l.f(rootJson5, "rootJsonObject");
                // JSONObject.put replaces any value already stored under the key.
                rootJson5.put((String) section.a, section.b);
                app.dispatch6.SessionFileRepository.writeJson(file7, rootJson5);
            return unit;
        }
        default: {

                app.core3.SerializableCameraRecording params = (app.core3.SerializableCameraRecording) receiver;
                File file6 = (File) extra;

                JSONObject rootJson4 = (JSONObject) obj;
                Ul.l.f(rootJson4, "rootJsonObject");
                // Appends the encoded recording to the end of the array. When the key is absent, a
                // new one-element array is created instead.
                JSONArray existing = rootJson4.optJSONArray("cameraRecordings");
                JSONArray updated;
                if (existing != null) {
                    Ul.l.f(params, "params");
                    // JSONArray.put returns the same array, so updated is the existing array with
                    // one more entry.
                    updated = existing.put(RecordingJsonCodec.toJson(params));
                    Ul.l.e(updated, "put(...)");
                } else {
                    Ul.l.f(params, "params");
                    updated = new JSONArray((Collection) Fl.p_2.j(RecordingJsonCodec.toJson(params)));
                }

                // Putting the array back is needed on the path where a new array was created; on
                // the other path it stores the same object again.
                rootJson4.put("cameraRecordings", updated);
                app.dispatch6.SessionFileRepository.writeJson(file6, rootJson4);
            return unit;
        }
    }
} catch (Throwable thrown) {
    // rethrow never returns normally. The throw here only satisfies the compiler, so any
    // exception, checked or not, leaves a(obj) as the same object.
    throw rethrow(thrown);
}
}

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable is
        // thrown as is; the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
