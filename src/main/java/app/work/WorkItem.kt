package app.work

/**
 * One record of work to process.
 */
class WorkItem(@JvmField val record: Any?)
