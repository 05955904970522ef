/*
 * Action item built from a title and a flag; its variant is always 4.
 */
package app.captions;

public final class ActionItemIntBool extends ActionItem {
    public ActionItemIntBool(int titleRes, boolean enabled) {
        super(titleRes, enabled);
    }
}
