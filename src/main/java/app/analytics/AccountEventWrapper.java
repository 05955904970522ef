package app.analytics;

/** An account event as the tracker takes it: its name and payload. */
public final class AccountEventWrapper {
    public final AccountEvent name;
    public final AccountEventPayload payload;

    public AccountEventWrapper(AccountEvent name, AccountEventPayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "AccountEvent(" + this.name + ")";
    }
}
