package timeline

/** What the object editor hears from a sheet laid over its timeline: asked to close, and closed. */
interface EffectTimelineListener {
    fun onDismissRequest()

    fun onDismissed()
}
