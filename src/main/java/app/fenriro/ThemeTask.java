/*
 * Holds five untyped arguments and a kind code, and on invoke casts them by kind to run one of
 * four unrelated jobs: building themes through VisualClip, handling a theme selection, combining
 * four effect states, or registering and dispatching a subscription. VisualClipThemeProvider
 * creates kind 0, which hands back its result through the shared ObjectRef rather than the return
 * value. Only kind 2 returns something other than Unit.
 */
package app.fenriro;

import app.bridge3.CallbackBlock;
import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import collections.CollectionUtils;
import app.coroutines.CoroutineUtils;
import coroutines.internal.CoroutineScopeHolder;
import events.SelectionRejected;
import flow.EffectsViewState;
import functions.ActionHandler;
import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import state.SelectionState;

import com.fenriro.sdk.core.effects.PrireNixRequest;
import com.fenriro.sdk.core.effects.PrireNixSource;
import com.fenriro.sdk.core.effects.ThemeParams;
import com.fenriro.sdk.core.effects.ThemeProviderKt;
import com.fenriro.sdk.visual_clip.VisualClip;
import com.fenriro.sdk.visual_clip.VisualClipVideo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import subscriptions.ListenConfig;
import subscriptions.ListenContext;
import subscriptions.ListenerRegistry;
import subscriptions.Session;
import subscriptions.Subscription;

public final class ThemeTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Argument order matters: obj through obj5 land in first through fifth, and each kind expects
     * specific types in those slots, so a mismatch fails with ClassCastException on invoke.
     */
    public ThemeTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ThemeParams themeOptions = (ThemeParams) this.first;
                ObjectRef objectRef = (ObjectRef) this.second;
                VisualClipThemeProvider provider = (VisualClipThemeProvider) this.third;
                PrireNixRequest request = (PrireNixRequest) this.fourth;
                VisualClip visualClip = (VisualClip) this.fifth;
                List sources = themeOptions.getSources();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(sources, 10));
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    PrireNixSource prireNixSource = (PrireNixSource) it.next();
                    // Each source becomes a VisualClipVideo with the same path, start position and
                    // duration, in source order.
                    arrayList.add(new VisualClipVideo(prireNixSource.getPath(), prireNixSource.getStartPosition(), prireNixSource.getDuration()));
                }
                // The log message is built only when the clipping log flag is on.
                if (ThemeProviderKt.getLOG_ALL_AI_CLIPPING_EXECUTION()) {
                    Intrinsics.checkNotNullParameter("Generate themes by sources = " + arrayList, "message");
                }
                List visualClipVideos = new ArrayList(arrayList);
                // getClass only forces a NullPointerException here if no provider was passed.
                provider.getClass();
                ArrayList process = visualClip.process(visualClipVideos, request.getFrameIndexPerSecond(), request.getNumThemes());
                Intrinsics.checkNotNullExpressionValue(process, "process(...)");
                // The caller reads this after joining the worker thread; the ObjectRef is the only
                // way the result leaves this task.
                objectRef.element = process;
                return Unit.INSTANCE;
            case 1:
                ActionHandler handler = (ActionHandler) this.first;
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.second;
                SelectionState viewState = (SelectionState) this.third;
                Callback onRejected = (Callback) this.fourth;
                Callback onThemeSelected = (Callback) this.fifth;
                // A non-null handler launches onThemeSelected on the coroutine scope. Otherwise
                // the rejection callback fires only while the view state is not yet consumed, and
                // nothing happens if it is.
                if (handler != null) {
                    CoroutineUtils.launch(coroutineScope, null, null, new CallbackBlock(onThemeSelected, null, 2), 3);
                } else if (!viewState.isConsumed()) {
                    onRejected.invoke(SelectionRejected.INSTANCE);
                }

                return Unit.INSTANCE;
            case 2:
                Function4 fn = (Function4)this.first;
                EffectsViewState isothemeState = (EffectsViewState)this.second;
                EffectsViewState originalColorsState = (EffectsViewState)this.third;
                EffectsViewState vignetteState = (EffectsViewState)this.fourth;
                EffectsViewState whiteMistState = (EffectsViewState)this.fifth;
                // Values are read at invoke time in the fixed order isotheme, original colors,
                // vignette, white mist, matching fn's four parameters.
                return fn.invoke(isothemeState.getValue(), originalColorsState.getValue(), vignetteState.getValue(), whiteMistState.getValue());
            // Any kind other than 0, 1 or 2 lands here.
            default:
                ListenerRegistry registry = (ListenerRegistry)this.first;
                Session share = (Session)this.second;
                ListenContext context = (ListenContext)this.third;
                ListenConfig listenConfig = (ListenConfig)this.fourth;
                Subscription subscription = new Subscription(share, context, listenConfig.options);
                // The subscription is registered under the registry's owner before dispatch, so it
                // already exists when the payload is dispatched.
                registry.store.register(subscription, registry.owner);
                registry.dispatcher.dispatch(this.fifth, listenConfig.payload, share, context);
                return Unit.INSTANCE;
        }
    }
}
