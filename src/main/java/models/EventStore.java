package models;

/** A default, empty EventStore (DefaultValueSupplier makes a new one on each call). */
public final class EventStore {
}
