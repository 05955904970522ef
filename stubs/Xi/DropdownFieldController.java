// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Xi;

/**
 * A drop-down field's controller: the current entry (q, null before any), the text it was set to
 * (m) and the focus it was told of (i).
 */
public class DropdownFieldController {
    public X0.i_2 current;
    public String text;
    public boolean focused;

    public X0.i_2 q() {
        return current;
    }

    public void m(String text) {
        this.text = text;
    }

    public void i(boolean focused) {
        this.focused = focused;
    }
}
