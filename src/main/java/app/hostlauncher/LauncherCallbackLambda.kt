package app.hostlauncher

import app.launch.LaunchCallbacks

// Hands a reported value to the LaunchCallbacks: mode 0 as a step, mode 1 as the completion.
class LauncherCallbackLambda(val callbacks: LaunchCallbacks, val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (mode == 0) callbacks.onStep(value) else callbacks.onComplete(value)
        return Unit
    }
}
