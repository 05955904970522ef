package host;

import account.ActionHost;

/** Presents screens in a host. */
public final class HostPresenter {
    public final ActionHost host;

    public HostPresenter(ActionHost host) {
        this.host = host;
    }
}
