package app.account.ui;

/**
 * A field's tag and integer encoding as the encoders that file their properties under
 * RegistrationHandler.class build it.
 */
public final class RegistrationEntry extends RegistrationHandler {
    public RegistrationEntry(int tag, Enum<?> intEncoding) {
        super(tag, intEncoding);
    }
}
