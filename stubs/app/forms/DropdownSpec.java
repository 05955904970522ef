// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;
import java.util.List;

/**
 * A dropdown with a title and items (DropdownItem).
 */
public final class DropdownSpec implements Spec {
    public final Name id;
    public final Title title;
    public final List items;

    public DropdownSpec(Name id, Title title, List items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    /**
     * A title given as a string resource.
     */
    public static final class Title {
        private final int resId;

        public Title(int resId) {
            this.resId = resId;
        }

        public int resId() {
            return resId;
        }
    }
}
