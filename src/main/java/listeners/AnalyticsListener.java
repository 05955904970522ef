package listeners;

import com.stripe.android.networking.PaymentAnalyticsEvent;

/** Told of each payment analytics event. */
public interface AnalyticsListener {
    void accept(PaymentAnalyticsEvent event);
}
