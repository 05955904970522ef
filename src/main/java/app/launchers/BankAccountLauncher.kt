package app.launchers

import androidx.activity.result.ActivityResultLauncher

// Launches a collect-bank-account flow. Kind 27 (instant debits) holds the identifier then the
// account key; kind 26 the account key then the identifier.
class BankAccountLauncher(
    val launcher: ActivityResultLauncher<Any?>,
    val first: Any?,
    val second: Any?,
    val kind: Int
)
