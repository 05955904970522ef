package errortypes;

import types.SimpleTypeModel;

/** The type that stands where no real type could be worked out; its message says why. */
public final class ErrorTypeModel extends SimpleTypeModel {
    public final String message;

    public ErrorTypeModel(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "[Error type: " + message + "]";
    }
}
