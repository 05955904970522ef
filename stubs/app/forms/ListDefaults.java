// Stand-in for the payment SDK's form list values (Stripe), not the real SDK.
package app.forms;

import java.util.Collections;
import java.util.List;

/**
 * The values a list field picks from; the stand-in offers none.
 */
public final class ListDefaults {
    public static final List values = Collections.emptyList();

    private ListDefaults() {
    }
}
