package app.form

/** Events a form reports to its callbacks. */
sealed class FormEvents {
    object Submit : FormEvents()
}
