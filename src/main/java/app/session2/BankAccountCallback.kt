package app.session2

import androidx.activity.result.ActivityResultCallback

// Hands the collect-bank-account result to its handler (kind 2).
class BankAccountCallback(val handler: (Any?) -> Any?, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        handler(result)
    }
}
