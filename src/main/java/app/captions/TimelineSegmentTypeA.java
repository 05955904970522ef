/*
 * ActionItem subclass adding nothing of its own; all five constructor arguments go straight to
 * ActionItem.
 */
package app.captions;

public final class TimelineSegmentTypeA extends ActionItem {
    public TimelineSegmentTypeA(boolean enabled, int titleRes, int descriptionRes, int positiveRes, int iconRes) {
        super(enabled, titleRes, descriptionRes, positiveRes, iconRes);
    }
}
