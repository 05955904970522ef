package app.instantdebits

import androidx.activity.result.ActivityResultCallback

// Hands the instant-debits result to its handler (kind 2).
class InstantDebitsCallback(val handler: (Any?) -> Any?, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        handler(result)
    }
}
