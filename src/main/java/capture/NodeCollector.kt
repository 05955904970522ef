package capture

/** Collects the nodes of a capture target. */
fun interface NodeCollector {
    suspend fun collect(target: CaptureTarget): List<Any?>
}
