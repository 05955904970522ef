/*
 * Packs a kind code and two untyped operands into one Function0, whose invoke switches on the kind
 * and casts the operands to the types that branch expects. Kinds 0 to 2 are built by
 * ResultForwarder with a ConnectionHolder and send live-stream size, connection-failure and error
 * events to Flutter over a newly built BasicMessageChannel. The other kinds update Compose state,
 * dispatch store updates, launch a coroutine, inflate view bindings or check camera stream use
 * cases. Most branches return Unit.INSTANCE, but kinds 5, 9, 11, 12 and 14 return the object they
 * build, and the default branch returns a Boolean.
 */
package app.livestream.tasks;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.CollectionAppender;

import surface.FormatSet;
import surface.TextItem;

import app.session2.SessionResult;
import app.session2.SessionKey;

import captions.CaptionsSource;

import functions.Function0;
import functions.Callback;

import app.common.kotlin.Intrinsics;

import upload.SessionLogMessage;

import app.form.AutocompleteViewModel;

import live.stream.pigeon.LiveStreamFlutterApi;
import live.stream.pigeon.NativeResolution;

import io.flutter.plugin.common.BasicMessageChannel;
import app.effects3.ResultOrError;

import codec.LiveStreamMessageCodec;

import app.integration.FillClickHandler;

import com.fenriro.sdk.ve.media.AudioTrackMixer;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import app.core2.FormField;

import app.media3.MediaConfig;
import app.media3.ParcelableValue;
import app.media3.MediaValue;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.payment3.PaymentMethodMetadata;

import polling.PaymentStatus;
import polling.PaymentStateHolder;
import polling.PaymentState;

import progress.ProgressInfo;

import callbacks.ApplicationCallback;

import app.session3.SessionEvent;
import app.session3.SessionSink;
import app.session3.SessionStore;
import app.session3.SessionUpdate;
import app.session3.SessionState;

import ui.ProgressUpdate;
import ui.DismissEvent;
import ui.ProgressSink;
import ui.Consumer2;

import shared.ConnectionHolder;
import shared.DragDropDialog;
import shared.PageStateLoading;

import compat.CharacteristicsCompat;

import coroutines.CoroutineUtils;

import jobs.StorageTask;

import paging.PageHolder;
import paging.PageUpdate;

import results.ResultEvent;

import app.multi.EffectsPreviewScope;
import states.MultiState;

import composer.ComposerSnapshot;
import composer.ComposerState;

import input.ComposerInput;

import views.ActionView;

import bindings.ActionBinding;
import bindings.LegacyShippingInfoBinding;

import content.ComposableContent;

import sheets.BottomSheetCallback;

import text.TextFormatter;

import connect.Connector;

import app.binding.layouts.PreviewBinding;

import clippingview.ClippingViewState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.r_2;
import androidx.lifecycle.e0_2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;
import android.view.LayoutInflater;

public final class ActionRunner implements Function0, callbacks.NoArgCallback, Tl.a_2 {
    /**
     * Chooses the switch branch in invoke; values 0 to 22 have their own case and every other
     * value runs the default camera check.
     */
    public final int kind;
    /**
     * Untyped operands whose real types depend on kind, for example a ConnectionHolder and a Size
     * for kind 0; a mismatch fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    /** The body under the renamed Function0's name (Tl.a_2), as AnimationsKt.playAnimators calls it. */
    @Override
    public final Object d() {
        // Delegates to invoke, so both entry points run the same branch for the same kind.
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Fallback suffix part in kinds 0 to 2 when the API has no message channel suffix.
        String empty = "";
        // Returned only when the default branch leaves its loop by break, that is when no
        // requested use case was missing.
        boolean flag = true;
        // Stays null unless kind 9 finds a MediaValue selection.
        MediaValue media = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Reports a new video size to Flutter on the onVideoSizeChanged channel, converting
            // the Size into a NativeResolution of the same width and height.
            case 0: {
                ConnectionHolder holder = (ConnectionHolder)first;
                Size size = (Size)second;
                LiveStreamFlutterApi api = (LiveStreamFlutterApi) holder.api;
                Intrinsics.checkNotNullParameter(size, "<this>");
                NativeResolution resolution = new NativeResolution(size.getWidth(), size.getHeight());
                ResultOrError callback = new ResultOrError(3);
                String suffix = api.messageChannelSuffix;
                // A non-empty suffix gets a leading dot, so suffix "cam2" yields ".cam2", while an
                // empty suffix adds nothing to the base channel name.
                String suffixPart = suffix.length() > 0 ? ".".concat(suffix) : empty;
                String channelName = r_2.j("dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.onVideoSizeChanged", suffixPart);
                // A new channel is built for each event, and the payload is a one-element list
                // holding the resolution.
                new BasicMessageChannel(api.binaryMessenger, channelName, (LiveStreamMessageCodec) LiveStreamFlutterApi.codec.getValue(), null).send(CollectionUtils.singletonList(resolution), new SessionLogMessage(callback, channelName, 3));
                return unit;
            }
            // Sends the connection-failure text to Flutter on the onConnectionFailed channel as a
            // one-element list.
            case 1: {
                ConnectionHolder holder = (ConnectionHolder)first;
                String message = (String)second;
                LiveStreamFlutterApi api = (LiveStreamFlutterApi) holder.api;
                ResultOrError callback = new ResultOrError(3);
                // The message is checked for null before the channel is set up.
                Intrinsics.checkNotNullParameter(message, "messageArg");
                String suffix = api.messageChannelSuffix;
                String suffixPart = suffix.length() > 0 ? ".".concat(suffix) : empty;
                String channelName = r_2.j("dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.onConnectionFailed", suffixPart);
                new BasicMessageChannel(api.binaryMessenger, channelName, (LiveStreamMessageCodec) LiveStreamFlutterApi.codec.getValue(), null).send(CollectionUtils.singletonList(message), new SessionLogMessage(callback, channelName, 2));
                return unit;
            }
            // Sends a native exception to Flutter on the onError channel.
            case 2: {
                ConnectionHolder holder = (ConnectionHolder)first;
                Exception error = (Exception)second;
                LiveStreamFlutterApi api = (LiveStreamFlutterApi) holder.api;
                String mError = error.getLocalizedMessage();
                // getLocalizedMessage may return null, so the text falls back to "Unknown error "
                // followed by the exception's toString, which keeps the message argument non-null
                // for the check below.
                if (mError == null) {
                    mError = "Unknown error " + error;
                }
                ResultOrError callback = new ResultOrError(3);
                Intrinsics.checkNotNullParameter(mError, "messageArg");
                String suffix = api.messageChannelSuffix;
                String suffixPart = suffix.length() > 0 ? ".".concat(suffix) : empty;
                String channelName = r_2.j("dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.onError", suffixPart);
                // The payload is a two-element list whose first element is the fixed code
                // "native-error", for example ["native-error", "Unknown error
                // java.io.IOException"].
                new BasicMessageChannel(api.binaryMessenger, channelName, (LiveStreamMessageCodec) LiveStreamFlutterApi.codec.getValue(), null).send(CollectionUtils.listOf(new String[]{"native-error", mError}), new SessionLogMessage(callback, channelName, 1));
                return unit;
            }
            // Launches a StorageTask for the view model and captions source; the call returns at
            // once, without waiting for the task.
            case 3: {
                AutocompleteViewModel viewModel = (AutocompleteViewModel)first;
                CaptionsSource source = (CaptionsSource)second;
                CoroutineUtils.launch(e0_2.m(viewModel), null, null, new StorageTask(viewModel, source, null, 26), 3);
                return unit;
            }
            case 4: {
                List list = (List)first;
                AudioTrackMixer target = (AudioTrackMixer)second;
                // Repeats CollectionAppender.removeAll with a FillClickHandler bound to the mixer,
                // so the branch returns only once those passes have left the list empty.
                while (!((Collection)list).isEmpty()) {
                    CollectionAppender.removeAll(list, new FillClickHandler(target, 1));
                }
                return unit;
            }
            // Wraps the two strings, in order, in a SessionKey and returns a SessionResult instead
            // of Unit.
            case 5: {
                String firstValue = (String)first;
                String secondValue = (String)second;
                SessionKey key = new SessionKey(firstValue, secondValue);
                return new SessionResult(key);
            }
            case 6: {
                // Forwards the result event to the callback unchanged.
                Callback callback = (Callback)first;
                ResultEvent event = (ResultEvent)second;
                callback.invoke(event);
                return unit;
            }
            case 7: {
                PageHolder holder = (PageHolder)first;
                // Hands the second operand to the page holder without a cast.
                holder.update(second);
                return unit;
            }
            case 8: {
                MultiState state = (MultiState)first;
                Function0 action = (Function0)second;
                // The action runs only when the state is not an EffectsPreviewScope; in that scope
                // the branch does nothing.
                if (!(state instanceof EffectsPreviewScope)) {
                    action.invoke();
                }
                return unit;
            }
            case 9: {
                // Copies the composer state's fields, together with the given input, into a new
                // ComposerSnapshot that the branch returns.
                ComposerState state = (ComposerState)first;
                ComposerInput input = (ComposerInput)second;
                boolean enabled = state.enabled;
                MediaConfig mediaConfig = state.mediaConfig;
                ApplicationCallback applicationCallback = state.applicationCallback;
                String text = state.text;
                boolean selected = state.selected;
                boolean checked = state.checked;
                boolean visible = state.visible;
                String label = state.label;
                String caption = state.caption;
                String message = state.message;
                ParcelableValue selection = state.selection;
                // Only a MediaValue selection is carried over; any other ParcelableValue, or null,
                // leaves the snapshot's media slot null.
                if (selection instanceof MediaValue) {
                    media = (MediaValue)selection;
                }
                return new ComposerSnapshot(enabled, mediaConfig, applicationCallback, input, selected, checked, visible, label, caption, message, media, state.formConfig, text, state.mode, state.expanded, state.loading);
            }
            case 10: {
                // Runs the first action, then the second; if the first throws, the second is not
                // run.
                Function0 firstAction = (Function0)first;
                Function0 secondAction = (Function0)second;
                firstAction.invoke();
                secondAction.invoke();
                return unit;
            }
            case 11: {
                Context context = (Context)first;
                ActionView parent = (ActionView)second;
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // A null parent fails here with the message "parent", before anything is inflated.
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                // The layout is inflated into the parent, so the binding built next looks up its
                // views under that parent.
                layoutInflater.inflate(2131558678, parent);
                return ActionBinding.bind(parent);
            }
            // Inflates the legacy shipping form into the widget and binds its fifteen child views,
            // failing on the first one that cannot be found.
            case 12: {
                Context context = (Context)first;
                ShippingInfoWidget widget = (ShippingInfoWidget)second;
                int widgetField = ShippingInfoWidget.j;
                LayoutInflater.from(context).inflate(2131558675, widget);
                // missingId always holds the ID of the lookup being tried, so when a lookup
                // returns null the exception below names that view's resource.
                int missingId = 2131362180;
                // Lookups run in a fixed order: the country layout, then seven StripeEditText
                // views, then seven TextInputLayout views; the first null lookup ends the chain.
                CountryTextInputLayout countryLayout = (CountryTextInputLayout) R5_2.c(2131362180, widget);
                if (countryLayout != null) {
                    missingId = 2131362402;
                    StripeEditText editText1 = (StripeEditText) R5_2.c(2131362402, widget);
                    if (editText1 != null) {
                        missingId = 2131362403;
                        StripeEditText editText2 = (StripeEditText) R5_2.c(2131362403, widget);
                        if (editText2 != null) {
                            missingId = 2131362405;
                            StripeEditText editText3 = (StripeEditText) R5_2.c(2131362405, widget);
                            if (editText3 != null) {
                                missingId = 2131362408;
                                StripeEditText editText4 = (StripeEditText) R5_2.c(2131362408, widget);
                                if (editText4 != null) {
                                    missingId = 2131362409;
                                    StripeEditText editText5 = (StripeEditText) R5_2.c(2131362409, widget);
                                    if (editText5 != null) {
                                        missingId = 2131362411;
                                        StripeEditText editText6 = (StripeEditText) R5_2.c(2131362411, widget);
                                        if (editText6 != null) {
                                            missingId = 2131362412;
                                            StripeEditText editText7 = (StripeEditText) R5_2.c(2131362412, widget);
                                            if (editText7 != null) {
                                                missingId = 2131363121;
                                                TextInputLayout inputLayout1 = (TextInputLayout) R5_2.c(2131363121, widget);
                                                if (inputLayout1 != null) {
                                                    missingId = 2131363122;
                                                    TextInputLayout inputLayout2 = (TextInputLayout) R5_2.c(2131363122, widget);
                                                    if (inputLayout2 != null) {
                                                        missingId = 2131363124;
                                                        TextInputLayout inputLayout3 = (TextInputLayout) R5_2.c(2131363124, widget);
                                                        if (inputLayout3 != null) {
                                                            missingId = 2131363127;
                                                            TextInputLayout inputLayout4 = (TextInputLayout) R5_2.c(2131363127, widget);
                                                            if (inputLayout4 != null) {
                                                                missingId = 2131363128;
                                                                TextInputLayout inputLayout5 = (TextInputLayout) R5_2.c(2131363128, widget);
                                                                if (inputLayout5 != null) {
                                                                    missingId = 2131363130;
                                                                    TextInputLayout inputLayout6 = (TextInputLayout) R5_2.c(2131363130, widget);
                                                                    if (inputLayout6 != null) {
                                                                        missingId = 2131363131;
                                                                        TextInputLayout inputLayout7 = (TextInputLayout) R5_2.c(2131363131, widget);
                                                                        if (inputLayout7 != null) {
                                                                            // Reached only when all fifteen lookups returned
                                                                            // non-null views.
                                                                            return new LegacyShippingInfoBinding(widget, countryLayout, editText1, editText2, editText3, editText4, editText5, editText6, editText7, inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The resource name of the failed ID is placed in the NullPointerException message
                // to point at the view that is absent from the inflated layout.
                String resourceName = widget.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13: {
                // Wraps the action in a BottomSheetCallback and a ComposableContent and passes
                // that content to the sink.
                Callback contentSink = (Callback)first;
                Function0 action = (Function0)second;
                BottomSheetCallback sheetCallback = new BottomSheetCallback(action, 15);
                ComposableContent composable = new ComposableContent(1738203598, sheetCallback, true);
                contentSink.invoke(composable);
                return unit;
            }
            case 14: {
                TextFormatter formatter = (TextFormatter)first;
                CharSequence value = (CharSequence)second;
                // Returns the formatter's result for the character sequence.
                return formatter.format(value);
            }
            case 15: {
                PollingActivity activity = (PollingActivity)first;
                State state = (State)second;
                // Failure handling runs only when the current payment status is Failed; every
                // other status leaves the activity unchanged.
                if (((PaymentState)state.getValue()).status == PaymentStatus.Failed) {
                    ((PaymentStateHolder)activity.o0.getValue()).handleFailure();
                }
                return unit;
            }
            case 16: {
                // Reads the current SessionState value at call time and dispatches it to the store
                // as a SessionUpdate.
                SessionStore store = (SessionStore)first;
                State state = (MutableState)second;
                SessionUpdate update = new SessionUpdate(((SessionState)state.getValue()).value);
                store.dispatch(update);
                return unit;
            }
            case 17: {
                Connector connector = (Connector)first;
                PaymentMethodMetadata metadata = (PaymentMethodMetadata)second;
                // Builds a new store from the connector and payment metadata and posts it to the
                // connector's pages as a PageUpdate.
                SessionStore store = FormField.create(connector, metadata);
                PageUpdate update = new PageUpdate(store);
                connector.pages.post(update);
                return unit;
            }
            case 18: {
                ComposerState state = (ComposerState)first;
                MutableState shown = (MutableState)second;
                // Calls onShown only while shown is still false; setting it to true afterwards
                // means later calls with the same state skip the callback.
                if (!(Boolean)shown.getValue()) {
                    state.onShown.invoke();
                }
                shown.setValue(Boolean.TRUE);
                return unit;
            }
            case 19: {
                MutableState visibleState = (MutableState)first;
                SessionSink sink = (SessionSink)second;
                // Hides first, then emits the session event, so the state already reads false when
                // the sink receives the event.
                visibleState.setValue(Boolean.FALSE);
                sink.emit(SessionEvent.INSTANCE);
                return unit;
            }
            case 20: {
                PreviewBinding binding = (PreviewBinding)first;
                ClippingViewState clippingState = (ClippingViewState)second;
                // Asks the video surface to lay itself out and redraw.
                binding.svVideoSurface.requestLayout();
                binding.svVideoSurface.invalidate();
                binding.rootView.getHeight();
                clippingState.getClass();
                return unit;
            }
            case 21: {
                ProgressSink sink = (ProgressSink)first;
                ProgressInfo info = (ProgressInfo)second;
                // Passes only the progress value from the info on to the sink.
                ProgressUpdate update = new ProgressUpdate(info.progress);
                sink.submit(update);
                return unit;
            }
            case 22: {
                Consumer2 consumer = (Consumer2)first;
                MutableState dismissed = (MutableState)second;
                // One-shot dismissal: the event goes to the consumer only the first time, and the
                // flag is set after it so repeat calls do nothing.
                if (!(Boolean)dismissed.getValue()) {
                    consumer.accept(DismissEvent.INSTANCE);
                    dismissed.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                // True only when the camera reports every requested stream use case as supported.
                PageStateLoading cameraInfo = (PageStateLoading)first;
                List items = (List)second;
                CharacteristicsCompat characteristics = cameraInfo.characteristicsCompat;
                FormatSet defaultFormats = DragDropDialog.defaultFormats;
                Intrinsics.checkNotNullParameter(characteristics, "characteristicsCompat");
                // Stream use cases are not queried below Android 13 (TIRAMISU), so older devices
                // always get false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return false;
                }
                long[] availableStreamUseCases = (long[])characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                // A missing or empty use-case array also gives false, even when the list of items
                // is empty.
                if (availableStreamUseCases == null || availableStreamUseCases.length == 0) {
                    return false;
                }
                // Puts the reported use cases in a set so each item's check is a hash lookup
                // instead of a scan of the array.
                HashSet<Long> supportedUseCases = new HashSet<>();
                for (long useCase : availableStreamUseCases) {
                    supportedUseCases.add(useCase);
                }
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first item whose stream use case is missing; for example,
                    // reported {1, 3} and items asking for 1 then 4 return false on the second
                    // item.
                    if (supportedUseCases.contains(((TextItem)iterator.next()).config.streamUseCase())) continue;
                    return false;
                }
                // Leaves the switch so invoke returns flag, which is still true.
                break;
            }
        }
        return flag;
    }

    /**
     * The argument order is (first, second, kind), unlike the field order.
     */
    public ActionRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
