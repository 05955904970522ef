package serial

/** Describes a serialised type; a cache key. */
interface TypeDescriptor
