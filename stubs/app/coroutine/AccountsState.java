package app.coroutine;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for the bank-connection SDK's account-picker state: the payload once loaded (null
 * before) and the ids of the selected accounts.
 */
public final class AccountsState {
    public final Supplier<AccountPayload> payload;
    public final Set<String> selection;

    public AccountsState(Supplier<AccountPayload> payload, Set<String> selection) {
        this.payload = payload;
        this.selection = selection;
    }

    public AccountsState() {
        this(() -> null, Collections.emptySet());
    }
}
