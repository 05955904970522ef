package app.payment2;

/** A field controller whose value can be cleared (the controller of a form element). */
public interface Clearable {
}
