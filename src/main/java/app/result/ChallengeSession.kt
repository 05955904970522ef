/*
 * Holds one challenge exchange with an ACS. On construction it derives a shared secret key from
 * the ACS public key, the SDK private key and the reference id, then bundles the transformer, key,
 * reporter and config into a SettingsHandler for request execution. awaitChallengeResult runs a
 * request with a timeout. encryptMessage stamps the outgoing counter into a JSON message and wraps
 * it in a JWE keyed by the derived secret.
 */
package app.result

import Le.Algorithm
import Le.EncryptionMethod
import Le.JWEAlgorithm
import Le.JWEHeader
import Le.JWEObject
import Le.JOSEException
import Le.Payload

import app.challenge.CreateChallengeResult
import app.core4.SettingsHandler
import app.crypto.EncryptorImpl
import app.crypto.KeyDeriver
import app.crypto.MessageTransformer
import app.crypto.MessageTransformerImpl
import errors.ErrorReporter
import app.network.InputViews
import app.request.CaptureRequest

import java.security.Key
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONException
import org.json.JSONObject

class ChallengeSession(
    val messageTransformer: MessageTransformer,
    sdkReferenceId: String,
    sdkPrivateKey: ECPrivateKey,
    acsPublicKey: ECPublicKey,
    acsUrl: String,
    val errorReporter: ErrorReporter,
    keyDeriver: KeyDeriver,
    workContext: CoroutineContext,
    creqExecutorConfig: CacheStorage
) {
    val acsClient: InputViews = InputViews(acsUrl, errorReporter, workContext)
    /**
     * Derived once per session, so every message of the session uses the same key.
     */
    val secretKey: SecretKey = keyDeriver.deriveKey(acsPublicKey, sdkPrivateKey, sdkReferenceId)
    val requestExecutorFactory: SettingsHandler

    init {
        val settingsHandler = SettingsHandler()
        settingsHandler.primary = messageTransformer
        settingsHandler.secondary = secretKey
        settingsHandler.tertiary = errorReporter
        settingsHandler.quaternary = creqExecutorConfig
        this.requestExecutorFactory = settingsHandler
    }

    suspend fun awaitChallengeResult(captureRequest: CaptureRequest): ApiResult {
        // A request still running after 10000 ms is abandoned and replaced by the result
        // CreateChallengeResult.create builds from the same request.
        return withTimeoutOrNull(TIMEOUT_MILLIS) {
            CreateChallengeRequestExecutor(this@ChallengeSession).execute(captureRequest)
        } ?: CreateChallengeResult.create(captureRequest)
    }

    companion object {
        val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(10)

        @JvmStatic
        @Throws(JOSEException::class, JSONException::class)
        fun encryptMessage(challengeSession: ChallengeSession, jsonObject: JSONObject): String {
            // Only MessageTransformerImpl is supported; any other transformer throws
            // ClassCastException.
            val messageTransformer = challengeSession.messageTransformer as MessageTransformerImpl

            val secretKey: Key = challengeSession.secretKey
            // Throws JSONException when acsTransID is absent; its value becomes the header's key
            // id.
            val obj: String = jsonObject.getString("acsTransID")
            val jweAlgorithm: Algorithm = JWEAlgorithm.k
            val encryptionMethod: EncryptionMethod = MessageTransformerImpl.ENCRYPTION_METHOD
            if (jweAlgorithm.a == Algorithm.b.a) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            } else {
                Objects.requireNonNull(encryptionMethod)
                // Only the algorithm, encryption method, key id (acsTransID) and p2c are set
                val jweHeader = JWEHeader(
                    jweAlgorithm,
                    encryptionMethod,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    obj,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // Mutates the caller's JSON object and pads the counter to three digits, e.g.
                // counter 7 becomes "007".
                jsonObject.put(
                    "sdkCounterStoA",
                    String.format(
                        Locale.ROOT,
                        "%03d",
                        *arrayOf(messageTransformer.counter)
                    )
                )
                val stringBuilder = Payload(jsonObject.toString())
                val jweObject = JWEObject(jweHeader, stringBuilder)
                val encoded = secretKey.encoded
                val secretKeySpec =
                    if (EncryptionMethod.i === jweHeader.o) {
                        val copyOfRange =
                            Arrays.copyOfRange(encoded, 0, EncryptionMethod.i.c / 8)
                        SecretKeySpec(copyOfRange, "AES")
                    } else {
                        SecretKeySpec(encoded, "AES")
                    }
                jweObject.b(EncryptorImpl(secretKeySpec))
                // The counter advances only after the message has been built and handed its
                // encryptor, so each message carries the value before the increment. A byte
                // counter that wraps to zero, e.g. from -1, throws instead of returning the
                // message.
                if (++messageTransformer.counter == 0.toByte()) {
                    throw IllegalArgumentException("SDK to ACS counter is zero")
                } else {
                    return jweObject.d()
                }
            }
        }
    }
}
