package app.account.ui

import captions.CaptionsRepository

/** Result helpers for channel replies and continuations. */
object ResultUtils {
    /** A failed result carrying the throwable. */
    @JvmStatic
    fun failure(error: Throwable): Result<Nothing> = Result.failure(error)

    /** The error given when the Flutter side did not answer on the named channel. */
    @JvmStatic
    fun of(channelName: String): CaptionsRepository =
        CaptionsRepository("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
}
