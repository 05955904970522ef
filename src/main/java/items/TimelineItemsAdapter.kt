package items

/**
 * Adapter between a timeline container and its item views: owner is the container and kind picks
 * the body (11: TimelineVideoContainerV2View). The container keeps it and calls nothing on it.
 */
class TimelineItemsAdapter(val owner: Any, val kind: Int)
