package formstate

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a form's state; canSubmit says whether its submit action is enabled. */
class ActionStateHolder {
    @JvmField
    val _state = MutableStateFlow(FormState())

    data class FormState(val canSubmit: Boolean = false)
}
