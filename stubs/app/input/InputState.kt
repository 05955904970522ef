// Stand-in for a payment SDK input state (Stripe), not the real SDK.
package app.input

import androidx.compose.ui.text.input.TextFieldValue

/** The state of a text input: its current value. */
class InputState(val input: TextFieldValue)
