package app.bankaccount

// Called when the bank account form leaves the composition.
fun interface DisposeHandler {
    fun onDispose(model: BankAccountFormModel)
}
