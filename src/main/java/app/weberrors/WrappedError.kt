package app.weberrors

/**
 * A web flow's failure, handed back as its result.
 */
class WrappedError(@JvmField val error: Throwable?) {
    override fun toString(): String = "WrappedError(error=$error)"
}
