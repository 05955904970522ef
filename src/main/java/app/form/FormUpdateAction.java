/*
 * Zero-argument actions that update an AutocompleteViewModel, with caseIndex choosing among three:
 * select an address from the current query, force the expanded form and select, or clear the query
 * and its suggestions.
 */
package app.form;

import app.bridge3.TextValue;

import app.payment2.FormFieldState;

import app.text.StringUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import rn.ReadonlyStateFlow;

public final class FormUpdateAction implements Function0 {
    public final int caseIndex;
    public final AutocompleteViewModel viewModel;

    public FormUpdateAction(AutocompleteViewModel autocompleteViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = autocompleteViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                AutocompleteViewModel viewModel = this.viewModel;
                ReadonlyStateFlow stateHolder = viewModel.queryFlow;
                // A blank query selects null instead of building an AddressFormState from it.
                viewModel.onAddressSelected(!StringUtils.isBlank((CharSequence) stateHolder.state.getValue()) ? new AddressFormState(null, new TextValue((String) stateHolder.state.getValue()), null, 13) : null);
                break;
            }
            case 1: {
                AutocompleteViewModel viewModel = this.viewModel;
                // Unlike case 0 there is no blank check, so an empty query still yields an
                // AddressFormState after the force_expanded_form flag is set to true.
                viewModel.navigator.set(Boolean.TRUE, "force_expanded_form");
                viewModel.onAddressSelected(new AddressFormState(null, new TextValue((String) viewModel.queryFlow.state.getValue()), null, 13));
                break;
            }
            default: {
                AutocompleteViewModel viewModel = this.viewModel;
                FormFieldState formFieldState = viewModel.queryState;
                // Resets the query to the display form of an empty string, then drops the
                // suggestions by setting their flow to null.
                formFieldState.onValueChange(formFieldState.state.toDisplay(""));
                viewModel.suggestionsFlow.set(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
