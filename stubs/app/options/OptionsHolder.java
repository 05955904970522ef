// Stand-in for the payment SDK's form dropdown settings (Stripe), not the real SDK.
package app.options;

import app.text.Label;

import java.util.List;

/**
 * The settings of a dropdown: its label, its items (app.forms.DropdownItem) and, at the same
 * indexes, their values and texts.
 */
public final class OptionsHolder {
    public Label label;
    public List items;
    public List values;
    public List labels;
}
