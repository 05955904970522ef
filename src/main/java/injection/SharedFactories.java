/*
 * Holds shared factory objects created once in the static initializer, so every DependencyGraph
 * built in the process reuses the same instances.
 */
package injection;

import app.dispatch2.ValueSupplier;

public abstract class SharedFactories {
    public static final ValueSupplier firstFactory;
    public static final ValueSupplier secondFactory;
    public static final ValueSupplier thirdFactory;
    public static final ValueSupplier fifthFactory;
    public static final ValueSupplier fourthFactory;
    public static final ValueSupplier sixthFactory;
    /**
     * A SwitchProvider with id 0, whose get() always returns Boolean.FALSE.
     */
    public static final SwitchProvider falseProvider;

    static {
        // Names and integers do not follow the same order: fifthFactory is declared before
        // fourthFactory but is given the larger number.
        firstFactory = new ValueSupplier(24);
        secondFactory = new ValueSupplier(25);
        thirdFactory = new ValueSupplier(26);
        fourthFactory = new ValueSupplier(27);
        fifthFactory = new ValueSupplier(28);
        sixthFactory = new ValueSupplier(29);
        falseProvider = new SwitchProvider(0);
    }

}
