package crypto

import java.security.GeneralSecurityException

/** Gives a crypto engine (cipher, MAC, signature...) for an algorithm from the first provider that has it. */
interface EngineSource {
    @Throws(GeneralSecurityException::class)
    fun getInstance(algorithm: String): Any?
}
