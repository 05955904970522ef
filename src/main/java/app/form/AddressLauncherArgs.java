package app.form;

/** The arguments the address input screen is launched with: its settings (null for the defaults). */
public final class AddressLauncherArgs {
    public final AddressLauncherConfig config;

    public AddressLauncherArgs(AddressLauncherConfig config) {
        this.config = config;
    }
}
