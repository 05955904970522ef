package providers;

/** A provider of the DI graph that hands out one given instance (value) on every get. */
public class ConfigHolder implements Zj.Factory {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
