package coroutines

import kotlinx.coroutines.Job

/** The job of a launched coroutine: it is that coroutine's job in every respect. */
class AnimationJob(@JvmField val job: Job) : Job by job, CancellableJob, app.coroutines.CoroutineJob, on.m0_2 {
    override fun equals(other: Any?): Boolean = this === other || job == (if (other is AnimationJob) other.job else other)

    override fun hashCode(): Int = job.hashCode()

    override fun toString(): String = job.toString()
}
