/*
 * Caption add action with a base-normalised variant; toString returns a fixed label that does not
 * depend on its resource ids.
 */
package app.captions;

public final class CaptionAddAction extends ActionItem {
    public CaptionAddAction(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final String toString() {
        return "CaptionAction.Add";
    }
}
