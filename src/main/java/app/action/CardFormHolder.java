package app.action;

/**
 * A card form's state: its four fields (card number, expiry date, CVC, postal code) and the delegate
 * (a CardFormDelegate) told of every change.
 */
public final class CardFormHolder {
    public Object delegate;
    private final Fields fields = new Fields();

    public Fields getFields() {
        return fields;
    }

    /** The form's fields, one per CardField. */
    public static final class Fields {
        public final Field numberField = new Field();
        public final Field expiryField = new Field();
        public final Field cvcField = new Field();
        public final Field postalField = new Field();
    }

    /** One field's text ("" until entered). */
    public static final class Field {
        public String text = "";

        public String getText() {
            return text;
        }
    }
}
