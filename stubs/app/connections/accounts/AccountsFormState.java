// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.accounts;

import java.util.List;

/** The account picker's form: the accounts selected, single or multiple selection, and whether the prompt is skipped. */
public final class AccountsFormState {
    public final List selectedIds;
    public final boolean singleSelect;
    public final boolean skipPrompt;

    public AccountsFormState(List selectedIds, boolean singleSelect, boolean skipPrompt) {
        this.selectedIds = selectedIds;
        this.singleSelect = singleSelect;
        this.skipPrompt = skipPrompt;
    }
}
