package on

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * A job that a coroutine builder of C_2 started: it is that coroutine's own job in every
 * respect, and answers to the short names of m0_2 (through f0_2) too.
 */
@OptIn(InternalCoroutinesApi::class)
class u0_2(@JvmField val job: Job) : f0_2, Job by job {
    override fun equals(other: Any?): Boolean = this === other || job == (if (other is u0_2) other.job else other)

    override fun hashCode(): Int = job.hashCode()

    override fun toString(): String = job.toString()
}
