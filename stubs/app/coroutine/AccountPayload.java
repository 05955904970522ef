package app.coroutine;

import java.util.List;

/** Stand-in for the bank-connection SDK's account-picker payload: the accounts offered. */
public final class AccountPayload {
    public final List<Object> accounts;

    public AccountPayload(List<Object> accounts) {
        this.accounts = accounts;
    }
}
