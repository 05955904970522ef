package cache

import kotlin.time.Duration

/** A cache whose entries live for the given time after they are written. */
class ExpiringCache(val timeToLive: Duration)
