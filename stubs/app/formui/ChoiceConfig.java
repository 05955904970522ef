// Stand-in for the payment SDK's form choice settings (Stripe), not the real SDK.
package app.formui;

import java.util.Set;

/**
 * The settings of a field whose value is one of options, with an optional label and an optional
 * preselected option (null for none). mask marks the arguments left at their defaults and is not
 * kept.
 */
public final class ChoiceConfig {
    public final Set options;
    public final Object label;
    public final Object selected;

    public ChoiceConfig(Set options, Object label, Object selected, int mask) {
        this.options = options;
        this.label = label;
        this.selected = selected;
    }
}
