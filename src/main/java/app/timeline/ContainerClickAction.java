/*
 * Turns a click on a timeline container into a controller call: kind 0 clears the current
 * selection, and any other kind passes null to selectEffect. Both branches read the controller
 * from the container view at click time and do nothing when it is unset.
 */
package app.timeline;

import El.C_2;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

public final class ContainerClickAction implements Tl.k_2 {
    public final int kind;
    public final TimelineContainerView containerView;

    public ContainerClickAction(TimelineContainerView timelineContainerView, int i) {
        this.kind = i;
        this.containerView = timelineContainerView;
    }

    @Override
    public final Object a(Object obj) {
        // Kind is final, so one instance runs the same branch on every click; the clicked view is
        // passed to Ul.l.f and not otherwise used.
        int i = this.kind;
        C_2 unit = C_2.a;
        TimelineContainerView timelineContainerView = this.containerView;
        switch (i) {
            case 0:
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = TimelineContainerView.w0;
                Ul.l.f(view, "it");
                TimelineController timelineController = timelineContainerView.x;
                if (timelineController != null) {
                    timelineController.clearSelection();
                }
                break;
            default:
                View view2 = (View) obj;
                kotlin.reflect.KProperty[] properties2 = TimelineContainerView.w0;
                Ul.l.f(view2, "it");
                TimelineController timelineController2 = timelineContainerView.x;
                if (timelineController2 != null) {
                    timelineController2.selectEffect(null);
                }
                break;
        }
        return unit;
    }
}
