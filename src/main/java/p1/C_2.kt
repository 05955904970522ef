package p1

/** The scope a pointer input handler runs in. */
interface C_2 {
    /** Runs block in the scope that awaits this handler's pointer events, and returns its result. */
    suspend fun <R> G0(block: suspend A_2.() -> R): R
}
