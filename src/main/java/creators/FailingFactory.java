package creators;

import com.google.gson.JsonIOException;

import factory.InstanceFactory;

/** Stands for a type the reflection filter does not let be made: asking throws with the message (kind and flag kept as given). */
public final class FailingFactory implements InstanceFactory {
    public final String message;
    public final int kind;
    public final boolean flag;

    public FailingFactory(String message, int kind, boolean flag) {
        this.message = message;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object newInstance() {
        throw new JsonIOException(message);
    }
}
