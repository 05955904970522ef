/*
 * Holds one shared kind-1 ValueSupplier, whose get() builds a new DefaultBuilder.
 */
package app.dispatch2;

public abstract class SharedSuppliers {

    public static final ValueSupplier instance = new ValueSupplier(1);
}
