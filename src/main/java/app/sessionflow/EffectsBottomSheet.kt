package app.sessionflow

/**
 * The screenshot pipeline's settings: the memory budget of its caches (bytes, 0 for none) and
 * whether scroll deltas are compensated.
 */
data class EffectsBottomSheet(
    val memoryBudgetBytes: Long = 0L,
    val scrollCompensationEnabled: Boolean = false,
) {
    fun copyWith(
        memoryBudgetBytes: Long = this.memoryBudgetBytes,
        scrollCompensationEnabled: Boolean = this.scrollCompensationEnabled,
    ): EffectsBottomSheet = copy(memoryBudgetBytes = memoryBudgetBytes, scrollCompensationEnabled = scrollCompensationEnabled)
}
