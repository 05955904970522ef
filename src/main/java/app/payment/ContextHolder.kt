package app.payment

/** Holds a context. */
class ContextHolder(@JvmField val context: Any?)
