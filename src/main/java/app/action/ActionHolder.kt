package app.action

import android.view.View

/** An action bound to a view; its binding names the view to focus. */
interface ActionHolder {
    fun binding(): Binding

    interface Binding {
        val focusTarget: View
    }
}
