package app.launch

import app.channels.QueueChannel
import app.coroutines.TaskScope
import app.counting.Counter

/**
 * A launched consumer: the scope it runs in, the block each element goes to, the channel the
 * elements come from and the count of elements still to take.
 */
class ScopeSource(
    @JvmField val scope: TaskScope,
    @JvmField val block: Any,
    @JvmField val channel: QueueChannel,
    @JvmField val counter: Counter,
)
