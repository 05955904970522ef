/*
 * Compose entry points for a completion pane and a saveable form state. PaneScreen builds a view
 * model factory from the host's parent component and gets a CompletionViewModel from the current
 * ViewModelStoreOwner. It then collects the model's state, opens a modal sheet, and renders
 * CompletionScreen content with the state's payload and result plus a done callback.
 * rememberFormState restores a FormState across saves and reattaches the current
 * SaveableStateRegistry on each composition.
 */
package app.core2;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import app.effects3.CompletionScreen;
import completion.CompletionState;
import completion.CompletionViewModel;
import app.consent.ParentComponent;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import factorybuilder.FactoryBuilder;
import flows.FlowStates;
import functions.NoArgFunction;
import hosts.HostLookup;
import initializers.ComponentInitializer;
import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.Reflection;
import owners.StoreOwnerLookup;
import panerestart.PaneRestarter;
import drafts.LazyValueProvider;
import references.MethodReference;
import saveable.FormState;
import saveable.FormStateInit;
import saveable.RegistryLocals;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import app.multi.AsyncValue;
import state.StateViewModel;
import app.effect.internal.ModalSheet;

public abstract class PaneScreenKt {
    public static final void PaneScreen(Composer composer, int changed) {
        Composer groupComposer = composer.startRestartGroup(-1677297867);
        // The body runs when the caller passes any change bits or the composer is not skipping;
        // otherwise the previous output is kept through skipToGroupEnd.
        if (changed != 0 || !groupComposer.getSkipping()) {
            ParentComponent parentComponent = HostLookup.find(groupComposer, 1481344674, groupComposer).parentComponent;
            FinancialConnectionsSessionManifest.Pane pane = CompletionViewModel.PANE;
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // The factory knows one initializer, for CompletionViewModel, built from the parent
            // component.
            FactoryBuilder builder = new FactoryBuilder(1);
            builder.addInitializer(Reflection.factory.classOf(CompletionViewModel.class), new ComponentInitializer(parentComponent, 13));
            ViewModelProvider.Factory component = builder.build();
            groupComposer.startReplaceableGroup(1729797275);
            androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLookup.current(groupComposer);
            if (owner != null) {
                // Owners that supply default creation extras pass them on; other owners get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel viewModel = ViewModelUtils.obtainViewModel(Reflection.factory.classOf(CompletionViewModel.class), owner, null, component, extras, groupComposer);
                groupComposer.endReplaceableGroup();
                StateViewModel stateViewModel = (StateViewModel) viewModel;
                groupComposer.endReplaceGroup();
                StateViewModel completionViewModel = (CompletionViewModel) stateViewModel;
                androidx.compose.runtime.State uiState = FlowStates.rememberFlowState(completionViewModel.state, groupComposer, 0);
                groupComposer.startReplaceGroup(-33931804);
                Object rememberedValue = groupComposer.rememberedValue();
                // The dismiss callback is created only when the slot holds o_2.b and is then
                // stored, so later recompositions reuse the same instance.
                if (rememberedValue == androidx.compose.runtime.o_2.b) {
                    rememberedValue = new LazyValueProvider(29);
                    groupComposer.updateRememberedValue(rememberedValue);
                }
                NoArgFunction onDismiss = (NoArgFunction) rememberedValue;
                groupComposer.endReplaceGroup();
                ModalSheet.present(true, onDismiss, groupComposer, 54, 0);
                AsyncValue payload = ((CompletionState) uiState.getValue()).payload;
                AsyncValue result = ((CompletionState) uiState.getValue()).result;
                groupComposer.startReplaceGroup(-33927016);
                boolean changedInstance = groupComposer.changedInstance(completionViewModel);
                Object rememberedValue2 = groupComposer.rememberedValue();
                // The done callback is rebuilt when the view model instance changes, so it targets
                // the current model's onDoneClick.
                if (changedInstance || rememberedValue2 == androidx.compose.runtime.o_2.b) {
                    rememberedValue2 = new MethodReference(0, completionViewModel, CompletionViewModel.class, "onDoneClick", "onDoneClick()Lkotlinx/coroutines/Job;", 8, 7);
                    groupComposer.updateRememberedValue(rememberedValue2);
                }
                NoArgFunction onDoneClick = (NoArgFunction) rememberedValue2;
                groupComposer.endReplaceGroup();
                CompletionScreen.Content(payload, result, onDoneClick, groupComposer, 0);
            } else {
                // Without a ViewModelStoreOwner no view model can be obtained, so the pane fails
                // immediately.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        // Registering PaneRestarter with the original changed flags lets the runtime re-run this
        // function alone when its scope is invalidated.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            PaneRestarter block = new PaneRestarter(changed);
            endRestartGroup.updateScope(block);
        }
    }

    public static final FormState rememberFormState(Composer composer) {
        composer.startReplaceGroup(-796080049);
        // No keys are passed, so the FormState is restored through FormState.SAVER or created by
        // FormStateInit, and kept at this call site.
        FormState formState = (FormState) StateHelper.rememberSaveable(new Object[0], FormState.SAVER, FormStateInit.INSTANCE, composer, 3072, 4);
        // The registry is reassigned on every call from the RegistryLocals.LOCAL composition
        // local, so the state follows whichever registry is currently provided.
        formState.registry = (SaveableStateRegistry) composer.consume(RegistryLocals.LOCAL);
        composer.endReplaceGroup();
        return formState;
    }
}
