package app.bridge3;

/** A saved payment method as the sheet lists it. */
public class SavedItem {
    public final Object method;

    public SavedItem(Object method) {
        this.method = method;
    }
}
