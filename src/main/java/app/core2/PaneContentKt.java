/*
 * Compose UI for a pane screen, plus small array helpers. renderPaneRoute gets a PaneViewModel
 * from the current ViewModelStoreOwner, reads the pane from its state flow, installs a back
 * handler, and hands the pane and a close callback to renderPane. renderPane emits one layout node
 * measured by BoxLayouts.measurePolicy, holding either a full-screen loader or an error screen
 * with retry. Both composables use restart groups and remembered values, so recomposition can skip
 * them or reuse work. The array helpers build new arrays one or two slots shorter or longer, and
 * extractBits returns a 5-bit slice of a hash.
 */
package app.core2;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import actions.StaticAction;
import arrays.ArrayUtils;
import box.BoxLayouts;
import callbacks.BoundCallback;
import app.consent.ParentComponent;
import viewmodel.EmptyExtras;
import factorybuilder.FactoryBuilder;
import functions.Callback;
import functions.Function0;
import initializer.ParentComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.KClassFactory;
import app.common.kotlin.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import navigation.BackHandlers;
import node.KeyHashSetter;
import node.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;
import node.UiNodeCompanion;
import owners.StoreOwnerLookup;
import app.multi.AuthRedirectHandler;
import app.multi.EffectsPreviewScope;
import scopes.EffectsScope;
import panes.PaneError;
import panes.PaneLoading;
import app.multi.GenerateTrackTask;
import app.multi.PaymentIntentParams;
import androidx.lifecycle.ViewModelProvider;
import references.BoundMethodReference;
import app.common.kotlin.FunctionRef;
import restart.PaneRestarter;
import routes.RouteRestarter;
import app.account.ui.BankErrorScreens;
import app.account.ui.LoadingComponents;
import app.auth.JwtKeyUtilKt;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import updates.NodeUpdates;
import util.LogUtils;
import viewmodel.PaneState;
import viewmodel.PaneViewModel;

public abstract class PaneContentKt {
    public static final void renderPane(EffectsScope pane, Callback callback, Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-412510809);
        // Packs change flags: pane gives 4 if changed, else 2 (mask 14); callback gives 32 if
        // changed, else 16 (mask 112). The caller's changed bits are ORed in.
        int dirty = (restarted.changed(pane) ? 4 : 2) | changed | (restarted.changedInstance(callback) ? 32 : 16);
        // Skipping needs dirty & 19 == 18. Both arguments must be unchanged (2 | 16) and bit 0
        // must be clear. Example: pane unchanged, callback unchanged, changed 0 gives dirty 18, so
        // the body is skipped when the composer allows it.
        if ((dirty & 19) != 18 || !restarted.getSkipping()) {
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
            int compoundKeyHash = restarted.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(Modifier.Companion, restarted);
            ComposeUiNode.Companion.getClass();
            ComposeNode constructor = UiNodeCompanion.constructor;
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restarted.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused. The setters below then update only what differs.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            androidx.compose.runtime.d_2.S(UiNodeCompanion.setMeasurePolicy, restarted, measurePolicy);
            androidx.compose.runtime.d_2.S(UiNodeCompanion.setCompositionLocalMap, restarted, currentCompositionLocalMap);
            KeyHashSetter keyHashSetter = UiNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when inserting, or when the remembered hash
            // differs from the current one.
            if (restarted.getInserting() || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                NodeUpdates.applyCompositeKeyHash(compoundKeyHash, restarted, compoundKeyHash, keyHashSetter);
            }
            androidx.compose.runtime.d_2.S(UiNodeCompanion.setModifier, restarted, modifier);
            // Three pane kinds show the loader: the GenerateTrackTask singleton, any
            // EffectsPreviewScope and any PaneLoading. PaneError shows the error screen, and any
            // other pane throws through LogUtils.noBranchMatched.
            if (Intrinsics.areEqual(pane, GenerateTrackTask.INSTANCE) || (pane instanceof EffectsPreviewScope) || (pane instanceof PaneLoading)) {
                // Each branch has its own replace-group key, so switching between loading and
                // error replaces the content instead of reusing the other branch's slots.
                restarted.startReplaceGroup(775172868);
                LoadingComponents.FullScreenLoading(restarted, 0);
                restarted.endReplaceGroup();
            } else {
                if (!(pane instanceof PaneError)) {
                    throw LogUtils.noBranchMatched(restarted, 775170797);
                }
                restarted.startReplaceGroup(775174507);
                restarted.startReplaceGroup(775175282);
                // True when the pane bits equal 4 or the callback bits equal 32, meaning that
                // argument changed. The retry callback is then rebuilt so it holds the current
                // pane and callback.
                boolean argsChanged = (dirty & 14) == 4 || (dirty & 112) == 32;
                Object remembered = restarted.rememberedValue();
                // Also builds the callback on first composition, when the slot still holds the
                // composer's empty marker.
                if (argsChanged || remembered == androidx.compose.runtime.o_2.b) {
                    remembered = new BoundCallback(callback, pane, 9);
                    restarted.updateRememberedValue(remembered);
                }
                Function0 onRetry = (Function0) remembered;
                restarted.endReplaceGroup();
                BankErrorScreens.showCtaScreen(false, onRetry, restarted, 0, 1);
                restarted.endReplaceGroup();
            }
            restarted.endNode();
        } else {
            restarted.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted later. It gets a PaneRestarter
        // carrying the same pane, callback and changed bits.
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            PaneRestarter block = new PaneRestarter(pane, callback, changed, 2);
            scope.updateScope(block);
        }
    }

    public static final void renderPaneRoute(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(594421417);
        // There are no parameters, so a nonzero changed value, or a composer that is not skipping,
        // forces the body to run.
        if (changed != 0 || !restarted.getSkipping()) {
            ParentComponent parentComponent = LogUtils.currentParent(restarted, 1481344674, restarted).parentComponent;
            FinancialConnectionsSessionManifest.Pane initialPane = PaneViewModel.INITIAL_PANE;
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // Builds a ViewModel factory with an initializer for PaneViewModel, built with the
            // parent component read from the composition just above.
            FactoryBuilder builder = new FactoryBuilder(1);
            ParentComponentHolder parentComponentHolder = new ParentComponentHolder(parentComponent, 11);
            KClassFactory kClassFactory = Reflection.factory;
            builder.addInitializer(kClassFactory.getOrCreateKotlinClass(PaneViewModel.class), parentComponentHolder);
            ViewModelProvider.Factory viewModelFactory = builder.build();
            restarted.startReplaceableGroup(1729797275);
            androidx.lifecycle.ViewModelStoreOwner storeOwner = StoreOwnerLookup.current(restarted);
            // A ViewModelStoreOwner is required. Without one this throws instead of creating an
            // unscoped view model.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner's defaults when it implements
            // HasDefaultViewModelProviderFactory; otherwise EmptyExtras is used.
            androidx.lifecycle.ViewModel viewModel = ViewModelUtils.obtainViewModel(kClassFactory.getOrCreateKotlinClass(PaneViewModel.class), storeOwner, null, viewModelFactory, storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE, restarted);
            restarted.endReplaceableGroup();
            PaymentIntentParams paymentIntentParams = (PaymentIntentParams) viewModel;
            restarted.endReplaceGroup();
            PaneViewModel paneViewModel = (PaneViewModel) paymentIntentParams;
            AuthRedirectHandler authRedirectHandler = com.google.android.gms.internal.mlkit_vision_face_bundled.r6_2.b(restarted);
            androidx.compose.runtime.State uiState = JwtKeyUtilKt.rememberFlowState(paneViewModel.stateFlow, restarted, 0);
            restarted.startReplaceGroup(-921745764);
            Object remembered = restarted.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.o_2.b;
            // No keys are checked, so the back action is created once and kept across
            // recompositions.
            if (remembered == empty) {
                remembered = new StaticAction(29);
                restarted.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            restarted.endReplaceGroup();
            BackHandlers.backHandler(true, onBack, restarted, 54, 0);
            // The current pane is read from uiState on every run of this body.
            EffectsScope paneValue = ((PaneState) uiState.getValue()).pane;
            restarted.startReplaceGroup(-921742976);
            boolean changedInstance = restarted.changedInstance(authRedirectHandler);
            Object rememberedClose = restarted.rememberedValue();
            // The close reference, bound to onCloseFromErrorClick(Throwable), is rebuilt only when
            // the auth redirect handler instance changes or nothing is remembered yet.
            if (changedInstance || rememberedClose == empty) {
                BoundMethodReference onCloseFromError = new BoundMethodReference(1, authRedirectHandler, AuthRedirectHandler.class, "onCloseFromErrorClick", "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 27);
                restarted.updateRememberedValue(onCloseFromError);
                rememberedClose = onCloseFromError;
            }
            FunctionRef onClose = (FunctionRef) rememberedClose;
            restarted.endReplaceGroup();
            // Passes changed 0, so renderPane works out its own change flags from its arguments.
            renderPane(paneValue, (Callback) onClose, restarted, 0);
        } else {
            restarted.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Lets the runtime restart this route with the same changed bits.
            RouteRestarter block = new RouteRestarter(changed, 22);
            scope.updateScope(block);
        }
    }

    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        // The result is two slots longer, with key and value at index and index + 1. Example: a
        // length-4 array gives a length-6 result.
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyRangeDefault(0, index, 6, array, result);
        ArrayUtils.copyRange(index + 2, index, array.length, array, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final Object[] removePair(int index, Object[] array) {
        // The result is two slots shorter, leaving out the entries at index and index + 1. An
        // array shorter than 2 gives a negative size and throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyRangeDefault(0, index, 6, array, result);
        ArrayUtils.copyRange(index, index + 2, array.length, array, result);
        return result;
    }

    public static final Object[] removeAt(int index, Object[] array) {
        // One slot shorter, leaving out the entry at index. An empty array throws
        // NegativeArraySizeException.
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyRangeDefault(0, index, 6, array, result);
        ArrayUtils.copyRange(index, index + 1, array.length, array, result);
        return result;
    }

    // Returns the 5-bit slice of the hash starting at the given shift.
    public static final int extractBits(int hash, int shift) {
        // The mask keeps the result in 0..31 even for negative hashes. Example: hash 416 (binary
        // 110100000) with shift 5 gives 13.
        return (hash >> shift) & 31;
    }
}
