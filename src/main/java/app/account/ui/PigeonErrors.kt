package app.account.ui

/** The error a pigeon channel answers with when the call is not enabled in this build. */
class NotEnabledError : RuntimeException("This call is not enabled")

/**
 * A pigeon error reply: the error's class name, its message and its stack trace, in the list form
 * the Dart side reads.
 */
fun <T> wrapError(exception: Throwable): List<Any?> =
    listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception))
