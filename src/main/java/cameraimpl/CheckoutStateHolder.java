package cameraimpl;

import java.util.Map;

/** A camera's config: its options by key, among them the factory of use case configs. */
public final class CheckoutStateHolder {
    public static final String OPTION_USE_CASE_CONFIG_FACTORY = "camerax.core.camera.useCaseConfigFactory";

    private final Map<Object, Object> options;

    public CheckoutStateHolder(Map<Object, Object> options) {
        this.options = options;
    }

    /** The option's value, or defaultValue when the config does not hold it. */
    public Object retrieveOption(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }
}
