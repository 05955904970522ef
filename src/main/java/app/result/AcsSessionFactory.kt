/*
 * Builds a ChallengeSession from stored configuration. It decodes the stored SDK private key
 * (PKCS#8) and ACS public key (X.509) into EC keys with a KeyFactory taken from a MultiTypeHolder.
 * Either decoding failure is rethrown as IllegalResultException, and only the public-key failure
 * is also reported.
 */
package app.result

import app.core4.MultiTypeHolder
import app.crypto.KeyDeriver
import errors.ErrorReporter
import app.exceptions.IllegalResultException

import java.io.Serializable
import java.security.KeyFactory
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import kotlin.coroutines.CoroutineContext

class AcsSessionFactory(
    val config: CacheStorage
) : Serializable {

    fun createSession(
        errorReporter: ErrorReporter,
        workContext: CoroutineContext
    ): ChallengeSession {
        val keyFactoryHolder = MultiTypeHolder(errorReporter)
        // The holder's secondary value must be a KeyFactory; any other type throws
        // ClassCastException here, outside the wrapped decoding steps.
        val keyFactory = keyFactoryHolder.secondary as KeyFactory

        val sdkPrivateKey = kotlin.runCatching {
            keyFactory.generatePrivate(
                PKCS8EncodedKeySpec(config.keys.privateKeyEncoded)
            ) as ECPrivateKey
        }.getOrElse {
            // Decoding or cast failures of the private key are wrapped but not reported.
            throw IllegalResultException(it)
        }

        val acsPublicKey = kotlin.runCatching {
            keyFactory.generatePublic(
                X509EncodedKeySpec(config.keys.publicKeyEncoded)
            ) as ECPublicKey
        }.onFailure {
            (keyFactoryHolder.primary as ErrorReporter).report(it)
        }.getOrElse {
            throw IllegalResultException(it)
        }

        // The same errorReporter is passed both directly and to the KeyDeriver, and the full
        // config travels along as the executor configuration.
        return ChallengeSession(
            config.messageTransformer,
            config.sdkReferenceId,
            sdkPrivateKey,
            acsPublicKey,
            config.acsUrl,
            errorReporter,
            KeyDeriver(errorReporter),
            workContext,
            config
        )
    }
}
