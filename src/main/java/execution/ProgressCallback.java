package execution;

import bank.BankAccountHost;

/** Reports the progress of a setup to its host. */
public final class ProgressCallback {
    public final BankAccountHost host;

    public ProgressCallback(BankAccountHost host) {
        this.host = host;
    }
}
