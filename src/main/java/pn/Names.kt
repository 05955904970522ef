package pn

/** A coroutine dispatcher under the short name its callers use. */
typealias d_2 = kotlinx.coroutines.CoroutineDispatcher
