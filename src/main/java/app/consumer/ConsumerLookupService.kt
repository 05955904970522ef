/*
 * Looks up a consumer session for an email, in one of two ways picked by encodedParams: a direct
 * lookup with the configured publishable key, or an integrity token request followed by session
 * creation with that token, the lookup params, merchantSuffix and the app's package name. Any
 * failure on either path leaves through one catch block, wrapped with the caller's email, hashed
 * suffix and phone.
 */
package app.consumer

import android.app.Application
import app.effect.internal.wrap
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import config.ConsumerConfig
import config.LookupContext
import integrity.IntegrityTokenType
import java.util.Locale
import payments.session.ConsumerSessionRepository
import session.ConsumerSessionLookup
import session.LookupParams

class ConsumerLookupService(
    private val application: Application,
    private val requestIntegrityToken: IntegrityTokenRequester,
    private val consumerSessionRepository: ConsumerSessionRepository,
    private val configuration: ConsumerConfig,
) {

    suspend fun lookup(
        nonNullEmail: String,
        hashedSuffix: String,
        phone: String,
        signature: LookupParams,
        encodedParams: Boolean,
        merchantSuffix: String,
        suffix: Pane
    ): ConsumerSessionLookup {
        try {
            return if (!encodedParams) {
                // A null result becomes an IllegalArgumentException here, which the catch below
                // wraps like any other failure.
                requireNotNull(
                    consumerSessionRepository.lookupConsumer(
                        nonNullEmail.lowercase(Locale.ROOT).trim(),
                        configuration.publishableKey,
                    )
                )
            } else {
                // The token must exist before the session is created, so a failed token request
                // stops the call before the repository is reached.
                val token = requestIntegrityToken.request(
                    IntegrityTokenType.LOOKUP,
                    suffix,
                )
                requireNotNull(
                    consumerSessionRepository.createConsumerSession(
                        nonNullEmail.lowercase(Locale.ROOT).trim(),
                        signature,
                        token,
                        merchantSuffix,
                        application.packageName,
                    )
                )
            }
        } catch (e: Throwable) {
            // The context keeps the raw email, not the normalized one sent to the repository.
            throw e.wrap(
                LookupContext(
                    email = nonNullEmail,
                    hashedSuffix = hashedSuffix,
                    phone = phone,
                )
            )
        }
    }
}
