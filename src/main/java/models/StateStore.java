package models;

/** A default, empty StateStore (DefaultValueSupplier makes a new one on each call). */
public final class StateStore {
}
