package payment;

import java.util.Map;

/** Extra parameters that a payment request merges into its nested source or payment-method data. */
public interface PaymentExtras {
    Map<String, Object> toParamMap();
}
