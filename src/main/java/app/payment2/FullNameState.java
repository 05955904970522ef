package app.payment2;

/** The settings of a text field for a full name. */
public interface FullNameState extends MenuState {
}
