package editing

/** A two-colour background, colour resource ids from start to end. */
data class GradientBackground(val startColor: Int, val endColor: Int) : QuizBackground
