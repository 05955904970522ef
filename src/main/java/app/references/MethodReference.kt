package app.references

import app.bankaccount.BankAccountFormModel
import kotlin.jvm.internal.FunctionReferenceImpl

// A bound reference to a result handler of the bank account form: kind 26 the instant-debits
// handler, kind 27 the collect-bank-account handler.
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val model = boundReceiver as BankAccountFormModel
        if (kind == 26) model.handleInstantDebitsResult(result) else model.handleCollectBankAccountResult(result)
        return Unit
    }
}
