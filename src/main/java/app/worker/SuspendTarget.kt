package app.worker

/** An object with one suspending action, run by [suspend.BoundSuspendLambda] (a streamer stops its stream in it). */
interface SuspendTarget {
    suspend fun execute()
}
