package models;

/** A default, empty CacheStore (DefaultValueSupplier makes a new one on each call). */
public final class CacheStore {
}
