package modules;

/**
 * The module that a ValueSupplier made with it provides for (the main dispatcher); it holds no
 * state of its own.
 */
public final class SupplierModule {
}
