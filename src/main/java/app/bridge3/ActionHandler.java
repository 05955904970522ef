/*
 * Adapts one-argument callbacks to a sheet view model. The kind chosen at construction picks which
 * view-model action runs with the argument, and every branch returns Unit. The branches forward
 * selections, saved methods and form changes, apply an update function to the UI state store,
 * start or stop polling, and report a screen event when a form screen is popped. The argument is
 * cast to the type its branch expects, so pairing a kind with the wrong argument type throws
 * ClassCastException.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import analytics.EditMode;
import analytics.EventReporter;
import analytics.NavigationHandler;
import analytics.ScreenEvent;
import app.coroutine.CoroutineTask;
import coroutines.CoroutineUtils;
import flow.StateStore;
import forms.FormState;
import model.SavedMethod;
import screens.FormScreen;
import app.page.PageLayout;
import screens.PollingController;
import selection.SavedSelection;
import selection.Selection;
import sheet.SheetViewModel;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and any other value is
     * handled as a popped-page callback.
     */
    public final int kind;
    public final SheetViewModel viewModel;

    public ActionHandler(SheetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the selection straight through with no null check, unlike the
                // other branches.
                this.viewModel.updateSelection((Selection) obj);
                return Unit.INSTANCE;
            case 1: {
                SavedMethod savedMethod = (SavedMethod) obj;
                Intrinsics.checkNotNullParameter(savedMethod, "it");
                this.viewModel.eventHandler.onMethodAction(EditMode.Edit, savedMethod);
                return Unit.INSTANCE;
            }
            case 2: {
                FormState formState = (FormState) obj;
                Intrinsics.checkNotNullParameter(formState, "it");
                this.viewModel.eventHandler.onFormChanged(formState);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) obj;
                Intrinsics.checkNotNullParameter(callback, "it");
                StateStore stateStore = this.viewModel.uiState;
                Object value;
                // retry until the update is applied to an unchanged value
                do {
                    value = stateStore.getValue();
                } while (!stateStore.compareAndSet(value, callback.invoke(value)));
                return Unit.INSTANCE;
            }
            case 4: {
                SavedItem savedItem = (SavedItem) obj;
                Intrinsics.checkNotNullParameter(savedItem, "it");
                // The new selection keeps only the saved item's method, and its other two fields
                // are null.
                SavedSelection savedSelection = new SavedSelection(savedItem.method, null, null);
                SheetViewModel sheetViewModel = this.viewModel;
                // The view model's selection is updated first, and the saved event is sent
                // afterwards with the same selection object.
                sheetViewModel.updateSelection(savedSelection);
                sheetViewModel.eventHandler.onSelectionSaved(savedSelection);
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing a null argument here throws NullPointerException.
                boolean enabled = (Boolean) obj;
                SheetViewModel sheetViewModel = this.viewModel;
                if (enabled) {
                    PollingController controller = sheetViewModel.pollingController;
                    ActionRunner actionRunner = new ActionRunner(controller, 21);
                    // Only a caller that flips started from false to true launches the polling
                    // task. While the flag stays true, repeated enables add no second task.
                    if (!controller.started.getAndSet(true)) {
                        CoroutineUtils.launch(controller.scope, null, null, new CoroutineTask(actionRunner, controller, null, 21), 3);
                    }
                } else {
                    sheetViewModel.pollingController.stop();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SavedSelection savedSelection = (SavedSelection) obj;
                Intrinsics.checkNotNullParameter(savedSelection, "it");
                this.viewModel.handleSavedSelection(savedSelection);
                return Unit.INSTANCE;
            }
            case 7: {
                SavedItem savedItem = (SavedItem) obj;
                Intrinsics.checkNotNullParameter(savedItem, "it");
                this.viewModel.selectionTracker.track(savedItem);
                return Unit.INSTANCE;
            }
            default: {
                PageLayout pageLayout = (PageLayout) obj;
                Intrinsics.checkNotNullParameter(pageLayout, "poppedScreen");
                NavigationHandler navigationHandler = this.viewModel.navigationHandler;
                // getClass() here only forces a NullPointerException if the handler is null.
                navigationHandler.getClass();
                // Only popped form screens are reported, and other layouts are ignored.
                if (pageLayout instanceof FormScreen) {
                    EventReporter eventReporter = navigationHandler.reporter;
                    eventReporter.report(new ScreenEvent(2, eventReporter.config, eventReporter.flowType, eventReporter.linkState));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
