package p1

/** The scope a pointer handler awaits its pointer events in. */
interface A_2 {
    /** Awaits the next pointer event, as seen in the given pass. */
    suspend fun a(pass: h_2): PointerEventFrame

    /** The pointer input node this scope belongs to. */
    val e: PointerNode
}

/** A pointer input node: H is the event it is handling now. */
interface PointerNode {
    val H: PointerEventFrame
}

/** One pointer event: a, the changes of its pointers; c, its type flags. */
class PointerEventFrame(@JvmField val a: List<p_2>, @JvmField val c: Int)
