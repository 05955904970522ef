package app.launch

// Receives what a launch reports: mode 0 each step, mode 1 its completion.
interface LaunchCallbacks {
    fun onStep(value: Any?)

    fun onComplete(value: Any?)
}
