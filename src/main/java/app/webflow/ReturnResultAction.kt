package app.webflow

/**
 * Ends the web flow with [result].
 */
class ReturnResultAction(@JvmField val result: Any?) {
    override fun toString(): String = "ReturnResultAction(result=$result)"
}
