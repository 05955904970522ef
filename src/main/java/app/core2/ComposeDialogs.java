/*
 * Three composables built on Compose restart groups. showDialogHost remembers a ComposeDialog
 * whose content view composes the caller's content under this composition's context, and keeps it
 * current through a DialogDisposeEffect and a DialogUpdateTask. showStatusBarDialog resolves its
 * defaults, finds a window (a dialog layout's own or the hosting activity's) and remembers a
 * WindowUiController for it. It then animates an alpha from the sheet's anchored position and
 * hands drawing to SheetDialogContent. contentBox emits one layout node measured by
 * DialogMeasurePolicy and composes its content inside it. Each function builds a changed-bits mask
 * from its int flags, skips its body when every parameter reads unchanged, and on exit gives any
 * returned scope a restart task holding its arguments and flags.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.State;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import di.ActionSuspendLambda;
import animation.AnimationSpecs;
import animation.FloatAnimations;
import bottomsheet.SheetColorDefaults;
import bottomsheet.SheetDialogContent;
import composable.ComposableContent;
import dialog.ComposeDialog;
import dialog.DialogContentView;
import dialog.DialogDisposeEffect;
import dialog.DialogMeasurePolicy;
import dialog.DialogOptions;
import dialog.DialogWindowSource;
import dialog.RandomUuidFactory;
import ai.clipping2.EditorCoroutine;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import locals.UiCompositionLocals;
import material.DialogContentLambda;
import material.SheetPosition;
import node.ComposeNode;
import node.NodeUpdater;
import node.UiNodeOps;
import restart.StatusBarDialogRestartTask;
import sheet.SheetColors;
import sheet.SheetDialogState;
import systemui.ScrimColorTransform;
import systemui.SystemUiDefaults;
import systemui.WindowUiController;
import tasks.DialogRestartTask;
import tasks.DialogUpdateTask;
import tasks.LayoutRestartTask;
import theme.SheetStyle;
import theme.SheetStyles;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import unit.DisplayDensity;
import unit.LayoutDirectionMode;
import hashing.HashUtils;

import java.util.UUID;

/**
 * 对话框、状态栏等
 */
public abstract class ComposeDialogs {

    /**
     * i carries the caller's change bits, three per parameter from bit 1 upward, in the order
     * function0 (2/4), dialogOptions (16/32) and composableContent (128/256); the dialog's own
     * content view hosts composableContent, not this group.
     */
    public static void showDialogHost(
            Function0 function0,
            DialogOptions dialogOptions,
            ComposableContent composableContent,
            Composer composer,
            int i) {

        int k;
        Composer composerP = composer.startRestartGroup(-2032877254);
        // When the caller left function0's bits at zero, it is compared here: 4 means changed and
        // 2 means unchanged; otherwise the caller's report is kept as is.
        if ((i & 6) == 0) {
            k = (composerP.changedInstance(function0) ? 4 : 2) | i;
        } else {
            k = i;
        }
        if ((i & 48) == 0) {
            k |= composerP.changed(dialogOptions) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            k |= composerP.changedInstance(composableContent) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each of the three slots, and 146 holds only when
        // every slot reads unchanged (2, 16, 128) and bit 0 is clear, so only then is the body
        // skipped.
        if ((k & 147) == 146 && composerP.getSkipping()) {
            composerP.skipToGroupEnd();
        } else {
            View view = (View) composerP.consume(AndroidCompositionLocals_androidKt.getLocalView());
            DisplayDensity density = (DisplayDensity) composerP.consume(UiCompositionLocals.localDensity);
            LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composerP.consume(UiCompositionLocals.localLayoutDirection);
            CompositionContext compositionContext = composerP.buildContext();
            // The dialog's lambda is given this MutableState rather than composableContent itself,
            // while the dialog is rebuilt only when the view or density changes.
            MutableState currentContent = d_2.O(composableContent, composerP);
            // The UUID is kept through StateHelper.rememberSaved with RandomUuidFactory, so
            // recompositions reuse the same id when a dialog is rebuilt.
            UUID uuidRandomUUID = (UUID) StateHelper.rememberSaved(new Object[0], null, RandomUuidFactory.INSTANCE, composerP, 3072, 6);
            boolean hostChanged = composerP.changed(view) | composerP.changed(density);
            Object objRememberedValue = composerP.rememberedValue();
            Object empty = o_2.b;
            // A new dialog is built only when the view or density changed or the remembered slot
            // holds o_2.b; changes to function0, dialogOptions or layoutDirection reach the
            // existing dialog through the update task further down.
            if (hostChanged || objRememberedValue == empty) {
                ComposeDialog dialog = new ComposeDialog(function0, dialogOptions, view, layoutDirection, density, uuidRandomUUID);
                DialogContentLambda contentLambda = new DialogContentLambda(currentContent, 2);
                ComposableContent layoutContent = new ComposableContent(488261145, contentLambda, true);
                DialogContentView layout = dialog.layout;
                // The parent context and content are set before createComposition is called,
                // because the composition is built from them.
                layout.setParentCompositionContext(compositionContext);
                layout.content.setValue(layoutContent);
                layout.createOnAttach = true;
                layout.createComposition();
                composerP.updateRememberedValue(dialog);
                objRememberedValue = dialog;
            }
            ComposeDialog rememberedDialog = (ComposeDialog) objRememberedValue;
            boolean dialogChanged = composerP.changedInstance(rememberedDialog);
            Object objRememberedValue2 = composerP.rememberedValue();
            // Keyed on the dialog instance, so a rebuilt dialog gets a fresh DialogDisposeEffect
            // bound to it before both are passed to d_2.c.
            if (dialogChanged || objRememberedValue2 == empty) {
                DialogDisposeEffect disposeEffect = new DialogDisposeEffect(rememberedDialog, 0);
                objRememberedValue2 = disposeEffect;
                composerP.updateRememberedValue(disposeEffect);
            }
            d_2.c(rememberedDialog, (Function1) objRememberedValue2, composerP);
            // (k & 14) == 4 and (k & 112) == 32 test for changed reports on function0 and
            // dialogOptions; any of these, a new dialog or a new layoutDirection creates a new
            // DialogUpdateTask.
            boolean zChanged = composerP.changedInstance(rememberedDialog) | ((k & 14) == 4) | ((k & 112) == 32)
                    | composerP.changed(layoutDirection);
            Object objRememberedValue3 = composerP.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                DialogUpdateTask updateTask = new DialogUpdateTask(rememberedDialog, function0, dialogOptions, layoutDirection, 1);
                objRememberedValue3 = updateTask;
                composerP.updateRememberedValue(updateTask);
            }
            // The task is recorded as a side effect on every composition that is not skipped, not
            // only when it is recreated.
            composerP.recordSideEffect((Function0) objRememberedValue3);
        }
        // When a scope is returned, it gets a DialogRestartTask holding the same arguments and the
        // original flags i.
        ScopeUpdateScope scope = composerP.endRestartGroup();
        if (scope != null) {
            DialogRestartTask restartTask = new DialogRestartTask(function0, dialogOptions, composableContent, i, 6);
            scope.updateScope(restartTask);
        }
    }

    /**
     * Shows a sheet dialog and tints the system bars to follow it. Bit 2 of i2 marks modifier and
     * bit 4 marks bgAlpha as defaulted.
     */
    public static void showStatusBarDialog(
        SheetDialogState state,
        Modifier modifier,
        float bgAlpha,
        Function0 onDismissRequest,
        ComposableContent content,
        Composer composer,
        int i,
        int i2) {

        int i3;
        Modifier resolvedModifier;
        Composer composerP = composer.startRestartGroup(562638930);
        // The modifier slot is forced to 48, so the modifier is never compared and never prevents
        // skipping; state is compared here whatever the caller reported.
        int i4 = (composerP.changedInstance(state) ? 4 : 2) | i | 48;
        if ((i & 384) == 0) {
            // A defaulted bgAlpha (bit 4 of i2) is reported unchanged (128) without being
            // compared.
            if ((i2 & 4) == 0 && composerP.changed(bgAlpha)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            i4 |= i3;
        }
        int i5 = i4 | ((i & 3072) == 0 ? composerP.changedInstance(onDismissRequest) ? 2048 : 1024 : 0);
        // 9363 covers bit 0 and the low bit of slots 0 to 4, and 9362 needs 2, 16, 128, 1024 and
        // 8192; no code here sets content's 8192, so skipping depends on the caller supplying it
        // in i.
        if ((i5 & 9363) == 9362 && composerP.getSkipping()) {
            composerP.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composerP.startDefaults();
            // When bit 0 of i is clear or the runtime marks defaults invalid, the defaults are
            // resolved; otherwise the defaults group is skipped and the values passed in are kept.
            if ((i & 1) == 0 || composerP.getDefaultsInvalid()) {
                resolvedModifier = (i2 & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
                if ((i2 & 4) != 0) {
                    bgAlpha = ((SheetStyle) composerP.consume(SheetStyles.localSheetStyle)).bgAlpha;
                    // -897 is ~896, which clears bits 128, 256 and 512, the whole bgAlpha slot,
                    // since the value now comes from the SheetStyle local instead of the caller.
                    i5 &= -897;
                }
            } else {
                composerP.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i5 &= -897;
                }
                resolvedModifier = modifier;
            }
            composerP.endDefaults();
            ScrimColorTransform scrim = SystemUiDefaults.blackScrim;
            composerP.startReplaceableGroup(-715745933);
            composerP.startReplaceableGroup(1009281237);
            androidx.compose.runtime.ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
            View view = (View) composerP.consume(localView);
            Window window = null;
            // A parent that is a DialogWindowSource is read as a DialogContentView, so content
            // inside such a layout uses that layout's window instead of the activity's.
            ViewParent parent = view.getParent();
            DialogWindowSource dialogLayout = parent instanceof DialogWindowSource ? (DialogWindowSource) parent : null;
            if (dialogLayout != null) {
                window = ((DialogContentView) dialogLayout).window;
            }
            if (window == null) {
                // Walk the context chain up to the hosting activity's window
                Context context = ((View) composerP.consume(localView)).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Unwraps ContextWrapper layers until an Activity is found, for example one step
                // for a theme wrapper around an Activity; a context that is neither ends the walk
                // with a null window.
                while (true) {
                    if (context instanceof Activity) {
                        window = ((Activity) context).getWindow();
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        window = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
            }
            composerP.endReplaceableGroup();
            View view2 = (View) composerP.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composerP.startReplaceableGroup(-1044852491);
            // The controller is rebuilt when the view or the resolved window changes, so it
            // targets the window found in this composition.
            boolean zChanged = composerP.changed(view2) | composerP.changed(window);
            Object objRememberedValue2 = composerP.rememberedValue();
            Object empty = o_2.b;
            if (zChanged || objRememberedValue2 == empty) {
                WindowUiController controller = new WindowUiController(view2, window);
                objRememberedValue2 = controller;
                composerP.updateRememberedValue(controller);
            }
            WindowUiController uiController = (WindowUiController) objRememberedValue2;
            composerP.endReplaceableGroup();
            composerP.endReplaceableGroup();
            // The scrim colour passed in is black at 0.32 alpha.
            SheetColors colors = SheetColorDefaults.colors(bgAlpha, 0L, ColorValues.withAlpha(ColorValues.BLACK, 0.32f), composerP, 2);
            composerP.startReplaceGroup(-1310521416);
            int i6 = i5 & 14;
            boolean z2 = i6 == 4;
            boolean stateChanged;
            // i6 == 4 means the state slot reported a change; that or a changedInstance check
            // rebuilds the EditorCoroutine bound to state, which d_2.f then receives with Unit as
            // key.
            if (!z2 && !composerP.changedInstance(state)) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            Object objRememberedValue3 = composerP.rememberedValue();
            if (stateChanged || objRememberedValue3 == empty) {
                EditorCoroutine coroutine = new EditorCoroutine(state, null, 6);
                objRememberedValue3 = coroutine;
                composerP.updateRememberedValue(coroutine);
            }
            Function2 providerKeyChange = (Function2) objRememberedValue3;
            composerP.endReplaceGroup();
            d_2.f(providerKeyChange, composerP, Unit.INSTANCE);
            // The target is the alpha of colors.scrimColor while the sheet's anchored state is
            // Expanded, and 0 otherwise, animated by a tween under the label StatusBarColorAlpha.
            State f3 = FloatAnimations.animate(((State) state.sheetState.anchoredState.currentValue).getValue() == SheetPosition.Expanded ? ColorValues.alpha(colors.scrimColor) : 0.0f, AnimationSpecs.tween(0, 0, null, 7), "StatusBarColorAlpha", null, composerP, 3120, 20);
            // Reading the animated value during composition makes this function recompose each
            // time the animation produces a new value.
            float fFloatValue = ((Number) f3.getValue()).floatValue();
            composerP.startReplaceGroup(-1310508480);
            // The ActionSuspendLambda is rebuilt when the controller, the colors or the animation
            // state change; d_2.g receives it with the controller and the current alpha.
            z2 = composerP.changed(uiController) | composerP.changedInstance(colors) | composerP.changed(f3);
            Object objRememberedValue4 = composerP.rememberedValue();
            if (z2 || objRememberedValue4 == empty) {
                ActionSuspendLambda effectImpl = new ActionSuspendLambda(uiController, colors, f3, null, 11);
                objRememberedValue4 = effectImpl;
                composerP.updateRememberedValue(effectImpl);
            }
            providerKeyChange = (Function2) objRememberedValue4;
            composerP.endReplaceGroup();
            d_2.g(uiController, fFloatValue, providerKeyChange, composerP);
            composerP.startReplaceGroup(-1310501978);
            boolean zChanged2 = composerP.changed(uiController);
            Object objRememberedValue5 = composerP.rememberedValue();
            if (zChanged2 || objRememberedValue5 == empty) {
                // This second EditorCoroutine is bound only to the controller and is rebuilt when
                // the controller changes; d_2.f receives it keyed on the controller.
                EditorCoroutine editorCoroutine = new EditorCoroutine(uiController, null, 7);
                objRememberedValue5 = editorCoroutine;
                composerP.updateRememberedValue(editorCoroutine);
            }
            providerKeyChange = (Function2) objRememberedValue5;
            composerP.endReplaceGroup();
            d_2.f(providerKeyChange, composerP, uiController);
            // i5 & 7168 forwards onDismissRequest's slot (1024 to 4096) unchanged because it is
            // the fourth parameter in both signatures; i6 passes the state slot, and 24576 sets
            // content's bits 8192 and 16384.
            SheetDialogContent.render(state, colors, resolvedModifier, onDismissRequest, content, composerP, i6 | 392 | (i5 & 7168) | 24576);
        }
        ScopeUpdateScope scope = composerP.endRestartGroup();
        if (scope != null) {
            // The restart task captures the resolved modifier and bgAlpha together with the
            // original i and i2.
            StatusBarDialogRestartTask restartTask = new StatusBarDialogRestartTask(state, resolvedModifier, bgAlpha, onDismissRequest, content, i, i2);
            scope.updateScope(restartTask);
        }
    }

    /**
     * Emits one layout node measured by DialogMeasurePolicy with the materialized modifier, and
     * composes content as its children; i holds change bits for modifier (2/4) and content
     * (16/32).
     */
    public static void contentBox(
        Modifier modifier,
        ComposableContent content,
        Composer composer,
        int i) {

        Composer composerP = composer.startRestartGroup(-1177876616);
        int k;
        if ((i & 6) == 0) {
            k = (composerP.changed(modifier) ? 4 : 2) | i;
        } else {
            k = i;
        }
        if ((i & 48) == 0) {
            k |= composerP.changedInstance(content) ? 32 : 16;
        }
        // 19 selects bit 0 and the low bit of both slots, and 18 needs both slots unchanged with
        // bit 0 clear.
        if ((k & 19) == 18 && composerP.getSkipping()) {
            composerP.skipToGroupEnd();
        } else {
            DialogMeasurePolicy measurePolicy = DialogMeasurePolicy.INSTANCE;
            int compoundKeyHash = composerP.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerP.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composerP);
            ComposeNode composeNode = UiNodeOps.constructor;
            int i2 = k << 3;
            // Only content's slot survives the mask: for a changed content, k has 32, (k >> 3) &
            // 14 gives 4, and i3 = 256 | 6 = 262; an unchanged content (16) gives 134.
            int i3 = ((((i2 & 112) | (((k >> 3) & 14) | 384)) << 6) & 896) | 6;
            // Without an applier the call ends in d_2.G and throw null, so no node is started.
            if (composerP.getApplier() == null) {
                d_2.G();
                throw null;
            }
            composerP.startReusableNode();
            // On first composition a node is built from UiNodeOps.constructor; on later ones the
            // existing node is reused and only updated through the setters below.
            if (composerP.getInserting()) {
                composerP.createNode(composeNode);
            } else {
                composerP.useNode();
            }
            d_2.S(UiNodeOps.setMeasurePolicy, composerP, measurePolicy);
            d_2.S(UiNodeOps.setLocalMap, composerP, currentCompositionLocalMap);
            NodeUpdater composeNode2 = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerP.getInserting() || !Intrinsics.areEqual(composerP.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                HashUtils.applyKeyHash(compoundKeyHash, composerP, compoundKeyHash, composeNode2);
            }
            d_2.S(UiNodeOps.setModifier, composerP, materialized);
            // (i3 >> 6) & 14 recovers content's slot, 4 in the changed example above and 2 when
            // unchanged.
            content.invoke(composerP, (i3 >> 6) & 14);
            // endNode closes the node opened by startReusableNode; content runs between the two,
            // so any nodes it emits become children of this node.
            composerP.endNode();
        }
        ScopeUpdateScope scope = composerP.endRestartGroup();
        if (scope != null) {
            LayoutRestartTask restartTask = new LayoutRestartTask(modifier, content, i, 4);
            scope.updateScope(restartTask);
        }
    }
}
