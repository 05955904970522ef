package app.consent;

import android.net.Uri;
import android.os.Bundle;

import app.integration.LifecycleCallbacks;

/**
 * Records, on the measurement worker, the campaign of a deep link an activity was opened with: the
 * link's utm_* parameters and its "referrer" parameter, with the source ("gs" or "auto").
 */
public final class DeepLinkCampaignTask implements Runnable {
    public final LifecycleCallbacks callbacks;
    public final boolean first;
    public final Uri data;
    public final String source;
    public final String referrer;

    public DeepLinkCampaignTask(LifecycleCallbacks callbacks, boolean first, Uri data, String source, String referrer) {
        this.callbacks = callbacks;
        this.first = first;
        this.data = data;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        M_2 logger = ((MeasurementCallbacksOwner) callbacks.target).a_3.f;
        // A restored activity still holds the intent it was first created with; that link was
        // recorded then.
        if (!first) {
            return;
        }
        Bundle campaign = new Bundle();
        for (String name : data.getQueryParameterNames()) {
            if (name.startsWith("utm_")) {
                campaign.putString(name, data.getQueryParameter(name));
            }
        }
        if (referrer != null) {
            campaign.putString("referrer", referrer);
        }
        logger.n.c(campaign, "Deep link campaign, source " + source);
    }
}
