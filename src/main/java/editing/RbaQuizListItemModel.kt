package editing

/**
 * One answer row of the quiz list: its adapter id, its text, whether the row is still pending (not
 * yet committed) and whether it is marked correct.
 */
data class RbaQuizListItemModel(
    val adapterId: Long,
    val text: String,
    val isPending: Boolean = false,
    val isCorrect: Boolean = false,
)
