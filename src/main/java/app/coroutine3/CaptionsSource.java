package app.coroutine3;

import androidx.lifecycle.c0_2;

/**
 * The payment form's page reporting: savedState remembers the form last shown, reporter sends the
 * analytics, config names the form's payment method, and setFormActive marks whether a form is open.
 */
public abstract class CaptionsSource {
    public c0_2 savedState;
    public Reporter reporter;
    public Config config;

    public abstract void setFormActive(boolean active);

    /** Sends the sheet's analytics and carries the flags its events are built from. */
    public interface Reporter {
        Object getMode();

        boolean getLinkEnabled();

        boolean getGooglePaySupported();

        String getCurrency();

        boolean isDeferred();

        void fireEvent(Object event);

        void onFormShown(String paymentMethodCode);
    }

    public static final class Config {
        public final PaymentMethod paymentMethod;

        public Config(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }
    }

    public interface PaymentMethod {
        String code();
    }
}
