package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The buttons under an error screen: the primary action, and below it the secondary one when
 * there is one. Each is a pair (El.l) of its label and the function its click calls.
 */
object ErrorButtons {
    @JvmStatic
    @Composable
    fun show(primary: El.l, secondary: El.l?) {
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = { (primary.b as Function0<*>).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(primary.a as String)
            }
            if (secondary != null) {
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = { (secondary.b as Function0<*>).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(secondary.a as String)
                }
            }
        }
    }
}
