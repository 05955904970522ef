package tasks

/**
 * The task behind a deferred value (deferred.DeferredAction): the owner is the view that builds
 * it and kind picks the body. Kind 10 (TimelineVideoContainerV2View) makes the owner's value on
 * first request; the view never reads it, so it is the owner itself.
 */
class DeferredTask(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner
}
