package app.payment2;

/** The settings of a text field for an email address. */
public interface EmailState extends MenuState {
}
