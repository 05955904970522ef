package inject;

/**
 * Provides one instance. of and create give a provider of an instance already made; EMPTY
 * provides null.
 */
public interface InstanceProvider extends Factory {
    InstanceProvider EMPTY = new Instance(null);

    Object get();

    static InstanceProvider of(Object instance) {
        return new Instance(instance);
    }

    static InstanceProvider create(Object instance) {
        return new Instance(instance);
    }

    /** A provider of an instance already made. */
    final class Instance implements InstanceProvider {
        private final Object instance;

        Instance(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }
    }
}
