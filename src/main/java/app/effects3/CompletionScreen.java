/*
 * Builds the Compose UI for a completion pane: a spinner that crossfades and moves above the text
 * once loading ends, a title and body text block that fades and slides in, and a bottom footer
 * that fades in when work is no longer in progress. Callers enter through Content or
 * CompletionPanel, which adapt the done callback to Tl.a_2 and call completionContent.
 * completionContent moves its change flags into completionLayout's slots, and completionLayout
 * keeps the saveable in-progress flag and the resolved payload, derives loading from both, and
 * passes it to animatedHeader. spinnerOrCheckmark, titleAndBody and doneFooter are composables for
 * the checkmark, the centred texts and the Done button with its navigation-bar spacer. Each
 * composable that opens a restart group works the same way: it builds dirty flags, skips when
 * every slot reads unchanged, otherwise emits its nodes, and then registers a restart lambda with
 * the caller's arguments.
 */
package app.effects3;

import E1.TextStyleCopy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;

import El.C_2;

import Fl.SingletonMaps;

import G0.MaterialIcon;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.ScopeUpdateScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CrossfadeAnimation;

import app.account.ui.LoadingComponents;
import app.actions.CheckmarkUpdater;
import app.actions.DoneLabel;
import app.actions.SpinnerWrapper;
import app.bottomsheet.SpinnerFadeContent;
import hashing.HashUtils;
import app.content.ContentLambda;
import app.core2.StringFormatter;
import app.dispatch3.StringResources;
import app.dispatch6.ActionDispatcher;
import app.dispatch8.DispatchContinuation;
import app.footer.FooterRecomposer;
import app.legal.AnnotationTag;
import app.legal.ButtonComponents;
import app.multi.AsyncValue;
import app.payment2.ComposableSwitchContent;
import app.session3.EffectFactory;
import app.session3.StateFactory;
import app.sheet.compose.ComposableLambda;
import app.sheet.compose.LambdaSetter;
import descriptors.EffectDescriptor;
import app.ui.CompletionLocals;
import app.ui.CompletionStyles;
import app.ui.CompletionTheme;

import connections.presentation.MultiCaseFunction;

import app.core2.OffsetBuilder;
import app.core2.IntOffsetBuilder;
import app.core2.StateHelper;

import java.util.Map;
import java.util.WeakHashMap;

import p0.EnterTransitions;
import androidx.compose.animation.EnterTransition;

import q0.VectorConverters;

import v0.WindowInsetsBottomHeight;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import v1.j_2;

import w1.PlatformLocals;
import app.R;

/**
 * Abstract and holds only static members: two shared enter transitions and the composable
 * functions.
 */
public abstract class CompletionScreen {
    /**
     * Built once at class load, with 1000 and 0 as the spec's first two arguments;
     * completionLayout uses it for the footer, and fadeAndSlideInTransition builds on it.
     */
    public static final EnterTransition fadeInTransition = EnterTransitions.c(q0.c_2.p(1000, 0, null, 6), 2);
    /**
     * Set in the static block below. Java runs static initialisers in source order, so
     * fadeInTransition is already assigned when that block reads it.
     */
    public static final EnterTransition fadeAndSlideInTransition;

    static {
        // Case 28 of MultiCaseFunction supplies the slide offset; titleAndBody builds the same
        // class with case 29 for its title callback.
        MultiCaseFunction slideOffset = new MultiCaseFunction(28);
        // Packs 1 and 1 into one long, which is wrapped and passed with 400 to the slide's
        // animation spec.
        long visibilityThreshold = IntOffsetBuilder.a(1, 1);
        // plus joins the two enter transitions, so content using this one fades and slides in
        // together; animatedHeader uses it for the text block.
        fadeAndSlideInTransition = fadeInTransition.plus(
                EnterTransitions.g(slideOffset, q0.c_2.o(400.0F, new Q1.h_2(visibilityThreshold), 1)));
    }

    /**
     * Shows a loading indicator while loading; otherwise it shows a 56-unit box with the theme
     * icon background, holding a check icon whose scale animates toward targetScale's value. The
     * parameters put changed first and loading last, but the flag slots follow the usual layout:
     * slot 0 (bits 1-3) tracks loading, slot 1 (bits 4-6) tracks targetScale, and slot 2 is set to
     * 0x180 for the modifier.
     */
    public static final void spinnerOrCheckmark(int changed, Tl.a_2 targetScale, androidx.compose.ui.Modifier modifier, Composer composer,
            boolean loading) {
        Composer restartComposer = composer.startRestartGroup(-1403936941);
        int dirty;
        // When the caller left loading's slot uncertain (both bits of mask 6 clear), it is
        // compared here: 4 means changed, 2 means the same. Otherwise the caller's bits are used
        // as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.ui.Modifier resultModifier;
        // The skip needs the masked value to equal 0x92: all three slots read unchanged and bit 0
        // (forced recompose) is clear. Example: a loading change puts 4 where 2 was, the masked
        // value becomes 0x90, and the body runs.
        if (((((changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(targetScale) ? 32 : 16) : dirty)
                | 0x180) & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Animates a float toward targetScale's current value, read again on every run of the
            // body, with the label CheckmarkScale and a spec given 1500. The resulting State is
            // read only through the remembered graphics block further down.
            State scale = q0.d_2.b(((Number) targetScale.d()).floatValue(), q0.c_2.o(1500.0F, null, 4),
                    "CheckmarkScale", null, restartComposer, 3120, 20);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Each branch has its own replace-group key, so switching between the indicator and
            // the checkmark box replaces one group's slots with the other's instead of mixing
            // them.
            if (loading) {
                restartComposer.startReplaceGroup(1302460316);
                LoadingComponents.CircularLoadingIndicator(androidx.compose.foundation.layout.c_2.c, 0.0F, null,
                        restartComposer, 0, 6);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1302569343);
                androidx.compose.ui.Alignment center = W0.Alignments.e;
                // The same fixed 56 size that animatedHeader gives its crossfade slot.
                androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56);
                restartComposer.startReplaceGroup(-2124194779);
                androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = CompletionLocals.colors;
                // Theme colors come from the composition local, and each read sits in a replace
                // group with the same key.
                CompletionTheme colors = (CompletionTheme) restartComposer.consume(colorsLocal);
                restartComposer.endReplaceGroup();
                androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, colors.iconBackground,
                        A0.f_2.a);
                MeasurePolicy boxPolicy = v0.n_2.e(center, false);
                int compoundKeyHash = restartComposer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(backgroundModifier, restartComposer);
                Function0 constructor = j_2.b;
                // A node cannot be emitted without an applier, and this branch ends in throw null,
                // so nothing past it runs in that case.
                if (restartComposer.getApplier() == null) {
                    androidx.compose.runtime.d_2.G();
                    throw null;
                }
                // Emits the layout node. It is created while inserting and reused otherwise. Then
                // its measure policy, composition locals, key hash and modifier are applied in
                // that order.
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.d_2.S(j_2.f, restartComposer, boxPolicy);
                androidx.compose.runtime.d_2.S(j_2.e, restartComposer, currentCompositionLocalMap);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = j_2.g;
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged hash is not written again on each recomposition.
                if (restartComposer.getInserting()
                        || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
                    HashUtils.updateCompositeKey(compoundKeyHash, restartComposer, compoundKeyHash,
                            setCompositeKeyHash);
                }
                androidx.compose.runtime.d_2.S(j_2.d, restartComposer, materializedModifier);
                restartComposer.startReplaceGroup(1649960856);
                // The graphics block is rebuilt only when the scale State object changes; the
                // empty sentinel covers the first composition.
                boolean scaleChanged = restartComposer.changed(scale);
                Object cachedBlock = restartComposer.rememberedValue();
                if (scaleChanged || cachedBlock == androidx.compose.runtime.o_2.b) {
                    cachedBlock = new LambdaSetter(scale, 8);
                    restartComposer.updateRememberedValue(cachedBlock);
                }
                Tl.k_2 graphicsBlock = (Tl.k_2) cachedBlock;
                restartComposer.endReplaceGroup();
                androidx.compose.ui.Modifier scaledModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, graphicsBlock);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = f6_2.b();
                // The check icon's content description comes from an app string resource.
                String description = StringResources.get(restartComposer, R.string.completion_check_description);
                restartComposer.startReplaceGroup(-2124194779);
                CompletionTheme tintColors = (CompletionTheme) restartComposer.consume(colorsLocal);
                restartComposer.endReplaceGroup();
                MaterialIcon.b(checkIcon, description, scaledModifier, tintColors.iconTint, restartComposer, 0, 0);
                // Closes the box node before its replace group. End calls must mirror the start
                // calls or the slot table would misnest.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            resultModifier = modifierCompanion;
        }
        // The scope is null when nothing in this group needs a restart. Otherwise CheckmarkUpdater
        // is registered with the current arguments and the caller's original changed value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            CheckmarkUpdater restart = new CheckmarkUpdater(loading, targetScale, resultModifier, changed, 7);
            scope.updateScope(restart);
        }
    }

    /**
     * Stacks two animated layers in one centred box. The first is a 56-unit slot that crossfades
     * on loading and moves from the centre to above the text once loading ends. The second is the
     * text block, shown with fadeAndSlideInTransition when loading is false. Flag slots: 0
     * loading, 1 a placeholder compared against null, 2 content, 3 title, and 4 the modifier,
     * fixed by 0x6000.
     */
    public static final void animatedHeader(boolean loading, EffectDescriptor content, EffectDescriptor title,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1548446839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 has no argument behind it and is checked against null on each run.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks content as unstable, which switches its check from equality to
            // instance comparison; title's slot uses 0x1000 the same way.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(content)
                    : restartComposer.changedInstance(content)) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? restartComposer.changed(title)
                        : restartComposer.changedInstance(title)) ? 2048 : 1024)
                : dirty) | 0x6000;
        androidx.compose.ui.Modifier resultModifier;
        // All five slots must read unchanged, so the masked value is 0x2492, and bit 0 must be
        // clear for the body to be skipped.
        if ((dirtyAll & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) restartComposer.consume(PlatformLocals.f);
            androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) restartComposer.consume(PlatformLocals.j);
            // The coroutine scope is created on the first composition and kept in the remembered
            // holder, so later recompositions reuse the same scope.
            Object cachedScope = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            if (cachedScope == empty) {
                kotlinx.coroutines.CoroutineScope newScope = androidx.compose.runtime.d_2.y(restartComposer);
                w_2 scopeHolder = new w_2(newScope);
                restartComposer.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((w_2) cachedScope).a;
            // A new holder is made on each run but is filled from StateHelper.rememberSaveable,
            // whose first value comes from StateFactory case 4.
            Ul.BooleanRef completedOnce = new Ul.BooleanRef();
            Object[] objArr = new Object[0];
            restartComposer.startReplaceGroup(2080531537);
            Object cachedInit = restartComposer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new StateFactory(4);
                restartComposer.updateRememberedValue(cachedInit);
            }
            Tl.a_2 completedInit = (Tl.a_2) cachedInit;
            restartComposer.endReplaceGroup();
            completedOnce.a = (Boolean) StateHelper.rememberSaveable(objArr, null, completedInit, restartComposer, 3072, 6);
            Object[] objArr2 = new Object[0];
            restartComposer.startReplaceGroup(2080533512);
            // Loading's three flag bits. A value of 4 means loading changed since the last
            // composition, which rebuilds the alpha initialiser. The same bits are also forwarded
            // to the crossfade.
            int loadingBits = dirtyAll & 0xe;
            boolean loadingChanged = loadingBits == 4;
            Object cachedAlphaInit = restartComposer.rememberedValue();
            if (loadingChanged || cachedAlphaInit == empty) {
                // Captures the current loading value for the saveable alpha's initialiser.
                cachedAlphaInit = new VisibilityAlphaSupplier(loading);
                restartComposer.updateRememberedValue(cachedAlphaInit);
            }
            Tl.a_2 spinnerAlphaSupplier = (Tl.a_2) cachedAlphaInit;
            restartComposer.endReplaceGroup();
            // Alpha for the spinner content. Both the finish listener and the crossfade content
            // receive this same State.
            MutableFloatState spinnerAlpha = (MutableFloatState) StateHelper.rememberSaveable(objArr2, null, spinnerAlphaSupplier, restartComposer, 0, 6);
            restartComposer.startReplaceGroup(2080536549);
            Object cachedHeight = restartComposer.rememberedValue();
            // The text height starts at 0 and is held in a mutable State that is handed to the
            // text block. The offset computed below depends on whatever height is stored there.
            if (cachedHeight == empty) {
                cachedHeight = androidx.compose.runtime.d_2.L(new Q1.e_2(0), T_2.f);
                restartComposer.updateRememberedValue(cachedHeight);
            }
            State textHeight = (MutableState) cachedHeight;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(2080538817);
            // The effect starts only on a run where loading has ended and the saved flag is not
            // yet set. It receives the haptic feedback and the flag holder, inside its own replace
            // group.
            if (!loading && !completedOnce.a) {
                androidx.compose.runtime.d_2.f(new DispatchContinuation(feedback, completedOnce, null, 7),
                        restartComposer, C_2.a);
            }
            restartComposer.endReplaceGroup();
            // fillModifier sizes the outer box, which uses the same alignment spinnerOrCheckmark
            // calls center, so the crossfade slot and the text block overlap at the centre.
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.c;
            MeasurePolicy boxPolicy = v0.n_2.e(W0.Alignments.e, false);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(fillModifier, restartComposer);
            Function0 constructor = j_2.b;
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(j_2.f, restartComposer, boxPolicy);
            androidx.compose.runtime.d_2.S(j_2.e, restartComposer, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = j_2.g;
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompositeKey(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(j_2.d, restartComposer, materializedModifier);
            float heightValue = ((Q1.e_2) textHeight.getValue()).a;
            restartComposer.startReplaceGroup(1960697393);
            // The pixel offset is recomputed only when the height value changes, not on every
            // recomposition.
            boolean heightChanged = restartComposer.changed(heightValue);
            Object cachedOffset = restartComposer.rememberedValue();
            if (heightChanged || cachedOffset == empty) {
                // Spinner sits above the centre by half of the text height plus its own size
                long offset = OffsetBuilder.b(0, (88 + ((Q1.e_2) textHeight.getValue()).a) / 2 * -1);
                // Example: a text height of 40 gives (88 + 40) / 2 = 64, so y is -64 before
                // conversion. The packed long holds x in its high 32 bits and y in its low 32
                // bits, and each half is rounded to pixels with the density, so density 2 gives
                // (0, -128).
                long pixelOffset = IntOffsetBuilder.a(unit.Units.roundToPx(density, Float.intBitsToFloat((int) (offset >> 32))),
                        unit.Units.roundToPx(density, Float.intBitsToFloat((int) (offset & 0xffffffffL))));
                Q1.h_2 offsetValue = new Q1.h_2(pixelOffset);
                restartComposer.updateRememberedValue(offsetValue);
                cachedOffset = offsetValue;
            }
            long targetOffset = ((Q1.h_2) cachedOffset).a;
            restartComposer.endReplaceGroup();
            // While loading, the target is zero and the slot stays centred; once loading ends it
            // animates to the cached offset.
            if (loading) {
                targetOffset = 0L;
            }
            restartComposer.startReplaceGroup(1960709557);
            // The finish listener captures both the coroutine scope and the alpha State, so a new
            // instance of either rebuilds it.
            boolean listenerChanged = restartComposer.changedInstance(coroutineScope)
                    | restartComposer.changed(spinnerAlpha);
            Object cachedListener = restartComposer.rememberedValue();
            if (listenerChanged || cachedListener == empty) {
                cachedListener = new ActionDispatcher(coroutineScope, spinnerAlpha, 17);
                restartComposer.updateRememberedValue(cachedListener);
            }
            Tl.k_2 onFinished = (Tl.k_2) cachedListener;
            restartComposer.endReplaceGroup();
            androidx.compose.animation.core.SpringSpec animationSpec = q0.d_2.c;
            // Animates the packed offset with the spring spec under the label
            // SpinnerPositionOffset, with onFinished passed as its listener.
            State animatedOffset = q0.d_2.c(new Q1.h_2(targetOffset), VectorConverters.g, animationSpec, null,
                    "SpinnerPositionOffset", onFinished, restartComposer, 24576, 8);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56);
            restartComposer.startReplaceGroup(1960719834);
            boolean offsetChanged = restartComposer.changed(animatedOffset);
            Object cachedProvider = restartComposer.rememberedValue();
            if (offsetChanged || cachedProvider == empty) {
                cachedProvider = new LambdaSetter(animatedOffset, 9);
                restartComposer.updateRememberedValue(cachedProvider);
            }
            Tl.k_2 offsetProvider = (Tl.k_2) cachedProvider;
            restartComposer.endReplaceGroup();
            // The offset comes from the remembered provider built over the animated State, which
            // is rebuilt only when that State object changes.
            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.a_2.g(sizedModifier, offsetProvider);
            // Crossfades on loading inside the offset 56-unit slot, and the content lambda gets
            // the alpha State. The flags pass loading's own bits unchanged, plus 0x6c00 for the
            // later slots.
            CrossfadeAnimation.a(loading, offsetModifier, null, "SpinnerToCheckmarkCrossfade",
                    composables.ComposableLambdaFactory.create(-303768988, new SpinnerFadeContent(spinnerAlpha, 22), restartComposer),
                    restartComposer, loadingBits | 0x6c00, 4);
            composables.ComposableContent textContent = composables.ComposableLambdaFactory.create(-167121685, new ContentLambda(content, title, density, textHeight, 4),
                    restartComposer);
            // The text block is visible only when loading is false. Its lambda holds content,
            // title, density and the height State, so height changes reach the offset computation.
            androidx.compose.animation.a_2.c(!loading, null, fadeAndSlideInTransition, null, null, textContent,
                    restartComposer, 196992, 26);
            // Closes the outer box; the crossfade and the text block were emitted as its children.
            restartComposer.endNode();
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's changed value, not dirtyAll, so the next run
            // repeats the same comparisons.
            SpinnerWrapper restart = new SpinnerWrapper(loading, content, title, resultModifier, changed, 3);
            scope.updateScope(restart);
        }
    }

    /** titleAndBody under the name the sheet's restart block (kind 28) calls. */
    public static final void CompletionText(EffectDescriptor content, EffectDescriptor title,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        // A plain forward with no group of its own; all recomposition happens in titleAndBody's
        // restart group.
        titleAndBody(content, title, modifier, composer, changed);
    }

    /**
     * A column with spacing 16 that shows the title and then the body, each only when non-null,
     * both in the theme text color. Unlike the other composables here, it compares all three
     * arguments on every call and ORs the results onto changed, without checking whether the
     * caller already knew their state.
     */
    public static final void titleAndBody(EffectDescriptor content, EffectDescriptor title, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2010724275);
        int dirty = changed | (restartComposer.changed(content) ? 4 : 2) | (restartComposer.changed(title) ? 32 : 16)
                | (restartComposer.changed(modifier) ? 256 : 128);
        // Skips only when content, title and modifier all read unchanged and recomposition is not
        // forced, so the masked value is 0x92.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = v0.i_2.a;
            MeasurePolicy columnPolicy = v0.t_2.a(new v0.f_2(16), W0.Alignments.n, restartComposer, 54);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(modifier, restartComposer);
            Function0 constructor = j_2.b;
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(j_2.f, restartComposer, columnPolicy);
            androidx.compose.runtime.d_2.S(j_2.e, restartComposer, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = j_2.g;
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompositeKey(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(j_2.d, restartComposer, materializedModifier);
            restartComposer.startReplaceGroup(-90664377);
            Object empty = androidx.compose.runtime.o_2.b;
            // A null title leaves its replace group empty, so switching between null and non-null
            // only changes this group's contents.
            if (title != null) {
                restartComposer.startReplaceGroup(1649734758);
                CompletionStyles styles = (CompletionStyles) restartComposer.consume(CompletionLocals.typography);
                restartComposer.endReplaceGroup();
                TextStyle titleStyle = styles.titleStyle;
                restartComposer.startReplaceGroup(-2124194779);
                CompletionTheme colors = (CompletionTheme) restartComposer.consume(CompletionLocals.colors);
                restartComposer.endReplaceGroup();
                // Copies the title style with the theme text color in place of its own; the body
                // copy below is built the same way.
                TextStyle centeredTitleStyle = TextStyleCopy.a(titleStyle, colors.textColor, 0L, null, null, 0L, 3, 0L, null, null,
                        16744446);
                restartComposer.startReplaceGroup(-1039066280);
                Object cachedCallback = restartComposer.rememberedValue();
                // Created on first composition and kept afterwards, since nothing is passed in to
                // change it.
                if (cachedCallback == empty) {
                    cachedCallback = new MultiCaseFunction(29);
                    restartComposer.updateRememberedValue(cachedCallback);
                }
                Tl.k_2 callback = (Tl.k_2) cachedCallback;
                restartComposer.endReplaceGroup();
                StringFormatter.format(title, callback, centeredTitleStyle, null, null, 0, 0, restartComposer, 48,
                        120);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-90653805);
            if (content != null) {
                restartComposer.startReplaceGroup(1649734758);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = CompletionLocals.typography;
                CompletionStyles styles = (CompletionStyles) restartComposer.consume(typographyLocal);
                restartComposer.endReplaceGroup();
                TextStyle bodyStyle = styles.bodyStyle;
                restartComposer.startReplaceGroup(-2124194779);
                CompletionTheme colors = (CompletionTheme) restartComposer.consume(CompletionLocals.colors);
                restartComposer.endReplaceGroup();
                TextStyle centeredBodyStyle = TextStyleCopy.a(bodyStyle, colors.textColor, 0L, null, null, 0L, 3, 0L, null, null,
                        16744446);
                // BOLD is mapped to the emphasis span, and that map is handed to the body
                // formatter as its annotation styles.
                AnnotationTag annotationTag = AnnotationTag.BOLD;
                restartComposer.startReplaceGroup(1649734758);
                CompletionStyles emphasisStyles = (CompletionStyles) restartComposer.consume(typographyLocal);
                restartComposer.endReplaceGroup();
                // Passes 0L where the title and body copies pass the theme text color, then
                // converts the result to a span style for use inside the body.
                SpanStyle emphasisSpan = TextStyleCopy.a(emphasisStyles.emphasisStyle, 0L, 0L, null, null, 0L, 3, 0L, null, null,
                        16744447).toSpanStyle();
                Map annotationStyles = SingletonMaps.c(new El.l(annotationTag, emphasisSpan));
                restartComposer.startReplaceGroup(-1039048392);
                Object cachedCallback = restartComposer.rememberedValue();
                if (cachedCallback == empty) {
                    // FunctionSetter case 0 is also created once; doneFooter builds case 1 the
                    // same way.
                    cachedCallback = new FunctionSetter(0);
                    restartComposer.updateRememberedValue(cachedCallback);
                }
                Tl.k_2 callback = (Tl.k_2) cachedCallback;
                restartComposer.endReplaceGroup();
                // Forwards content's own flag bits (dirty & 0xe) with 0x30 in the next slot, so
                // the formatter can judge whether content changed.
                StringFormatter.format(content, callback, centeredBodyStyle, null, annotationStyles, 0, 0,
                        restartComposer, dirty & 0xe | 0x30, 104);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Built each time the group ends, with the current arguments and the caller's original
            // flags.
            ComposableLambda restart = new ComposableLambda(content, title, modifier, changed, 28);
            scope.updateScope(restart);
        }
    }

    /**
     * The screen as the pane host calls it: the payload first, then the session result. The
     * change flags of the first two slots trade places to fit completionContent's order.
     */
    public static final void Content(AsyncValue payloadAsync, AsyncValue completeSessionAsync,
            kotlin.jvm.functions.Function0 onDoneClick, Composer composer, int changed) {
        // A Function0 that already implements Tl.a_2 is used as it is; any other is wrapped in a
        // method reference.
        Tl.a_2 onDone = onDoneClick instanceof Tl.a_2 ? (Tl.a_2) onDoneClick : onDoneClick::invoke;
        // Example: changed 0x14 (first slot 4, second slot 0x10) clears bits 1-6, moves 4 up to
        // 0x20 and 0x10 down to 2, and gives 0x22. Bits above 6 pass through unchanged.
        completionContent(completeSessionAsync, payloadAsync, onDone, composer,
                changed & ~0x7e | (changed & 0xe) << 3 | (changed & 0x70) >> 3);
    }

    /** completionContent under the name the sheet's restart block (kind 29) calls. */
    public static final void CompletionPanel(AsyncValue completeSessionAsync, AsyncValue payloadAsync,
            kotlin.jvm.functions.Function0 onDoneClick, Composer composer, int changed) {
        // Same adaptation as Content, but the flags already match completionContent's order, so
        // they pass through unchanged.
        Tl.a_2 onDone = onDoneClick instanceof Tl.a_2 ? (Tl.a_2) onDoneClick : onDoneClick::invoke;
        completionContent(completeSessionAsync, payloadAsync, onDone, composer, changed);
    }

    /**
     * Takes completeSessionAsync in slot 0, payloadAsync in slot 1 and onDoneClick in slot 2. It
     * compares all three itself and, unless it skips, calls completionLayout with the flags moved.
     */
    public static final void completionContent(AsyncValue completeSessionAsync, AsyncValue payloadAsync,
            Tl.a_2 onDoneClick, Composer composer, int changed) {
        Ul.l.f(completeSessionAsync, "completeSessionAsync");
        Ul.l.f(payloadAsync, "payloadAsync");
        Ul.l.f(onDoneClick, "onDoneClick");
        Composer restartComposer = composer.startRestartGroup(702297639);
        int dirty = (restartComposer.changed(completeSessionAsync) ? 4 : 2) | changed
                | (restartComposer.changed(payloadAsync) ? 32 : 16)
                | (restartComposer.changedInstance(onDoneClick) ? 256 : 128);
        // The masked value must be 0x92: all three arguments unchanged and bit 0 clear.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            completionLayout(payloadAsync, completeSessionAsync, onDoneClick, restartComposer,
                    dirty << 6 & 0xe000 | (dirty << 3 & 0x380 | dirty << 9 & 0x1c00));
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            ComposableLambda restart = new ComposableLambda(changed, 29, onDoneClick, completeSessionAsync,
                    payloadAsync);
            scope.updateScope(restart);
        }
    }

    /**
     * Holds the screen's state and layout: a saveable in-progress flag, a State holding the
     * resolved payload, a padded box with the animated header, and a bottom box whose footer fades
     * in when not in progress. OR-ing 0x36 fixes slots 0 and 1, since the real arguments sit in
     * slots 2 to 4.
     */
    public static final void completionLayout(AsyncValue payloadAsync, AsyncValue completeSessionAsync,
            Tl.a_2 onDoneClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(227504024);
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(payloadAsync)
                    : restartComposer.changedInstance(payloadAsync)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(completeSessionAsync)
                    : restartComposer.changedInstance(completeSessionAsync)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onDoneClick) ? 16384 : 8192;
        }
        // The skip needs all five slots unchanged, so the masked value is 0x2492, and bit 0 clear.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object[] objArr = new Object[0];
            restartComposer.startReplaceGroup(-915371179);
            boolean firstChanged = (dirty & 0xe) == 4;
            Object cachedInit = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            if (firstChanged || cachedInit == empty) {
                cachedInit = new StateFactory(3);
                restartComposer.updateRememberedValue(cachedInit);
            }
            Tl.a_2 inProgressInit = (Tl.a_2) cachedInit;
            restartComposer.endReplaceGroup();
            // The in-progress flag is saveable, and its first value comes from StateFactory case
            // 3.
            MutableState inProgress = (MutableState) StateHelper.rememberSaveable(objArr, null, inProgressInit, restartComposer, 0, 6);
            restartComposer.startReplaceGroup(-915368839);
            // payloadAsync counts as changed when its slot reads 4 (0x100), or when its unstable
            // bit 0x200 is set and the composer sees a new value.
            boolean payloadChanged = (dirty & 0x380) == 256
                    || (dirty & 0x200) != 0 && restartComposer.changed(payloadAsync);
            Object cachedPayload = restartComposer.rememberedValue();
            if (payloadChanged || cachedPayload == empty) {
                // resolve() runs only on the first composition or a payload change; later reads
                // come from the remembered State.
                cachedPayload = androidx.compose.runtime.d_2.L(payloadAsync.resolve(), T_2.f);
                restartComposer.updateRememberedValue(cachedPayload);
            }
            State payloadState = (MutableState) cachedPayload;
            restartComposer.endReplaceGroup();
            BusinessPayload businessPayload = (BusinessPayload) payloadState.getValue();
            restartComposer.startReplaceGroup(-915366385);
            // A null payload starts no effect, and neither does a payload with skipSuccessPane
            // set.
            if (businessPayload != null) {
                restartComposer.startReplaceGroup(-915365957);
                if (!businessPayload.skipSuccessPane) {
                    // The key is the constant TRUE, so it never differs between recompositions.
                    // The remembered EffectFactory over the in-progress State is rebuilt only when
                    // that State object changes.
                    Boolean effectKey = Boolean.TRUE;
                    restartComposer.startReplaceGroup(-432526961);
                    boolean inProgressChanged = restartComposer.changed(inProgress);
                    Object cachedEffect = restartComposer.rememberedValue();
                    if (inProgressChanged || cachedEffect == empty) {
                        cachedEffect = new EffectFactory(inProgress, null, 1);
                        restartComposer.updateRememberedValue(cachedEffect);
                    }
                    Tl.n_2 effect = (Tl.n_2) cachedEffect;
                    restartComposer.endReplaceGroup();
                    androidx.compose.runtime.d_2.f(effect, restartComposer, effectKey);
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            // paddedModifier adds 24 to the full-size modifier. The box is aligned top-start and
            // holds both the header and the footer box.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c,
                    24);
            androidx.compose.ui.Alignment topStart = W0.Alignments.a;
            MeasurePolicy boxPolicy = v0.n_2.e(topStart, false);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(paddedModifier, restartComposer);
            Function0 constructor = j_2.b;
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The node setters are kept in locals because the footer box below applies them again.
            kotlin.jvm.functions.Function2 setMeasurePolicy = j_2.f;
            androidx.compose.runtime.d_2.S(setMeasurePolicy, restartComposer, boxPolicy);
            kotlin.jvm.functions.Function2 setResolvedLocals = j_2.e;
            androidx.compose.runtime.d_2.S(setResolvedLocals, restartComposer, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = j_2.g;
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompositeKey(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = j_2.d;
            androidx.compose.runtime.d_2.S(setModifier, restartComposer, materializedModifier);
            // Content and title are read from the same payload State and are both null while no
            // payload is resolved.
            BusinessPayload contentPayload = (BusinessPayload) payloadState.getValue();
            EffectDescriptor content = contentPayload != null ? contentPayload.content : null;
            BusinessPayload titlePayload = (BusinessPayload) payloadState.getValue();
            EffectDescriptor title;
            if (titlePayload != null) {
                title = titlePayload.title;
            } else {
                title = null;
            }
            boolean loading;
            // loading stays true until the in-progress flag is false and a payload exists.
            // Example: not in progress with a null payload gives true; not in progress with a
            // payload gives false.
            if (!(Boolean) inProgress.getValue() && (BusinessPayload) payloadState.getValue() != null) {
                loading = false;
            } else {
                loading = true;
            }
            // Passes null for the modifier and only this layout's slot 1 bits, which include the
            // 0x30 set by OR-ing 0x36.
            animatedHeader(loading, content, title, null, restartComposer, dirty & 0x70);
            androidx.compose.ui.Alignment bottomCenter = W0.Alignments.h;
            // alignedModifier puts the footer box at the bottom centre of the outer box.
            androidx.compose.ui.Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(bottomCenter);
            MeasurePolicy footerPolicy = v0.n_2.e(topStart, false);
            int footerKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap footerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier footerModifier = W0.a_2.c(alignedModifier, restartComposer);
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(setMeasurePolicy, restartComposer, footerPolicy);
            androidx.compose.runtime.d_2.S(setResolvedLocals, restartComposer, footerLocalMap);
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), footerKeyHash)) {
                HashUtils.updateCompositeKey(footerKeyHash, restartComposer, footerKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(setModifier, restartComposer, footerModifier);
            // The footer is hidden while in progress. Its lambda gets the done callback,
            // completeSessionAsync, the payload State and the in-progress State.
            boolean footerVisible = !(Boolean) inProgress.getValue();
            composables.ComposableContent footerContent = composables.ComposableLambdaFactory.create(-450504524,
                    new ContentLambda(5, onDoneClick, completeSessionAsync, payloadState, inProgress),
                    restartComposer);
            androidx.compose.animation.a_2.c(footerVisible, null, fadeInTransition, null, null, footerContent,
                    restartComposer, 196992, 26);
            // The first endNode closes the footer box and the second closes the outer box;
            // dropping or reordering either one would misnest the tree.
            restartComposer.endNode();
            restartComposer.endNode();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts with the layout's own argument order and the caller's flags.
            ComposableSwitchContent restart = new ComposableSwitchContent(payloadAsync, completeSessionAsync,
                    onDoneClick, changed, 13);
            scope.updateScope(restart);
        }
    }

    /**
     * A column with a full-width Done button tagged done_button, followed by a spacer as tall as
     * the navigation-bar inset. Slot 0 is fixed with 6, and loading, enabled, label and onClick
     * are compared here in slots 1 to 4.
     */
    public static final void doneFooter(androidx.compose.ui.Modifier modifier, boolean loading, boolean enabled, String label,
            Tl.a_2 onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2107415353);
        int dirty = changed | 6 | (restartComposer.changed(loading) ? 32 : 16)
                | (restartComposer.changed(enabled) ? 256 : 128) | (restartComposer.changed(label) ? 2048 : 1024)
                | (restartComposer.changedInstance(onClick) ? 16384 : 8192);
        androidx.compose.ui.Modifier resultModifier;
        // All five slots must read unchanged (masked value 0x2492) with bit 0 clear.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            MeasurePolicy columnPolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, restartComposer, 0);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(modifierCompanion, restartComposer);
            Function0 constructor = j_2.b;
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(j_2.f, restartComposer, columnPolicy);
            androidx.compose.runtime.d_2.S(j_2.e, restartComposer, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = j_2.g;
            if (restartComposer.getInserting() || !Ul.l.a(restartComposer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateCompositeKey(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(j_2.d, restartComposer, materializedModifier);
            restartComposer.startReplaceGroup(-139616145);
            Object cachedCallback = restartComposer.rememberedValue();
            if (cachedCallback == androidx.compose.runtime.o_2.b) {
                cachedCallback = new FunctionSetter(1);
                restartComposer.updateRememberedValue(cachedCallback);
            }
            Tl.k_2 callback = (Tl.k_2) cachedCallback;
            restartComposer.endReplaceGroup();
            // The button's slots run onClick 0, modifier 1, two nulls, enabled 4, loading 5 and
            // the label lambda 6. So onClick shifts down 12 from slot 4, enabled shifts up 6 from
            // slot 2 into 0xe000, loading shifts up 12 from slot 1 into 0x70000, and 0x180000
            // marks the label lambda. Example: a loading change of 0x20 becomes 0x20000.
            ButtonComponents.button(onClick,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.platform.a_2.a(
                            C1.k_2.a(modifierCompanion, false, callback), "done_button"), 1.0F),
                    null, null, enabled, loading, composables.ComposableLambdaFactory.create(-1959956342, new DoneLabel(label, 9), restartComposer),
                    restartComposer, dirty >> 12 & 0xe | 0x180000 | 0xe000 & dirty << 6 | dirty << 12 & 0x70000, 12);
            WeakHashMap insetsCache = v0.i0_2.u;
            // Reads the navigation-bar insets from the current window insets and emits a spacer of
            // their bottom height below the button.
            androidx.compose.foundation.layout.WindowInsets bottomInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(restartComposer, 0).getNavigationBars();
            v0.c_2.b(new WindowInsetsBottomHeight(bottomInsets), restartComposer);
            restartComposer.endNode();
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers FooterRecomposer with the five values and the caller's original flags.
            FooterRecomposer restart = new FooterRecomposer(resultModifier, loading, enabled, label, onClick,
                    changed);
            scope.updateScope(restart);
        }
    }
}
