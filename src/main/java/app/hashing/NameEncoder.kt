package app.hashing

import java.security.MessageDigest

/**
 * A file name for an effect name: the hex MD5 of its UTF-8 bytes.
 */
object NameEncoder {
    @JvmStatic
    fun encode(name: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((name ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
