package p1

/** The change of one pointer in a pointer event. */
interface p_2 {
    /** Whether a handler has consumed this change. */
    fun b(): Boolean

    /** Whether the pointer was down before this event. */
    val h: Boolean

    /** Whether the pointer is down now. */
    val d: Boolean
}
