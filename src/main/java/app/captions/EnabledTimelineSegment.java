/*
 * ActionItem whose isEnabled reports the mutable firstItem flag, false until assigned, rather than
 * any constructor argument.
 */
package app.captions;

public final class EnabledTimelineSegment extends ActionItem {
    public boolean firstItem;

    @Override
    public final boolean isEnabled() {
        return firstItem;
    }

    public EnabledTimelineSegment(boolean enabled, int titleRes, int descriptionRes, int positiveRes, int iconRes) {
        super(enabled, titleRes, descriptionRes, positiveRes, iconRes);
    }
}
