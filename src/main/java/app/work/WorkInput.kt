package app.work

/**
 * The input a work block is called with.
 */
class WorkInput(@JvmField val payload: Any?)
