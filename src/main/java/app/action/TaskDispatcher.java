/*
 * Runs one of many small tasks, chosen by the kind given at construction, on the target it was
 * given. invoke switches on kind and casts target to the type that branch expects, so each kind
 * must be paired with its own target type or the cast fails. Some branches build and return
 * values: request headers, effect lists, HTTP API clients, an integrity client, a card
 * account-range repository and a serial descriptor. Others act on the target and return Unit: they
 * emit close events, restart the launch activity or renew the analytics session id. d simply calls
 * invoke, and kind 7 lets a fixed string be handed out as a provider, which kind 10 uses for the
 * publishable key.
 */
package app.action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;

import app.prirenix.PrireNixDownloader;
import app.prirenix.ClippingStateHolder;
import dialog.AlertDialogFragment;
import dialog.AlertDialogParams;
import app.analytics.session.ActiveSession;
import app.analytics.session.InactiveSession;
import app.analytics.session.SessionState;
import anim.MotionSpec;
import app.api.ApiRepository;
import app.api.RequestFactory;
import app.builders.ConfigurableBuilder;
import app.cards.AccountRangeCache;
import app.cards.AccountRangeRepository;
import app.cards.AccountRangeSource;
import app.cards.CardMetadataComponent;
import app.cards.RemoteAccountRangeSource;
import app.collections.CollectionHelpers;
import app.collections.CollectionOperations;
import app.collections.MapOperations;
import app.effects3.CompletionScreen;
import app.converter.JsonConverterFactory;
import kotlin.Result;
import app.core.CoroutineResult;
import app.di.VerificationModule;
import app.editor.effects.DefaultEffectProvider;
import app.editor.effects.EffectsHolder;
import app.editor.effects.SizePairFactory;
import app.effects.coroutine.DispatchingFunction;
import app.effects.coroutine.EffectsAdapter;
import app.effects.coroutine.TimelineBaseViewModel;
import app.effects.remote.RemoteEffectsApi;
import app.errors.IllegalResultException;
import app.flow.EventChannel;
import app.gallery.LazyAction;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.integrity.IntegrityComponentHolder;
import app.integrity.StandardIntegrityClient;
import app.interceptors.RequestInterceptor;
import androidx.compose.foundation.lazy.LazyListState;
import app.lazy.LazyProvider;
import app.maps.MutableMapBuilder;
import app.media3.MediaHolder;
import app.payments.ClientInfo;
import app.payments.PaymentConfigStore;
import app.payments.PublishableKeyConfig;
import app.effects.EqualizerEffectProvider;
import reflect.KClassRef;
import app.remote.RemoteEffectsModule;
import app.requests.AnalyticsSession;
import app.requests.EventTracker;
import app.requests.HeadersFactory;
import app.requests.RequestOptions;
import app.screen.ScreenUtils;
import app.serialization.PolymorphicTypeSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.serialization.descriptor.DescriptorKinds;
import app.session.ClosedEvent;
import app.session.EventSink;
import app.shoppay.ShopPayOutcome;
import app.state.ValueStore;
import app.timeline2.MusicEffectPlayer;
import app.units.DpValue;
import app.upload.SessionUploadController;
import app.verification.ComponentBundle;
import app.verification.StateError;
import app.verification.StateInitial;
import app.verification.StateNone;
import app.verification.StatePending;
import app.verification.StateResult;
import app.verification.VerificationItem;
import app.verification.VerificationState;
import app.verification.result.VerificationSuccess;

import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.shoppay.ShopPayActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.CloseRequested;
import ui.ScreenHost;
import ui.UiState;

public final class TaskDispatcher implements Function0, Tl.a_2 {
    /**
     * Kinds 0 to 24 each have their own branch, and every other value, negative ones included,
     * builds the polymorphic descriptor in the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must be the one the chosen branch casts to; kinds 6 and 7 return it as is.
     */
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Computes the chosen task's result each time it is called; nothing is cached in this object
     * between calls.
     */
    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so any throwable, checked or not, leaves through
        // rethrow exactly as it was thrown.
        try {
            int kind = this.kind;
            // Only case 17 changes z: it starts true and is cleared as soon as an item is found
            // not ready, and then becomes that case's result.
            boolean z = true;
            switch (kind) {
                case 0:
                    {
                        // Builds request headers: the headers HeadersFactory makes for
                        // ClientInfo.DEFAULT, merged with a map that holds a Referer entry only
                        // when the view model's args carry a referrer. With no referrer, the
                        // merged map is empty.
                        ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.target;
                        MutableMapBuilder builder = new MutableMapBuilder();
                        String referrer = toolbarViewModel.args.referrer;
                        if (referrer != null) {
                            builder.put("Referer", referrer);
                        }
                        MutableMapBuilder headers = builder.build();
                        return MapOperations.plus(new HeadersFactory().create(ClientInfo.DEFAULT), headers);
                    }
                case 1:
                    return ((ValueStore) ((ConfigurableBuilder) this.target).delegate).get(34);
                case 2:
                    return ((SizePairFactory) this.target).screenMetrics.fonts;
                case 3:
                    {
                        // Returns the holder's default effect first, followed by one entry per
                        // transition provider in config order, each made from the provider and the
                        // holder's context. Two transitions give a list of three.
                        EffectsHolder effectsHolder = (EffectsHolder) this.target;
                        Collection collection = (Collection) CollectionHelpers.listOf(effectsHolder.defaultEffect);
                        Iterable transitions = (Iterable) effectsHolder.config.transitions;
                        int size = CollectionHelpers.collectionSizeOrDefault(transitions, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (TransitionEffectProvider provider : (Iterable<TransitionEffectProvider>) transitions) {
                            list.add(r7_2.y(provider, effectsHolder.context));
                        }
                        return CollectionOperations.plus(collection, list);
                    }
                case 4:
                    {
                        // Returns the default effect followed by one Effect per equalizer preset
                        // in resourceStore.visual. Each is built from the preset's localised name,
                        // its icon URI (passed for two arguments), the preset itself and its
                        // colour resource.
                        DefaultEffectProvider defaultEffectProvider = (DefaultEffectProvider) this.target;
                        Effect effect = defaultEffectProvider.defaultEffect;
                        Context context = defaultEffectProvider.context;
                        Collection collection = (Collection) CollectionHelpers.listOf(effect);
                        Iterable presets = (Iterable) defaultEffectProvider.resourceStore.visual;
                        int size = CollectionHelpers.collectionSizeOrDefault(presets, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (EqualizerEffectProvider preset : (Iterable<EqualizerEffectProvider>) presets) {
                            Uri uri = com.google.android.gms.internal.mlkit_vision_face_bundled.M_2.a(context,
                                    preset.getIconRes());
                            String string = context.getString(preset.getNameRes());
                            // getString is expected to return non-null text; if it did not, this
                            // check throws before an Effect is built with a null name.
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Integer colorRes = preset.getColorRes();
                            list.add(new Effect(string, 2001, "", uri, uri, preset, colorRes, null, false, null));
                        }
                        return CollectionOperations.plus(collection, list);
                    }
                case 5:
                    {
                        // Gets the integrity client from a single ComponentBundle stored in
                        // IntegrityComponentHolder.instance and shared by every call of this kind.
                        Context context = (Application) ((VerificationModule) this.target).appHolder.application;
                        ComponentBundle bundle;
                        // The lock on the holder class means two threads that both see a null
                        // instance create only one bundle, and both then read the same one.
                        synchronized (IntegrityComponentHolder.class) {
                            if (IntegrityComponentHolder.instance == null) {
                                Context applicationContext = context.getApplicationContext();
                                // The application context is preferred for the shared bundle; the
                                // given context is used only when getApplicationContext returns
                                // null.
                                Context baseContext = applicationContext != null ? applicationContext : context;
                                IntegrityComponentHolder.instance = new ComponentBundle(baseContext, 10);
                            }
                            bundle = IntegrityComponentHolder.instance;
                        }
                        // The bundle's provider is asked for the client on each call; the null
                        // check throws if it yields none.
                        StandardIntegrityClient client = (StandardIntegrityClient) ((LazyProvider) bundle.provider).get();
                        Intrinsics.checkNotNullExpressionValue(client, "createStandard(...)");
                        return client;
                    }
                case 6:
                    // Kind 6 returns the target itself and kind 7 returns it as a String. Case 10
                    // wraps the publishable key this way, so ApiRepository receives a provider
                    // that gives back that same key.
                    return this.target;
                case 7:
                    return (String) this.target;
                case 8:
                    {
                        // Renews the analytics session id kept in the saved state under the
                        // local-session key, but only for an active session.
                        androidx.lifecycle.c0_2 handle = (androidx.lifecycle.c0_2) this.target;
                        SessionState session = (SessionState) handle.b("STRIPE_ANALYTICS_LOCAL_SESSION");
                        if (session != null) {
                            // An active session gets a fresh random UUID in
                            // AnalyticsSession.sessionId, and a new ActiveSession carrying that
                            // id's text is passed back to the handle under the same key. An
                            // inactive or absent session is left as it is.
                            if (session instanceof ActiveSession) {
                                UUID randomUUID = UUID.randomUUID();
                                UUID previousId = AnalyticsSession.sessionId;
                                Intrinsics.checkNotNull(randomUUID);
                                AnalyticsSession.sessionId = randomUUID;
                                String string = randomUUID.toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                handle.e(new ActiveSession(string), "STRIPE_ANALYTICS_LOCAL_SESSION");
                            } else if (!(session instanceof InactiveSession)) {
                                // A SessionState that is neither active nor inactive is rejected
                                // rather than silently kept.
                                throw new IllegalResultException(0);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // Restarts the app from its own launch intent. FLAG_ACTIVITY_CLEAR_TOP
                        // asks Android to clear the activities above the launcher activity if it
                        // is already in the task.
                        Activity activity = (Activity) this.target;
                        Intent launchIntentForPackage = activity.getPackageManager()
                                .getLaunchIntentForPackage(activity.getPackageName());
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        activity.startActivity(launchIntentForPackage);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        // Builds the card account-range repository and reports through fireEvent
                        // whether a publishable key could be found.
                        CardMetadataComponent component = (CardMetadataComponent) this.target;
                        // This one cache is shared by the holder, the remote source and the
                        // repository returned at the end, so all of them see the same entries.
                        AccountRangeCache cache = new AccountRangeCache(0);
                        MediaHolder mediaHolder = new MediaHolder();
                        mediaHolder.primary = cache;
                        // The holder's second slot starts as a state holding false.
                        mediaHolder.secondary = ScreenUtils.stateOf(Boolean.FALSE);
                        Context appContext = component.appContext;
                        Object keyResult;
                        // Reading the key can throw, for example when the configuration was never
                        // stored, so the failure is caught and passed to H4_2.i. The checks below
                        // treat a non-null exceptionOrNull result as "no key".
                        try {
                            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                            PublishableKeyConfig config = PublishableKeyConfig.instance;
                            // The configuration is loaded from shared preferences only once, when
                            // no instance exists, and then kept in PublishableKeyConfig.instance
                            // for later calls.
                            if (config == null) {
                                SharedPreferences prefs = new PaymentConfigStore(appContext).prefs;
                                String storedKey = prefs.getString("key_publishable_key", null);
                                // A stored key is enough to build the configuration, and the
                                // account id may be null. With no stored key, the
                                // IllegalStateException below is thrown and caught by the catch
                                // block.
                                if (storedKey != null) {
                                    String accountId = prefs.getString("key_account_id", null);
                                    config = new PublishableKeyConfig(storedKey, accountId);
                                } else {
                                    config = null;
                                }
                                if (config == null) {
                                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                                }
                                PublishableKeyConfig.instance = config;
                            }
                            keyResult = config.publishableKey;
                        } catch (Throwable th) {
                            keyResult = H4_2.i(th);
                        }
                        // Exactly one of the two events fires: the found key is sent with the
                        // "available" event, or the literal "pk_undefined" with the "unavailable"
                        // one.
                        if (!(keyResult instanceof Result.Failure)) {
                            String s = (String) keyResult;
                            component.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, s);
                        }
                        if (CoroutineResult.exceptionOrNull(keyResult) != null) {
                            component.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined");
                        }
                        AccountRangeSource source;
                        // With a key, account ranges come from a remote source built from an API
                        // repository, request options, the shared cache, an event tracker and a
                        // request factory, all bound to that key and the app context.
                        if (CoroutineResult.exceptionOrNull(keyResult) == null) {
                            String publishableKey = (String) keyResult;
                            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                            // A kind-7 dispatcher returns publishableKey on each call, so the
                            // repository's key provider never changes.
                            TaskDispatcher keyProvider = new TaskDispatcher(publishableKey, 7);
                            ApiRepository repository = new ApiRepository(appContext, keyProvider, null, null, null, null, null, null, null, 32764);
                            RequestOptions options = new RequestOptions(publishableKey, null, 6);
                            EventTracker eventTracker = new EventTracker();
                            RequestFactory requestFactory = new RequestFactory(appContext, publishableKey, component.workContext);
                            source = new RemoteAccountRangeSource(repository, options, cache, eventTracker, requestFactory);
                        } else {
                            // Without a key no remote source is made, but the repository is still
                            // built around this other source.
                            source = new io.flutter.plugin.editing.j_2(15);
                        }
                        SessionUploadController uploadController = new SessionUploadController(13);
                        return new AccountRangeRepository(mediaHolder, source, uploadController, cache);
                    }
                case 11:
                    return androidx.fragment.app.r_2.j("ExoPlayerImpl", ((MusicEffectPlayer) this.target).name);
                case 12:
                    {
                        LazyAction action = (LazyAction) this.target;
                        int ignored = PrimaryButton.m;
                        action.call();
                        return Unit.INSTANCE;
                    }
                case 13:
                    ((EventSink) this.target).emit(ClosedEvent.INSTANCE);
                    return Unit.INSTANCE;
                // Sets the flag that the adapter reads when it decides whether a scroll is still
                // pending.
                case 14:
                    ((EffectsAdapter) this.target).scrollPending = true;
                    return Unit.INSTANCE;
                case 15:
                    ((TimelineBaseViewModel) this.target).thumbTimeLiveData.setValue(null);
                    return Unit.INSTANCE;
                case 16:
                    ((EventChannel) this.target).send(CloseRequested.INSTANCE);
                    return Unit.INSTANCE;
                case 17:
                    {
                        // True only when the list is not empty and every item is ready.
                        List items = ((UiState) this.target).items;
                        if (!((Collection) items).isEmpty()) {
                            Iterable iterable = (Iterable) items;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                while (iterator.hasNext()) {
                                    VerificationItem item = (VerificationItem) iterator.next();
                                    // Readiness depends on the item's state. Initial counts only
                                    // when details.lastError is null, a result only when it is a
                                    // VerificationSuccess, and pending, error and none never
                                    // count.
                                    VerificationState state = item.state;
                                    boolean ready;
                                    if (state instanceof StateInitial) {
                                        ready = item.details.lastError == null;
                                    } else if (state instanceof StateResult) {
                                        ready = ((StateResult) state).result instanceof VerificationSuccess;
                                    } else if (!(state instanceof StatePending) && !(state instanceof StateError) && !state.equals(StateNone.INSTANCE)) {
                                        // A state outside the five known kinds throws instead of
                                        // being treated as not ready.
                                        throw new IllegalResultException(0);
                                    } else {
                                        ready = false;
                                    }
                                    // The first item that is not ready decides the answer. For
                                    // example, Initial with no error followed by Pending stops at
                                    // the second item and returns false, while two successful
                                    // results return true.
                                    if (!ready) {
                                        z = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // An empty list returns false, even though it has no item that fails.
                            z = false;
                        }
                        return z;
                    }
                case 18:
                    ((ScreenHost) this.target).closer.close();
                    return Unit.INSTANCE;
                case 19:
                    {
                        // Creates a PrireNixDownloader API implementation whose HTTP client uses
                        // the holder's interceptor and 60-second connect, read and write timeouts.
                        ClippingStateHolder clippingStateHolder = (ClippingStateHolder) this.target;
                        ConfigurableBuilder builder = new ConfigurableBuilder(6);
                        HttpClientBuilder clientBuilder = new HttpClient().newBuilder();
                        clientBuilder.addInterceptor(clippingStateHolder.interceptor);
                        TimeUnit seconds = TimeUnit.SECONDS;
                        clientBuilder.connectTimeout(60L, seconds);
                        clientBuilder.readTimeout(60L, seconds);
                        clientBuilder.writeTimeout(60L, seconds);
                        builder.delegate = new HttpClient(clientBuilder);
                        // Every request of the created API is resolved against this fixed base, so
                        // the interceptor or the API's own paths must supply the real target.
                        builder.baseUrl("http://localhost/");
                        // Request and response bodies are converted through the JSON converter
                        // factory.
                        builder.addConverterFactory(JsonConverterFactory.create());
                        return (PrireNixDownloader) builder.build().create(PrireNixDownloader.class);
                    }
                case 20:
                    {
                        androidx.compose.runtime.MutableFloatState state = (androidx.compose.runtime.MutableFloatState) this.target;
                        androidx.compose.animation.EnterTransition motionSpec = CompletionScreen.fadeInTransition;
                        // Reads the float state's current value at the moment of the call.
                        return state.getFloatValue();
                    }
                case 21:
                    {
                        // Built the same way as case 19, but with the module's interceptor,
                        // 30-second timeouts and the RemoteEffectsApi interface.
                        RemoteEffectsModule module = (RemoteEffectsModule) this.target;
                        ConfigurableBuilder builder = new ConfigurableBuilder(6);
                        HttpClientBuilder clientBuilder = new HttpClient().newBuilder();
                        clientBuilder.addInterceptor((RequestInterceptor) module.interceptor);
                        TimeUnit seconds = TimeUnit.SECONDS;
                        clientBuilder.connectTimeout(30L, seconds);
                        clientBuilder.readTimeout(30L, seconds);
                        clientBuilder.writeTimeout(30L, seconds);
                        builder.delegate = new HttpClient(clientBuilder);
                        builder.baseUrl("http://localhost/");
                        builder.addConverterFactory(JsonConverterFactory.create());
                        return (RemoteEffectsApi) builder.build().create(RemoteEffectsApi.class);
                    }
                case 22:
                    {
                        // Gives 8 when the list layout reports at least one item and 0 when it is
                        // empty, wrapped as a DpValue.
                        float n = ((LazyListState) this.target).getLayoutInfo().getTotalItemsCount() > 0 ? (float) 8 : 0;
                        return new DpValue(n);
                    }
                case 23:
                    {
                        ShopPayActivity shopPayActivity = (ShopPayActivity) this.target;
                        int ignored = ShopPayActivity.X;
                        // Hands the activity a new ShopPayOutcome, then returns Unit.
                        shopPayActivity.t(new ShopPayOutcome(""));
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        AlertDialogFragment fragment = (AlertDialogFragment) this.target;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        // The dialog's parameters must be stored in its arguments under
                        // EXTRA_ALERT_PARAMS. requireArguments throws when the fragment has no
                        // arguments, and a missing entry throws IllegalArgumentException here.
                        Parcelable parcelable = fragment.requireArguments().getParcelable("EXTRA_ALERT_PARAMS");
                        if (parcelable == null) {
                            throw new IllegalArgumentException("'parcelable' data must be set!");
                        }
                        return (AlertDialogParams) parcelable;
                    }
                default:
                    {
                        // Builds the open polymorphic descriptor named
                        // kotlinx.serialization.Polymorphic, with no type parameters, whose
                        // elements are filled by a kind-8 DispatchingFunction on the serializer.
                        // It then binds the serializer's base class to the descriptor as its
                        // context.
                        PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                        SerialDescriptor descriptor = com.google.android.gms.internal.measurement.SerialDescriptorBuilders.b("kotlinx.serialization.Polymorphic",
                                DescriptorKinds.OPEN, new SerialDescriptor[0], new DispatchingFunction(serializer, 8));
                        KClassRef baseClass = serializer.baseClass;
                        Intrinsics.checkNotNullParameter(baseClass, "context");
                        return ContextAwareKt.withContext(descriptor, baseClass);
                    }
            }
        } catch (Throwable th) {
            // The call to rethrow never returns; writing throw in front of it only tells the
            // compiler that this path ends here.
            throw rethrow(th);
        }
    }

    /** invoke, under the name its callers use. */
    @Override
    public final Object d() {
        return invoke();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none,
     * without wrapping it in another exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
