package editing

/** Told whether the quiz being edited is complete enough to be saved. */
fun interface QuizViewCallback {
    fun onValidityChanged(isValid: Boolean)
}
