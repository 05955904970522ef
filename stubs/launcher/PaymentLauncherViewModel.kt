// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package launcher

import authenticators.IntentAuthenticator
import com.stripe.android.networking.PaymentAnalyticsEvent
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import models.IntentModel
import requests.RequestOptions

/** The payment launcher's model: runs an intent's next action. There is no payment server in this build. */
class PaymentLauncherViewModel(
    val requestOptionsProvider: Supplier<RequestOptions>,
    val uiContext: CoroutineContext,
    val authenticatorRegistry: AuthenticatorRegistry,
) {
    /** Saved flags of the launcher, put as (value, key). */
    class SavedState {
        private val values = HashMap<String, Any?>()

        fun put(value: Any?, key: String) {
            values[key] = value
        }

        fun get(key: String): Any? = values[key]
    }

    /** Picks the authenticator of an intent. */
    fun interface AuthenticatorRegistry {
        fun authenticatorFor(intent: IntentModel): IntentAuthenticator
    }

    /** Sends analytics requests: none leave this build. */
    class AnalyticsExecutor {
        fun execute(request: Any?) {
        }
    }

    /** Builds analytics requests. */
    class AnalyticsFactory {
        fun create(event: PaymentAnalyticsEvent, params: Map<String, String>): Any? = event to params
    }

    /** Fetches intents: there is no payment server in this build, so every fetch fails. */
    class IntentRepository {
        suspend fun retrieveIntent(clientSecret: String, options: RequestOptions, expand: List<String>): Result<IntentModel> =
            Result.failure(IllegalStateException("No payment server in this build"))
    }

    val savedStateHandle = SavedState()
    val analyticsExecutor = AnalyticsExecutor()
    val analyticsFactory = AnalyticsFactory()
    val intentRepository = IntentRepository()

    /** The launcher's result: set to the failure when the next action could not start. */
    @Volatile
    var failure: Throwable? = null
}
