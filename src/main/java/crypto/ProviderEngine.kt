package crypto

import java.security.Provider

/** Makes one kind of crypto engine for an algorithm from a given provider. */
fun interface ProviderEngine {
    fun create(algorithm: String, provider: Provider): Any?
}
