package app.expiry

/** A cache whose entries expire [ttlMs] milliseconds after they are stored. */
class CacheHolder<T>(val ttlMs: Long)
