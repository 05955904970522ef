package com.fenriro.sdk.veui.data.stickers

import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads stickers' hi-res gifs: a downloads a url into a file. It is made with the Giphy
 * configuration and rating, which serve sticker searches (nothing here searches).
 */
class a_2(private val config: Any?, private val rating: String?) {

    /** Downloads url into file on the I/O dispatcher; a failed download is an X7.C_2. */
    suspend fun a(file: File, url: String) {
        withContext(Dispatchers.IO) {
            try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: IOException) {
                throw X7.C_2("Cannot load sticker $url", e)
            }
        }
    }

    /** The same download for a caller that passes its own continuation: COROUTINE_SUSPENDED when it waits. */
    @JvmName("aWithCompletion")
    fun a(file: File?, url: String?, completion: Continuation<Any?>): Any? =
        suspend { a(file!!, url!!) }.startCoroutineUninterceptedOrReturn(completion)
}
