package serialjson

/** The key of one cached entry under a type descriptor. */
interface CacheKey
