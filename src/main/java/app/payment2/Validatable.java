package app.payment2;

/** A field controller whose value is validated (the controller of a form element). */
public interface Validatable {
}
