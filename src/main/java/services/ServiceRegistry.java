package services;

/** A default, empty ServiceRegistry (DefaultValueSupplier makes a new one on each call). */
public final class ServiceRegistry {
}
