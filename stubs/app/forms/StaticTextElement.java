// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A fixed text from a string resource.
 */
public final class StaticTextElement {
    public final int resId;
    public final Name id;

    public StaticTextElement(int resId, Name id) {
        this.resId = resId;
        this.id = id;
    }
}
