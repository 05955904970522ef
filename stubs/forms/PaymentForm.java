// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package forms;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A payment form: config its own field (left out when skipConfig is set), fieldValues and
 * storedValues the values by key, lastValid the last autofill-complete flag seen.
 */
public class PaymentForm {
    public Boolean lastValid;
    public FieldConfig config;
    public boolean skipConfig;
    public final LinkedHashMap fieldValues = new LinkedHashMap();
    public final Map storedValues = new LinkedHashMap();
}
