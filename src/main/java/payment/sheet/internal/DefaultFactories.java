/*
 * Holds seven shared ValueSupplier constants, each built once when the class loads. Each gets a
 * distinct constructor argument, running from 3 through 9 in declaration order. The class is
 * abstract and declares nothing else, so it is only read statically.
 */
package payment.sheet.internal;

import app.dispatch2.ValueSupplier;

public abstract class DefaultFactories {
    /**
     * Each field's argument is one higher than the previous field's. Changing an argument changes
     * that shared supplier for every reader of the field.
     */
    public static final ValueSupplier dependencyFactory = new ValueSupplier(3);
    public static final ValueSupplier dependencyFactory2 = new ValueSupplier(4);
    public static final ValueSupplier dependencyFactory3 = new ValueSupplier(5);
    public static final ValueSupplier dependencyFactory4 = new ValueSupplier(6);
    public static final ValueSupplier dependencyFactory5 = new ValueSupplier(7);
    public static final ValueSupplier dependencyFactory6 = new ValueSupplier(8);
    public static final ValueSupplier dependencyFactory7 = new ValueSupplier(9);
}
