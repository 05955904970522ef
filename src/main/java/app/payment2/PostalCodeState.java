package app.payment2;

/** The settings of a text field for a postal code. */
public interface PostalCodeState extends MenuState {
}
