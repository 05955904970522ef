package app.analytics;

/**
 * What an account event reports: the selected accounts, the institution and the pane (each null
 * when not known). The mask marks the arguments left at their default (null).
 */
public final class AccountEventPayload {
    public final Object accounts;
    public final Object institution;
    public final Object pane;

    public AccountEventPayload(Object accounts, Object institution, Object pane, int mask) {
        this.accounts = (mask & 1) != 0 ? null : accounts;
        this.institution = (mask & 2) != 0 ? null : institution;
        this.pane = (mask & 4) != 0 ? null : pane;
    }
}
