package app.form;

/** The address input screen's settings as its launcher gives them: the checkbox to show (null for none). */
public final class AddressLauncherConfig {
    public final CheckboxConfig checkbox;

    public AddressLauncherConfig(CheckboxConfig checkbox) {
        this.checkbox = checkbox;
    }
}
