package timeline

/** Keeps the timeline of the project the media picker fills. */
interface TimelineStore
