package editing

/** A single-colour background (colour resource id). */
data class SolidBackground(val color: Int) : QuizBackground
