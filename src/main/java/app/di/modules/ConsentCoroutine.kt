/*
 * A suspend block that, depending on kind, either wraps the fetched payment's return URLs in a
 * PaymentBinding, or requests consent, reports that it was acquired, uploads its manifest and
 * returns the consent info.
 */
package app.di.modules

import app.upload.UploadManifest
import consent.ConsentArgs
import consent.ConsentId
import metrics.AnalyticsHub
import tracking.ConsentStage
import tracking.EventName
import tracking.EventProperties
import tracking.TrackingEvent

class ConsentCoroutine(
    private val owner: ConsentHolder,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            // Both !! assertions throw NullPointerException when the payment has no selection or
            // the selection has no return URLs.
            0 -> return PaymentBinding(owner.repository.fetchPayment().paymentSelection!!.returnUrls!!)
            else -> {
                // For any other kind, the REQUESTED stage is marked before the loader's client is
                // asked for consent with its configured key.
                owner.service.onStart(ConsentStage.REQUESTED)
                val loader = owner.consentLoader
                val consentInfo = loader.client.request(loader.settings.key)
                val name = EventName.CONSENT_ACQUIRED
                val properties = EventProperties()
                // Tracking failures are ignored.
                runCatching {
                    AnalyticsHub.sink?.send(TrackingEvent(name, properties))
                }
                // The upload runs after the tracking attempt and before the return, so it still
                // happens when sending the tracking event fails.
                UploadManifest.send(owner.context, ConsentArgs.of(ConsentId.of(consentInfo.manifest), ConsentHolder.SOURCE))
                return consentInfo
            }
        }
    }
}
