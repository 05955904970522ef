package app.payment2;

/** The settings of a text field for an expiry date (month and year). */
public interface ExpiryDateState extends MenuState {
}
