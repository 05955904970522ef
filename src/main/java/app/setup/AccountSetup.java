package app.setup;

/** Setting up the payment account (nothing is done with it here). */
public interface AccountSetup {
}
