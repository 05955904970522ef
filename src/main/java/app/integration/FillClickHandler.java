/*
 * Routes a single callback argument to one of many unrelated behaviours, chosen by the kind given
 * at construction. Cases 0 to 28 each cast the stored target and the argument to their own types,
 * and every other kind falls to a default branch. The behaviours cover payment launch results,
 * audio decoding and chunk writing, sign-up and session state updates, Compose layout and
 * semantics callbacks, back-press handling, dependency module declarations and field formatting.
 * Nothing is kept between calls except the final target and kind, so one instance always runs the
 * same branch. Any throwable from a branch is rethrown unchanged through a generic helper.
 */
package app.integration;

import account.AccountFieldBinder;
import account.AccountInfo;
import account.ActionHost;
import app.action.AddressFieldController;
import account.ScopedProvider;

import actions.ScreenAction;
import actions.ScreenClickAction;

import app.tracking.AnalyticsEvent;
import analytics.AnalyticsTracker;

import android.os.ParcelUuid;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import app.media.AudioFrameMessage;
import app.media.AudioTrackDecoder;

import back.BackPressedCallback;

import bank.BankAccountHost;

import binding.FactoryBinding;
import binding.ModuleEntry;

import bridge.ActivityContext;
import bridge.ResultMap;

import collections.CollectionUtils;

import com.fenriro.sdk.core.effects.EffectDrawable;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PostalCodeEditText;

import composable.ComposableContent;

import compose.ComposeAction;

import config.ConfigSource;
import config.ConfigUpdater;

import connections.ConnectionsState;
import connections.ConnectionsViewModel;

import content.SheetContent;

import country.CountryCode;
import country.CountryRepository;

import decoder.DecoderCallback;

import definition.BeanDefinition;
import definition.BeanKind;

import definitions.DefinitionFactory;

import app.effects.EqualizerEffectProvider;
import app.effects.EqualizerEffectProvider2;

import di.ProviderFactory;

import app.payment2.DispatchingCallback;

import app.dispatch7.ActionDispatcher;

import encoder.AudioEncoder;

import events.ActionCompletedEvent;
import events.ActionEvent;
import events.ActionState;

import exceptions.IllegalResultException;

import app.multi.PaymentIntentParams;
import execution.ProgressCallback;

import autofill.FillState;
import media.MediaTrack;

import flow.MutableStateFlow;

import app.core3.Rational2;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import helpers.HashUtils;

import host.HostFactory;
import host.HostPresenter;

import index.IndexResolver;

import input.TextInputAction;
import input.TrackListAdapter;

import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import launcher.LaunchCanceled;
import launcher.LaunchCompleted;
import launcher.LaunchFailed;
import launcher.LaunchResult;

import androidx.compose.ui.layout.LayoutCoordinates;
import layout.LayoutUtils;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.foundation.lazy.LazyListScope;

import app.effect.internal.BillingDetailsMapper;
import app.effect.internal.FragmentExtensionsKt;
import app.effect.internal.PaymentResults;

import mixer.MusicMixer;

import model.AccountSession;
import model.PaymentIntentModel;
import model.PaymentResult;
import model.SetupIntentModel;

import modules.ModuleScope;

import music.MusicTrackProvider;

import navigation.Screen;

import page.PageController;
import page.PageMapper;
import page.ScreenSupport;

import paymentmethod.PaymentMethodSelection;

import pipeline.PipelineAccess;

import playback.PlaybackCommand;

import app.core4.TaggedHolder;

import drafts.LazyValueProvider;

import qualifier.Qualifier;

import qualifiers.DefaultQualifiers;

import reflect.KClassRef;

import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.Reflection;
import runtime.ReflectionFactory;

import app.media6.AudioChunk;
import app.media6.SimpleAudioSamplesHolder;

import di.ScreenViewModel;

import selection.SelectionHandler;

import semantics.SemanticsExtensions;

import service.DecoderService;

import session.CameraSnapshot;
import app.session3.CameraState;
import session.SessionEvent;
import session.SessionFragment;
import session.SessionSemantics;
import session.SessionViewModel;

import setup.PaymentSetupState;

import sheet.HeaderContent;
import androidx.compose.foundation.lazy.LazyListState;

import signup.FieldsState;
import signup.SignUpState;
import signup.SignUpViewModel;

import status.BankCollectionStatus;

import signup2.LinkStep;

import app.text.StringUtils;

import effects.timed.TimedEffect;

import tracking.ViewTracker;

import tracks.TrackProvider;

import triggers.DataFilterTrigger;

import ui.UiState;

import app.video2.VideoPlayerThread;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class FillClickHandler implements Callback {
    /**
     * Selects the branch that invoke runs. It is fixed at construction, and any value outside 0 to
     * 28 falls to the default branch, which expects a TrackListAdapter target.
     */
    public final int kind;
    /**
     * Receiver of the behaviour, with a different type for each kind. invoke casts it on every
     * call, so a target whose type does not fit kind fails with ClassCastException.
     */
    public final Object target;

    /**
     * Pairs a target with a kind. Nothing here checks that they fit together, so callers must pass
     * a target whose type matches the chosen kind.
     */
    public FillClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind and casts object to the argument type of that branch. Most branches
     * return Unit.INSTANCE. Others return a Boolean, a newly built state or presenter, or the
     * result of a delegated call, and kind 5 returns null.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                // Finishes a bank-account collection launch. The outcome is reported through the
                // fragment's promise, and then the fragment is removed from its activity context.
                // If the promise was never set, each access throws the Kotlin
                // uninitialized-property error.
                case 0: {
                    EditorFragment fragment = (EditorFragment)this.target;
                    LaunchResult result = (LaunchResult)object;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // A completed launch that still needs a payment method is reported as
                    // canceled. One that needs confirmation resolves the promise with the intent
                    // turned into a map. Any other status posts nothing but still removes the
                    // fragment.
                    if(result instanceof LaunchCompleted) {
                        PaymentResult intent = ((LaunchCompleted)result).payload.paymentResult;
                        if(intent.getStatus() != StripeIntent.Status.RequiresPaymentMethod) {
                            if(intent.getStatus() == StripeIntent.Status.RequiresConfirmation) {
                                TaggedHolder confirmPromise = fragment.promise;
                                if(confirmPromise == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("promise");
                                    throw null;
                                }
                                AbstractMap resultMap;
                                // The result key follows the fragment's intent kind: a payment
                                // intent gives {paymentIntent: map}, otherwise {setupIntent: map}.
                                // The cast requires the intent model to be of the matching type.
                                if(fragment.isPaymentIntent) {
                                    ResultMap paymentIntentResultMap = BillingDetailsMapper.paymentIntentToMap(((PaymentIntentModel)intent));
                                    resultMap = new ResultMap();
                                    resultMap.put("paymentIntent", paymentIntentResultMap);
                                }
                                else {
                                    ResultMap setupIntentResultMap = BillingDetailsMapper.setupIntentToMap(((SetupIntentModel)intent));
                                    resultMap = new ResultMap();
                                    resultMap.put("setupIntent", setupIntentResultMap);
                                }
                                confirmPromise.postMessage(resultMap);
                            }
                        }
                        else {
                            TaggedHolder canceledPromise = fragment.promise;
                            if(canceledPromise == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promise");
                                throw null;
                            }
                            HashUtils.reject(BankCollectionStatus.Canceled, "Bank account collection was canceled.", canceledPromise);
                        }
                    }
                    else if(!(result instanceof LaunchCanceled)) {
                        if(!(result instanceof LaunchFailed)) {
                            throw new IllegalResultException(0);
                        }
                        TaggedHolder failedPromise = fragment.promise;
                        if(failedPromise == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("promise");
                            throw null;
                        }
                        // Posts a failure result carrying the Failed status name and the
                        // launcher's error, instead of rejecting the promise.
                        failedPromise.postMessage(PaymentResults.failedResult(BankCollectionStatus.Failed.toString(), ((LaunchFailed)result).error));
                    }
                    else {
                        TaggedHolder canceledPromise = fragment.promise;
                        if(canceledPromise == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("promise");
                            throw null;
                        }
                        HashUtils.reject(BankCollectionStatus.Canceled, "Bank account collection was canceled.", canceledPromise);
                    }
                    // Reached after every handled outcome, so the fragment is removed whether the
                    // promise was resolved, rejected, failed or left untouched. A missing context
                    // throws instead.
                    ActivityContext activityContext = fragment.context;
                    if(activityContext != null) {
                        FragmentExtensionsKt.removeFragment(fragment, activityContext);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                case 1: {
                    // Polls one decoder for the mixer. Pending samples for its UUID are drained
                    // first, then the decoder's state is advanced and reported.
                    com.fenriro.sdk.ve.media.AudioTrackMixer mixer = (com.fenriro.sdk.ve.media.AudioTrackMixer)this.target;
                    AudioTrackDecoder it = (AudioTrackDecoder)object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Formatters are keyed by the decoder's UUID, and a missing entry skips the
                    // drain.
                    com.fenriro.sdk.ve.media.AudioFormatterQueue formatter = (com.fenriro.sdk.ve.media.AudioFormatterQueue)mixer.audioFormatters.get(it.uuid);
                    if(formatter != null) {
                        mixer.drainSamples(formatter, it.uuid);
                    }
                    // A decoder with no formatter counts as active, so only an existing inactive
                    // formatter can make this branch return false.
                    boolean formatterActive = formatter == null ? true : formatter.active;
                    // An exhausted or already finished decoder stays FINISHED without querying its
                    // decoders. Otherwise the status comes from the first decoder in its list.
                    com.fenriro.sdk.ve.media.DecodeOutcome newStatus = !it.exhausted && it.state != com.fenriro.sdk.ve.media.DecodeOutcome.FINISHED ? ((com.fenriro.sdk.ve.media.AudioStreamDecoder)CollectionUtils.first(it.decoders)).d() : com.fenriro.sdk.ve.media.DecodeOutcome.FINISHED;
                    // A change to any state other than PAUSED emits a frame with an empty buffer
                    // in the decoder's format. For example, moving from PAUSED to FINISHED sends
                    // one empty frame, while repeated FINISHED results send none.
                    if(newStatus != it.state && newStatus != com.fenriro.sdk.ve.media.DecodeOutcome.PAUSED) {
                        Rational2 format = it.format;
                        ByteBuffer emptyBuffer = ByteBuffer.allocate(0);
                        Intrinsics.checkNotNullExpressionValue(emptyBuffer, "allocate(...)");
                        SimpleAudioSamplesHolder samples = new SimpleAudioSamplesHolder(format, emptyBuffer);
                        DispatchingCallback onSamples = it.output;
                        ParcelUuid uuid = it.uuid;
                        onSamples.invoke(new AudioFrameMessage(uuid, samples));
                    }
                    it.state = newStatus;
                    // True only when the new status is not PAUSED and the formatter, if there is
                    // one, is active.
                    return Boolean.valueOf(newStatus != com.fenriro.sdk.ve.media.DecodeOutcome.PAUSED && formatterActive);
                }
                case 2: {
                    // Forwards the screen to the two-argument callback, with TRUE as the second
                    // argument.
                    Function2 callback = (Function2)this.target;
                    Screen screen = (Screen)object;
                    Intrinsics.checkNotNullParameter(screen, "screen");
                    callback.invoke(screen, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Moves sign-up to the given step, clearing any error state first.
                    SignUpViewModel viewModel = (SignUpViewModel)this.target;
                    LinkStep signUpState = (LinkStep)object;
                    Intrinsics.checkNotNullParameter(signUpState, "signUpState");
                    viewModel.errorState.setValue(null);
                    MutableStateFlow stateFlow = viewModel.state;
                    // Compare-and-set loop. The new state is built from the value just read and is
                    // stored only if the flow still holds that value. An update made by another
                    // writer in between therefore causes a retry instead of being overwritten.
                    while(true) {
                        Object value = stateFlow.getValue();
                        SignUpState current = (SignUpState)value;
                        FieldsState fieldsState;
                        switch(signUpState) {
                            // The first two steps keep the existing fields. The remaining-fields
                            // step rebuilds them from the current email, name and phone inputs.
                            // Any other step throws.
                            case InputtingPrimaryField: 
                            case VerifyingEmail: {
                                fieldsState = current.fields;
                                break;
                            }
                            case InputtingRemainingFields: {
                                String email = (String)viewModel.emailField.valueFlow.getValue();
                                String name = (String)viewModel.nameField.valueFlow.getValue();
                                String phone = (String)viewModel.phoneField.valueFlow.getValue();
                                fieldsState = viewModel.buildFields(email, name, phone);
                                break;
                            }
                            default: {
                                throw new IllegalResultException(0);
                            }
                        }
                        if(stateFlow.compareAndSet(value, SignUpState.copy$default(current, fieldsState, false, false, signUpState, 510))) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Refreshes the tracker only when the selected index is one it tracks. With no
                    // tracker, the call does nothing.
                    SelectionHandler handler = (SelectionHandler)this.target;
                    int index = (Integer)object;
                    ViewTracker viewTracker = handler.viewTracker;
                    if(viewTracker != null && viewTracker.isTracked(index)) {
                        viewTracker.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    AudioEncoder encoder = (AudioEncoder)this.target;
                    AudioChunk chunk = (AudioChunk)object;
                    // The buffer is rewound so the whole chunk is written from position zero, even
                    // if earlier readers advanced it.
                    ByteBuffer buffer = chunk.getBuffer();
                    ((Buffer)buffer).rewind();
                    // The range value is scaled by one million and truncated to long, so 0.25
                    // becomes 250000.
                    encoder.writer.writeBuffer(buffer, ((long)(chunk.getRange().doubleValue() * ((long)1E06))));
                    // Released only after the write, because the buffer belongs to the chunk.
                    chunk.release();
                    // Unlike most branches, this returns null instead of Unit.INSTANCE.
                    return null;
                }
                case 6: {
                    FillState fillState = (FillState)this.target;
                    LayoutCoordinates it = (LayoutCoordinates)object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Stores the measured layout size in the fill state each time coordinates are
                    // reported.
                    fillState.size = LayoutUtils.toSize(it);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Placeable placeable = (Placeable)this.target;
                    PlacementScope $this$layout = (PlacementScope)object;
                    Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                    // Places the wrapped placeable at the top-left origin with zero z-index.
                    $this$layout.place(placeable, 0, 0, 0.0f);
                    return Unit.INSTANCE;
                }
                case 8: {
                    PageController controller = (PageController)this.target;
                    ActionEvent complete = (ActionEvent)object;
                    Intrinsics.checkNotNullParameter(complete, "complete");
                    // Reads the enabled flag from the action state flow at the moment of the
                    // event. completed is true only for an ActionCompletedEvent.
                    boolean enabled = ((ActionState)controller.viewModel.actions.stateFlow.getValue()).enabled;
                    boolean completed = complete instanceof ActionCompletedEvent;
                    LazyValueProvider provider = new LazyValueProvider(29);
                    return new CameraState(enabled, false, completed, provider);
                }
                case 9: {
                    PageMapper mapper = (PageMapper)this.target;
                    UiState state = (UiState)object;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Delegates the mapping to the state itself, passing the mapper's source.
                    return state.toPage(mapper.source);
                }
                case 10: {
                    ScreenSupport support = (ScreenSupport)this.target;
                    CameraSnapshot state = (CameraSnapshot)object;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The first flag is the inverse of the controller's muted value. Loading and
                    // ready come from the snapshot and are passed second and third, in that order.
                    boolean muted = support.controller.muted;
                    boolean ready = state.ready;
                    boolean loading = state.loading;
                    ScreenClickAction action = new ScreenClickAction(support, 22);
                    return new CameraState(!muted, loading, ready, action);
                }
                case 11: {
                    AccountFieldBinder binder = (AccountFieldBinder)this.target;
                    AccountInfo info = (AccountInfo)object;
                    // Shows the bank name when account info is present, and clears and hides it
                    // when info is null.
                    if(info != null) {
                        binder.getBinding().bankNameView.setValue(info.bankName);
                        binder.getBinding().bankNameView.setVisible(true);
                    }
                    else {
                        binder.getBinding().bankNameView.setValue(null);
                        binder.getBinding().bankNameView.setVisible(false);
                    }
                    BecsDebitAccountNumberEditText becsDebitAccountNumberEditText = binder.getBinding().accountNumberEditText;
                    // Only the first two characters of the account code select the value below. A
                    // code starting 06 gives 8 and one starting 73 gives 6. Null info, a null code
                    // or an unlisted prefix all give 5.
                    String code = null;
                    if(info != null) {
                        String accountCode = info.code;
                        if(accountCode != null) {
                            code = StringUtils.prefix(2, accountCode);
                        }
                    }
                    int checkDigitScheme;
                    if(code == null) {
                        checkDigitScheme = 5;
                    }
                    else {
                        switch(code) {
                            case "00":
                            case "01":
                            case "08": {
                                checkDigitScheme = 9;
                                break;
                            }
                            case "03":
                            case "73": {
                                checkDigitScheme = 6;
                                break;
                            }
                            case "06": {
                                checkDigitScheme = 8;
                                break;
                            }
                            case "80": {
                                checkDigitScheme = 4;
                                break;
                            }
                            default: {
                                checkDigitScheme = 5;
                                break;
                            }
                        }
                    }
                    // The selected value is written to the account number field's k0 property.
                    becsDebitAccountNumberEditText.k0 = checkDigitScheme;
                    return Unit.INSTANCE;
                }
                case 12: {
                    AddressFieldController controller = (AddressFieldController)this.target;
                    CountryCode countryCode = (CountryCode)object;
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    controller.applyCountry(countryCode);
                    PostalCodeEditText postalCodeEt = controller.postalCodeEditText;
                    View postalCodeContainer = controller.postalCodeContainer;
                    Set countries = CountryRepository.countries;
                    // The postal code field is shown only for countries in the postal-code set.
                    // Otherwise it is removed from layout with GONE.
                    postalCodeContainer.setVisibility(CountryRepository.postalCodeCountries.contains(countryCode.value) ? View.VISIBLE : View.GONE);
                    postalCodeEt.h(false);
                    // Clears any postal code entered for the previous country.
                    postalCodeEt.setText(null);
                    return Unit.INSTANCE;
                }
                case 13: {
                    PaymentAuthWebViewActivity activity = (PaymentAuthWebViewActivity)this.target;
                    BackPressedCallback $this$addCallback = (BackPressedCallback)object;
                    int activityCode = PaymentAuthWebViewActivity.q0;
                    Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                    // A back press first walks back through the web view's history. Only when
                    // there is nothing left to go back to does the activity's z() run.
                    if(activity.B().d.canGoBack()) {
                        activity.B().d.goBack();
                    }
                    else {
                        activity.z();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ParcelUuid uuid = (ParcelUuid)this.target;
                    MediaTrack it = (MediaTrack)object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Matches the track whose UUID equals the stored one. areEqual treats two
                    // nulls as equal.
                    return Intrinsics.areEqual(it.getUuid(), uuid);
                }
                case 15: {
                    HostFactory hostFactory = (HostFactory)this.target;
                    ActionHost host = (ActionHost)object;
                    Intrinsics.checkNotNullParameter(host, "host");
                    // getClass() throws NullPointerException when the factory is null, so no
                    // presenter is built without one.
                    hostFactory.getClass();
                    return new HostPresenter(host);
                }
                case 16: {
                    BacsMandateConfirmationActivity activity = (BacsMandateConfirmationActivity)this.target;
                    BackPressedCallback $this$addCallback = (BackPressedCallback)object;
                    int activityCode = BacsMandateConfirmationActivity.o0;
                    Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                    // Every back press sends PlaybackCommand.INSTANCE to the object returned by
                    // z().
                    activity.z().i(PlaybackCommand.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // The argument is unboxed, so a null index throws NullPointerException.
                    return ((IndexResolver)this.target).resolve((Integer)object);
                }
                case 18: {
                    DecoderCallback decoderCallback = (DecoderCallback)this.target;
                    // The module block is handed a Koin module; declarations reach it through ModuleScope.
                    ModuleScope $this$module = new ModuleScope((org.koin.core.module.Module)object);
                    Intrinsics.checkNotNullParameter($this$module, "$this$module");
                    // The pipeline definition is added only while the callback is unregistered.
                    // The remaining definitions are declared on every run of this module block.
                    if(!decoderCallback.registered) {
                        ProviderFactory pipelineCreator = new ProviderFactory(19);
                        Qualifier rootQualifier = DefaultQualifiers.root;
                        BeanKind singleton = BeanKind.Singleton;
                        KClassRef pipelineClass = Reflection.factory.getOrCreateKotlinClass(PipelineAccess.class);
                        BeanDefinition pipelineDefinition = new BeanDefinition(rootQualifier, pipelineClass, null, pipelineCreator, singleton);
                        ModuleEntry pipelineEntry = new ModuleEntry(pipelineDefinition, 0);
                        $this$module.declare(pipelineEntry);
                        $this$module.entries.add(pipelineEntry);
                    }
                    // Singleton for the decoder service, whose creator wraps the decoder callback.
                    ScopedProvider serviceCreator = new ScopedProvider(decoderCallback, 7);
                    Qualifier rootQualifier = DefaultQualifiers.root;
                    BeanKind singleton = BeanKind.Singleton;
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    KClassRef serviceClass = reflectionFactory.getOrCreateKotlinClass(DecoderService.class);
                    BeanDefinition serviceDefinition = new BeanDefinition(rootQualifier, serviceClass, null, serviceCreator, singleton);
                    $this$module.declare(new ModuleEntry(serviceDefinition, 0));
                    ProviderFactory musicTrackCreator = new ProviderFactory(20);
                    KClassRef musicTrackClass = reflectionFactory.getOrCreateKotlinClass(MusicTrackProvider.class);
                    // The music track provider is declared under the name musicTrackProvider. The
                    // qualifier returned is reused so the TrackProvider definition below is bound
                    // to that same name.
                    Qualifier trackQualifier = DefinitionFactory.registerNamed(new BeanDefinition(rootQualifier, musicTrackClass, null, musicTrackCreator, singleton), $this$module, "musicTrackProvider");
                    ProviderFactory trackCreator = new ProviderFactory(21);
                    KClassRef trackClass = reflectionFactory.getOrCreateKotlinClass(TrackProvider.class);
                    BeanDefinition trackDefinition = new BeanDefinition(rootQualifier, trackClass, trackQualifier, trackCreator, singleton);
                    $this$module.declare(new ModuleEntry(trackDefinition, 0));
                    // The mixer uses the Factory kind and is declared through FactoryBinding,
                    // unlike the singleton definitions above it.
                    ProviderFactory musicMixerCreator = new ProviderFactory(22);
                    BeanKind factory = BeanKind.Factory;
                    KClassRef musicMixerClass = reflectionFactory.getOrCreateKotlinClass(MusicMixer.class);
                    BeanDefinition musicMixerDefinition = new BeanDefinition(rootQualifier, musicMixerClass, null, musicMixerCreator, factory);
                    $this$module.declare(new FactoryBinding(musicMixerDefinition, 0));
                    return Unit.INSTANCE;
                }
                case 19: {
                    LazyListState state = (LazyListState)this.target;
                    LazyListScope $this$LazyLayout = (LazyListScope)object;
                    Intrinsics.checkNotNullParameter($this$LazyLayout, "$this$LazyLayout");
                    // The header content is handed to the lazy scope before the sheet content
                    // built from the list state.
                    w0.f_2.b($this$LazyLayout, null, HeaderContent.INSTANCE, 3);
                    SheetContent sheetContent = new SheetContent(state, 16);
                    w0.f_2.b($this$LazyLayout, null, (kotlin.jvm.functions.Function3) new ComposableContent(4004632, sheetContent, true), 3);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ConnectionsViewModel viewModel = (ConnectionsViewModel)this.target;
                    ConnectionsState state = (ConnectionsState)object;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Every click is tracked with the current pane before the branch decides where
                    // to go.
                    AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
                    FinancialConnectionsSessionManifest.Pane pane = viewModel.currentPane();
                    analyticsTracker.track(new AnalyticsEvent("click.save_to_link", pane));
                    AccountSession account = (AccountSession)state.session.get();
                    // An already linked session moves on to the next pane. A missing or unlinked
                    // session starts the launch flow with a compose action and a dispatcher
                    // instead.
                    if(account != null && account.linked) {
                        viewModel.navigator.navigateNext();
                    }
                    else {
                        PaymentIntentParams.launch(viewModel, new ComposeAction(viewModel, null, 11), new ActionDispatcher(6));
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    VideoPlayerThread player = (VideoPlayerThread)this.target;
                    TimedEffect effect = (TimedEffect)object;
                    Intrinsics.checkNotNullParameter(effect, "effect");
                    EffectDrawable drawable = effect.drawable;
                    int type = drawable.getType();
                    boolean matches = false;
                    // A type 1 effect passes only when its drawable class matches a bundled
                    // resource, and a type 3 effect only when it matches an asset resource. A null
                    // or empty list rejects it, and every other type passes.
                    if(type == 1) {
                        ArrayList effects = player.bundledResources;
                        if(effects != null && !effects.isEmpty()) {
                            Iterator iterator = effects.iterator();
                            while(iterator.hasNext()) {
                                EqualizerEffectProvider descriptor = (EqualizerEffectProvider)iterator.next();
                                if(drawable.getClass().equals(descriptor.getClazz())) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                    else if(type == 3) {
                        ArrayList effects = player.assetResources;
                        if(effects != null && !effects.isEmpty()) {
                            Iterator iterator = effects.iterator();
                            while(iterator.hasNext()) {
                                EqualizerEffectProvider2 descriptor = (EqualizerEffectProvider2)iterator.next();
                                if(drawable.getClass().equals(descriptor.getClazz())) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                    else {
                        matches = true;
                    }
                    return matches;
                }
                case 22: {
                    com.google.android.gms.internal.measurement.K1_2 writer = (com.google.android.gms.internal.measurement.K1_2)this.target;
                    AudioChunk it = (AudioChunk)object;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // When writer.b is false, the remaining bytes of the rewound buffer are copied
                    // into an array and appended to the file held in writer.c. The chunk is
                    // released either way.
                    if(!writer.b) {
                        ((Buffer)it.getBuffer()).rewind();
                        byte[] array = new byte[it.getBuffer().remaining()];
                        it.getBuffer().get(array);
                        ((RandomAccessFile)writer.c).write(array);
                    }
                    it.release();
                    return Unit.INSTANCE;
                }
                case 23: {
                    ConfigSource source = (ConfigSource)this.target;
                    // Delegates to ConfigUpdater.update, passing the source and fixed values for
                    // the other arguments.
                    return ConfigUpdater.update(((ConfigUpdater)object), source, null, 5);
                }
                case 24: {
                    BankAccountHost host = (BankAccountHost)this.target;
                    PaymentSetupState $this$setState = (PaymentSetupState)object;
                    Intrinsics.checkNotNullParameter($this$setState, "$this$setState");
                    // Returns a copy of the state that carries a new ProgressCallback bound to the
                    // host.
                    return PaymentSetupState.copy$default($this$setState, null, null, new ProgressCallback(host), 23);
                }
                case 25: {
                    SessionViewModel viewModel = (SessionViewModel)this.target;
                    PaymentMethodSelection selectedLpm = (PaymentMethodSelection)object;
                    Intrinsics.checkNotNullParameter(selectedLpm, "selectedLpm");
                    String code = selectedLpm.code;
                    // Passes only the code of the selected method to the view model, as a session
                    // event.
                    viewModel.dispatch(new SessionEvent(code));
                    return Unit.INSTANCE;
                }
                case 26: {
                    SessionFragment fragment = (SessionFragment)this.target;
                    Intrinsics.checkNotNullParameter(((BackPressedCallback)object), "$this$addCallback");
                    // A back press on the session fragment navigates back through its navigator.
                    fragment.requireNavigator().navigateBack();
                    return Unit.INSTANCE;
                }
                case 27: {
                    SessionSemantics sessionSemantics = (SessionSemantics)this.target;
                    SemanticsConfiguration $this$semantics = (SemanticsConfiguration)object;
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    // Sets the semantics title from the session's current title.
                    SemanticsExtensions.setTitle($this$semantics, sessionSemantics.session.currentTitle());
                    return Unit.INSTANCE;
                }
                case 28: {
                    ((ScreenViewModel)this.target).loaded = ((Boolean)object);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any kind outside 0 to 28 lands here. The trigger argument is only
                    // null-checked, and the action runs only when an adapter target is present.
                    TrackListAdapter adapter = (TrackListAdapter)this.target;
                    Intrinsics.checkNotNullParameter(((DataFilterTrigger)object), "$this$KeyboardActions");
                    if(adapter != null) {
                        ((TextInputAction)adapter).perform();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable throwable) {
            // Every throwable, checked or unchecked, leaves invoke unchanged, including
            // IllegalResultException from unexpected inputs.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
