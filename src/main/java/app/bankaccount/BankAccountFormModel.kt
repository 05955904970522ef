package app.bankaccount

import androidx.lifecycle.ViewModel
import app.launchers.BankAccountLauncher

// The bank account form: its arguments, the launcher of the collect-bank-account flow and the
// handlers of that flow's results.
class BankAccountFormModel(val arguments: Arguments) : ViewModel() {
    var launcher: BankAccountLauncher? = null
    var lastResult: Any? = null

    // instantDebits picks the flow; accountKey and identifier are handed to its launcher.
    class Arguments(val instantDebits: Boolean, val accountKey: String, val identifier: String)

    fun handleInstantDebitsResult(result: Any?) {
        lastResult = result
    }

    fun handleCollectBankAccountResult(result: Any?) {
        lastResult = result
    }
}
