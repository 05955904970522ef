package instancecreation;

import com.google.gson.JsonIOException;

import factory.InstanceFactory;

/** Stands for a constructor that could not be made accessible: asking throws with the message (kind kept as given). */
public final class ErrorFactory implements InstanceFactory {
    public final String message;
    public final int kind;

    public ErrorFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        throw new JsonIOException(message);
    }
}
