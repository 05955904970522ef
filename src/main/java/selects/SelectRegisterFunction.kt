/*
 * Registers a select timeout clause as a callable function reference. A timeout of zero or less
 * completes the select at once with Unit. Any other timeout schedules a posted action through the
 * delay support of the select's coroutine context, and the returned handle is stored on the
 * select.
 */
package selects

import app.actions.PostedAction
import app.coroutines.CoroutineUtils
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectRegisterFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val timeout = p1 as TimeoutClause
        val select = p2 as SelectInstance<*>
        val timeMillis = timeout.timeMillis
        // For example, timeMillis = 0 sets result to Unit and schedules nothing.
        if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).result = Unit
            return
        }

        val action = PostedAction(
            select,
            timeout,
            24
        )
        val implementation = select as SelectImplementation<*>
        val context = implementation.context
        // The handle from invokeOnTimeout replaces any earlier disposableHandle on the select.
        implementation.disposableHandle = CoroutineUtils.delayOf(context)
            .invokeOnTimeout(timeMillis, action, context)
    }

    companion object {
        /**
         * A single shared reference object with arity 3 matches the three invoke parameters.
         */
        @JvmField
        val INSTANCE = SelectRegisterFunction(
            3,
            TimeoutClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
