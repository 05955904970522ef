// Stand-in for the payment SDK's form spec resolution (Stripe), not the real SDK.
package app.formsupport;

import app.forms.FieldKind;
import app.forms.Spec;

import java.util.List;

/**
 * Finds the spec of a billing detail or mandate field that a form needs. The stand-in adds no
 * fields: it answers null for every kind, so forms keep only the fields their specs list.
 */
public final class SpecResolver {
    private SpecResolver() {
    }

    /**
     * kind's spec for a form with the given options, in setup mode or not, under the billing
     * details collection settings configuration; null when none is added.
     */
    public static Spec resolve(FieldKind kind, List options, boolean inSetupMode, Object configuration) {
        return null;
    }
}
