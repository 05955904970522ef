package app.form;

/**
 * The address input screen's controller: the arguments it was launched with, and m, the state of
 * the screen's checkbox (a Boolean; the checkbox row toggles it with m.k(null, value)).
 */
public final class AddressInputController {
    public final AddressLauncherArgs launcherArgs;
    public final rn.l0_2 m;

    public AddressInputController(AddressLauncherArgs launcherArgs, rn.l0_2 checked) {
        this.launcherArgs = launcherArgs;
        this.m = checked;
    }
}
