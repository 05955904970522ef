package editing

/** Quiz style: question background and the text and hint colours (colour resource ids). */
data class QuizStyleParams(
    val background: QuizBackground,
    val textColor: Int,
    val hintColor: Int,
)

/** The question field's background: a gradient or a single colour. */
interface QuizBackground
