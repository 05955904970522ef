package ui;

import kotlinx.coroutines.flow.StateFlow;

import state.StateHolder;

/**
 * A payment form page's state: the selected method's code, its field values and fields, the
 * callbacks for changed values and field interactions, its form spec, whether the save checkbox
 * shows, the sheet's and the view's state holders, and the scope its work runs in. state is the
 * view's state flow; the page can be closed. Events sent to it (accept) have no handler here and
 * are dropped.
 */
public class Consumer2 {
    public final String selectedPaymentMethodCode;
    public final Object formFieldValues;
    public final Object formFields;
    public final Object onFormFieldValuesChanged;
    public final Object formDelegate;
    public final Object reportFieldInteraction;
    public final Object formSpec;
    public final boolean saveCheckboxDisplayState;
    public final StateHolder stateHolder;
    public final StateFlow state;
    public final Object scope;
    public final boolean closable = true;

    public Consumer2(String selectedPaymentMethodCode, Object formFieldValues, Object formFields, Object onFormFieldValuesChanged,
                     Object formDelegate, Object reportFieldInteraction, Object formSpec, boolean saveCheckboxDisplayState,
                     StateHolder stateHolder, StateHolder viewState, Object scope) {
        this.selectedPaymentMethodCode = selectedPaymentMethodCode;
        this.formFieldValues = formFieldValues;
        this.formFields = formFields;
        this.onFormFieldValuesChanged = onFormFieldValuesChanged;
        this.formDelegate = formDelegate;
        this.reportFieldInteraction = reportFieldInteraction;
        this.formSpec = formSpec;
        this.saveCheckboxDisplayState = saveCheckboxDisplayState;
        this.stateHolder = stateHolder;
        this.state = viewState.uiState;
        this.scope = scope;
    }

    public void accept(Object event) {
    }
}
