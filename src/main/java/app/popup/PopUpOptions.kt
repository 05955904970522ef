package app.popup

// Options for a pop-up-to step of a navigation: whether the target itself is popped and whether
// the popped entries' state is saved.
class PopUpOptions {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}
