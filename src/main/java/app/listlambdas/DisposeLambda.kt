package app.listlambdas

import androidx.compose.runtime.DisposableEffectResult
import app.bankaccount.BankAccountFormModel
import app.bankaccount.DisposeHandler

// Kind 5: on dispose, the form's launcher is dropped and the handler told.
class DisposeLambda(val handler: DisposeHandler, val model: BankAccountFormModel, val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        model.launcher = null
        handler.onDispose(model)
    }
}
