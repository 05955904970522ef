package interactive

/** One stored quiz answer: its id, its text and whether it is the correct one. */
data class QuizAnswerParams(
    val id: Long,
    val text: String,
    val isCorrect: Boolean,
)
