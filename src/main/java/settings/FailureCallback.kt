package settings

/** Told why fetching the session settings failed. */
fun interface FailureCallback {
    suspend fun invoke(message: String)
}
