package app.action;

/** Hears that a card form's fields changed. */
public interface CardFormDelegate {
    void notifyChanged();
}
