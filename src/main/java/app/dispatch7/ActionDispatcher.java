/*
 * Packs many unrelated two-argument functions into one n_2 implementation: the index set at
 * construction picks a branch in l, and each branch casts its two arguments to the types it
 * expects. The branches fall into a few kinds: scope definitions that build player objects,
 * composable entry points that call one rendering function and return C_2.a, reducers that return
 * a copy of a state object holding a new CaptionsSource, and fold steps that combine an
 * accumulator with a ContextElement. No state is shared beyond index, so one instance always runs
 * the same branch.
 */
package app.dispatch7;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import El.C_2;

import Jl.ContextElement;
import Jl.i_2;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import app.form.FunctionReferenceAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y6_2;

import app.core2.CloseUtils;
import app.core2.ContextResolverKt;
import app.core2.PaneContentKt;
import app.core2.PaneHeaderKt;
import app.core2.PayloadKt;

import app.multi.CaptionsSource;
import app.multi.CaptionsSourceDefaults;

import app.session.Session;

import on.ThreadStateElement;

import app.observer.ActivityCountingObserver;

import app.timeline2.ExoPreviewVideoPlayer;
import app.timeline2.PlayerDeps;
import app.player.PlayerFactory;

import app.session3.DiscardedApprovalsTabContentKt;

import app.track.GenerateTrackTask;

import app.clipping.ClippingState;

import app.draw.DrawState;

import app.sizing.SizeCalculator;

import coroutines.internal.ThreadState;

/** Two-argument lambdas; {@link #index} selects which one runs. */
public final class ActionDispatcher implements n_2 {

    /**
     * Fixed at construction. The values 0 to 28 pick a named case, and any other value falls to
     * the default branch.
     */
    public final int index;

    // The first argument is not used.
    public ActionDispatcher(int unused, int index) {
        this.index = index;
    }

    /**
     * Each branch casts first and second to its own types, so passing the wrong types for the
     * stored index throws ClassCastException at the cast.
     */
    @Override
    public final Object l(Object first, Object second) {
        switch (index) {
            case 0:
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                l.f(scope, "$this$single");
                l.f(params, "it");
                // Builds PlayerDeps from the context resolved out of this scope, plus a function
                // reference to Scope.get bound to the same scope, so PlayerDeps can fetch further
                // dependencies through it.
                return new PlayerDeps(ContextResolverKt.resolveContext(scope), new FunctionReferenceAdapter(0, scope, Scope.class, "get", "get(Lorg/koin/core/qualifier/Qualifier;Lkotlin/jvm/functions/Function0;)Ljava/lang/Object;", 0, 5));
            case 1:
                Scope scope2 = (Scope) first;
                ParametersHolder params2 = (ParametersHolder) second;
                l.f(scope2, "$this$factory");
                l.f(params2, "it");
                // A new player is created on every call, with its Context taken from the scope.
                // The parameters are not read.
                return new ExoPreviewVideoPlayer((Context) scope2.get(y_2.a.b(Context.class), null, null));
            case 2:
                Scope scope3 = (Scope) first;
                ParametersHolder params3 = (ParametersHolder) second;
                l.f(scope3, "$this$single");
                l.f(params3, "it");
                // The parameters are not read, and each call returns a fresh PlayerFactory.
                return new PlayerFactory();
            case 3:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Composable bridge: the Integer argument is unboxed but not used, and the call
                // passes d_2.W(1) instead. Cases 10, 13, 19, 20, 22 and 28 follow the same pattern
                // with other rendering functions.
                q6_2.f(composer, d_2.W(1));
                return C_2.a;
            case 4:
                Session session = (Session) first;
                CaptionsSource payload = (CaptionsSource) second;
                l.f(session, "$this$execute");
                l.f(payload, "it");
                // In copy$default a set mask bit keeps the receiver's current value. 126 is binary
                // 1111110, so bit 0 is the only clear bit and only the first argument, the
                // payload, replaces a field.
                return Session.copy$default(session, payload, null, null, null, null, null, 126);
            case 5:
                Session session2 = (Session) first;
                CaptionsSource payload2 = (CaptionsSource) second;
                l.f(session2, "$this$execute");
                l.f(payload2, "it");
                // A payload that shouldReset accepts is swapped for CaptionsSourceDefaults.INITIAL
                // before it is stored.
                if (PayloadKt.shouldReset(payload2)) {
                    payload2 = CaptionsSourceDefaults.INITIAL;
                }
                // 111 is binary 1101111, and bit 4 is the only clear bit, so the fifth argument is
                // the one written.
                return Session.copy$default(session2, null, null, null, null, payload2, null, 111);
            case 6:
                Session session3 = (Session) first;
                CaptionsSource payload3 = (CaptionsSource) second;
                l.f(session3, "$this$execute");
                l.f(payload3, "it");
                // 119 is binary 1110111, which leaves bit 3 clear, so the payload goes into the
                // fourth argument's field.
                return Session.copy$default(session3, null, null, null, payload3, null, null, 119);
            case 7:
                Boolean bool = (Boolean) first;
                ContextElement element = (ContextElement) second;
                bool.booleanValue();
                // Fold step that ignores the element and passes the Boolean accumulator through.
                return bool;
            case 8:
                // Cases 8 and 9 run the same call on the accumulator.
                return ((i_2) first).J((ContextElement) second);
            case 9:
                return ((i_2) first).J((ContextElement) second);
            case 10:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                y6_2.e(composer2, d_2.W(1));
                return C_2.a;
            case 11:
                ActivityCountingObserver observer = (ActivityCountingObserver) first;
                CaptionsSource payload4 = (CaptionsSource) second;
                l.f(observer, "$this$execute");
                l.f(payload4, "payload");
                // Mask 2 clears only bit 0, so the payload takes the first argument's field. Case
                // 12 uses mask 1 to fill the second field instead.
                return ActivityCountingObserver.copy$default(observer, payload4, null, 2);
            case 12:
                ActivityCountingObserver observer2 = (ActivityCountingObserver) first;
                CaptionsSource payload5 = (CaptionsSource) second;
                l.f(observer2, "$this$execute");
                l.f(payload5, "it");
                return ActivityCountingObserver.copy$default(observer2, null, payload5, 1);
            case 13:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                R6_2.d(composer3, d_2.W(1));
                return C_2.a;
            case 14:
                GenerateTrackTask task = (GenerateTrackTask) first;
                CaptionsSource payload6 = (CaptionsSource) second;
                l.f(task, "$this$execute");
                l.f(payload6, "it");
                // Same mask scheme as cases 11 and 12: mask 2 writes the first field and mask 1
                // the second.
                return GenerateTrackTask.copy$default(task, payload6, null, 2);
            case 15:
                GenerateTrackTask task2 = (GenerateTrackTask) first;
                CaptionsSource payload7 = (CaptionsSource) second;
                l.f(task2, "$this$execute");
                l.f(payload7, "it");
                return GenerateTrackTask.copy$default(task2, null, payload7, 1);
            case 16:
                Size size = (Size) first;
                Size size2 = (Size) second;
                l.f(size, "drawSize");
                l.f(size2, "<unused var>");
                // The rectangle spans the whole draw area from the origin. For example, a
                // 1080x1920 size gives Rect(0, 0, 1080, 1920). The second size is not used.
                return new DrawState(new Rect(0, 0, size.getWidth(), size.getHeight()), null);
            case 17:
                ClippingState clippingState = (ClippingState) first;
                CaptionsSource payload8 = (CaptionsSource) second;
                l.f(clippingState, "$this$execute");
                l.f(payload8, "it");
                return ClippingState.copy$default(clippingState, payload8, null, null, 29);
            case 18:
                ClippingState clippingState2 = (ClippingState) first;
                CaptionsSource payload9 = (CaptionsSource) second;
                l.f(clippingState2, "$this$execute");
                l.f(payload9, "it");
                return ClippingState.copy$default(clippingState2, payload9, null, null, 29);
            case 19:
                Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                PaneHeaderKt.PaneHeader(composer4, d_2.W(1));
                return C_2.a;
            case 20:
                Composer composer5 = (Composer) first;
                ((Integer) second).intValue();
                DiscardedApprovalsTabContentKt.DiscardedApprovalsTabContent(composer5, d_2.W(1));
                return C_2.a;
            case 21:
                int count = ((Integer) first).intValue();
                ContextElement element2 = (ContextElement) second;
                // Adds one per element whatever its type, so folding from 0 yields the element
                // count. For example, three elements give 3.
                return Integer.valueOf(count + 1);
            case 22:
                Composer composer6 = (Composer) first;
                ((Integer) second).intValue();
                PaneContentKt.renderPaneRoute(composer6, d_2.W(1));
                return C_2.a;
            case 23:
                SizeCalculator sizeCalculator = (SizeCalculator) first;
                CaptionsSource payload10 = (CaptionsSource) second;
                l.f(sizeCalculator, "$this$execute");
                l.f(payload10, "it");
                // The existing SizeCalculator is dropped, and the result depends only on the
                // payload.
                return new SizeCalculator(payload10);
            case 24:
                String text = (String) first;
                String other = (String) second;
                // Keeps the first string and drops the second.
                return text;
            case 25:
                // Counts ThreadStateElement elements; a count of zero is replaced by the element itself.
                Object countOrElement = first;
                ContextElement element3 = (ContextElement) second;
                // Elements that are not ThreadStateElement pass the accumulator through unchanged. A non-Integer
                // accumulator counts as 1. Starting from 0, the first ThreadStateElement yields that element,
                // the second yields 2 and the third 3. Starting from 1, the first ThreadStateElement yields 2.
                if (element3 instanceof ThreadStateElement) {
                    if (countOrElement instanceof Integer) {
                        first = countOrElement;
                    } else {
                        first = null;
                    }
                    Integer countOrNull = (Integer) first;
                    int inCount;
                    if (countOrNull != null) {
                        inCount = countOrNull;
                    } else {
                        inCount = 1;
                    }
                    if (inCount == 0) {
                        return element3;
                    } else {
                        return Integer.valueOf(inCount + 1);
                    }
                }
                return countOrElement;
            case 26:
                ThreadStateElement found = (ThreadStateElement) first;
                ContextElement element4 = (ContextElement) second;
                // Keeps the first ThreadStateElement it meets. Once found is non-null, later elements are
                // ignored.
                if (found == null) {
                    if (element4 instanceof ThreadStateElement) {
                        return (ThreadStateElement) element4;
                    }
                    return null;
                }
                return found;
            case 27:
                ThreadState threadState = (ThreadState) first;
                ContextElement element5 = (ContextElement) second;
                // Returns the accumulator unchanged, and the element is not read.
                return threadState;
            case 28:
                Composer composer7 = (Composer) first;
                ((Integer) second).intValue();
                CloseUtils.Content(composer7, d_2.W(1));
                return C_2.a;
            default:
                // Reached for every index outside 0 to 28. Such an index needs an
                // AdvancedAudioVolumeCallback as its first argument, or the cast fails.
                app.di.modules.AdvancedAudioVolumeCallback callback = (app.di.modules.AdvancedAudioVolumeCallback) first;
                CaptionsSource payload11 = (CaptionsSource) second;
                l.f(callback, "$this$execute");
                l.f(payload11, "it");
                // Mask 5 is binary 101, which leaves bit 1 clear, so the payload fills the second
                // argument's field.
                return app.di.modules.AdvancedAudioVolumeCallback.copy$default(callback, null, payload11, null, 5);
        }
    }

    /**
     * Equivalent to the two-argument constructor without its unused first parameter.
     */
    public ActionDispatcher(int index) {
        this.index = index;
    }
}
