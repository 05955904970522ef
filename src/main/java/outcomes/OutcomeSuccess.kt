package outcomes

/** A request that gave [value]. */
data class OutcomeSuccess(val value: Any?) : Outcome()
