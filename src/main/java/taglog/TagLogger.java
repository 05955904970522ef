package taglog;

import com.google.gson.JsonIOException;

import factory.InstanceFactory;

/** Stands for a type that cannot be made (an interface or abstract class): asking throws with the message. */
public final class TagLogger implements InstanceFactory {
    public final String message;

    public TagLogger(String message) {
        this.message = message;
    }

    @Override
    public Object newInstance() {
        throw new JsonIOException(message);
    }
}
