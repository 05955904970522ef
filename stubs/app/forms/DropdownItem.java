// Stand-in for the payment SDK's form type (Stripe), not the real SDK.
package app.forms;

/**
 * One dropdown entry: the value sent and the text shown.
 */
public final class DropdownItem {
    public final String value;
    public final String label;

    public DropdownItem(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
