package app.bridge3

/**
 * The callback a confirmation reports back to: [target] is the view model it belongs to and
 * [kind] picks what it does with the result (2: the payment sheet's direct confirmation).
 */
class ConfirmCallback(val target: ConfirmViewModel, val kind: Int)
