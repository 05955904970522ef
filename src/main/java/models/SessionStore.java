package models;

/** A default, empty SessionStore (DefaultValueSupplier makes a new one on each call). */
public final class SessionStore {
}
