/*
 * Declares one static composition local for an optional DpSizeValue, reachable under three names,
 * and two composables that use it. NavHost remembers a MutableState that is created once, then
 * hands it both to Overlay, which reads its value as an IntSize, and to LinkFormContent, which
 * builds the navigation host inside Overlay's content. Overlay converts that size from pixels to
 * dp with the current density and provides it through the local, or provides null when no size is
 * set. Each composable registers a restart lambda, so it can be recomposed on its own.
 */
package link.ui;

import app.storage.EffectsLoaderFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.captions2.EditorComposableLambda;

import app.core2.GeometryUtils;

import app.legal.ComposableLambdaAdapter;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import composables.ComposableContent;
import composables.ComposableLambdaFactory;

import java.util.WeakHashMap;

import layout.ScaffoldColors;
import layout.ScaffoldPadding;

import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import platform.CompositionLocals;

import androidx.compose.ui.unit.Density;
import unit.DpSizeValue;
import androidx.compose.ui.unit.IntSize;

public abstract class LinkNavigation {
    public static final androidx.compose.runtime.ProvidableCompositionLocal NavHostLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalNavHost;
    public static final androidx.compose.runtime.ProvidableCompositionLocal local;

    static {
        // The factory supplies the value read wherever no provider for the local is in scope.
        EffectsLoaderFunction effectsLoaderFunction = new EffectsLoaderFunction(20);
        NavHostLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(effectsLoaderFunction);
        // All three names refer to the same instance, so providing one is seen through the others.
        LocalNavHost = NavHostLocal;
        local = NavHostLocal;
    }

    public static final void NavHost(NavHostController controller, String str, Modifier modifier2, Callback callback,
                                     Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "startDestination");
        Intrinsics.checkNotNullParameter(callback, "builder");
        Composer composer1 = composer.startRestartGroup(-1633503243);
        Modifier modifier;
        // The caller's flags are merged with change bits for the controller, the start destination
        // and the builder, and 384 is always set for the modifier. The body is skipped only when
        // the result masked with 1171 equals 1170 and the composer allows skipping.
        if (((i
                | (composer1.changedInstance(controller) ? 4 : 2)
                | (composer1.changed(str) ? 32 : 16)
                | 384
                | (composer1.changedInstance(callback) ? 2048 : 1024)) & 1171) != 1170 || !composer1.getSkipping()) {
            WeakHashMap i2 = ScaffoldColors.holders;
            boolean z = false;
            // True whenever the current and target insets differ. It is passed as
            // $authenticatorRequired, so LinkFormContent then passes null for its optional
            // callback.
            if (!Intrinsics.areEqual(ScaffoldPadding.current(composer1).currentInsets, ScaffoldPadding.current(composer1).targetInsets)) {
                z = true;
            }
            composer1.startReplaceGroup(-228117693);

            Object obj = composer1.rememberedValue();
            // Created only on first composition; later passes reuse the same MutableState, so
            // Overlay and the form share one instance.
            if (obj == androidx.compose.runtime.o_2.b) {
                obj = androidx.compose.runtime.d_2.L(null, T_2.f);
                composer1.updateRememberedValue(obj);
            }
            MutableState state = (MutableState) obj;
            composer1.endReplaceGroup();

            Overlay((IntSize) state.getValue(),
                    ComposableLambdaFactory.remember(
                            -1551798703,
                            new LinkFormContent(z, controller, str, callback, state),
                            composer1),
                    composer1, 48);
            // The restart lambda captures FillModifier after a full run and the caller's modifier
            // after a skipped run.
            modifier = FillModifier.INSTANCE;
        } else {
            composer1.skipToGroupEnd();
            modifier = modifier2;
        }

        // A null scope means there is nothing to restart; otherwise the lambda calls NavHost again
        // with the captured arguments.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            ComposableLambdaAdapter n = new ComposableLambdaAdapter(i, 7, controller, str, modifier, callback, false);
            scope.updateScope(n);
        }
    }

    public static final void Overlay(IntSize size, ComposableContent content, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(-649629311);
        // Bit 4 marks a changed size, and 2 marks an unchanged one. The body is skipped only when
        // the masked flags equal 18 and skipping is allowed.
        if ((((composer1.changed(size) ? 4 : 2) | i) & 19) != 18 || !composer1.getSkipping()) {
            Density density = (Density) composer1.consume(CompositionLocals.LocalDensity);
            DpSizeValue dpSize = null;
            if (size != null) {
                // The packed long holds the width in the high 32 bits and the height in the low 32
                // bits. For example, width 100 and height 200 unpack to (int)(j >> 32) = 100 and
                // (int)(j & 0xFFFFFFFF) = 200, and each is then converted to dp with the density.
                long j = unit.Units.packed(size);
                DpSizeValue dpSize2 = new DpSizeValue(GeometryUtils.pack(
                        unit.Units.toDp(density, (int) (j >> 32)),
                        unit.Units.toDp(density, (int) (j & 4294967295L))));
                dpSize = dpSize2;
            }
            // The content reads the provided size through NavHostLocal or either of its aliases,
            // because all three names refer to the same local.
            androidx.compose.runtime.d_2.a(
                    NavHostLocal.provides(dpSize),
                    content,
                    composer1, 56);
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            EditorComposableLambda restartLambda = new EditorComposableLambda(size, content, i, 22);
            scope.updateScope(restartLambda);
        }
    }
}
