/*
 * Handles a timeline click by calling the container view's controller, chosen by kind: kind 0
 * clears the selection and any other kind calls addVideo with null. Both do nothing when the
 * controller is null, and the click argument is ignored.
 */
package app.captions2;

import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineClickHandler implements Function1 {

    public final TimelineContainerV2View instance;
    public final int kind;

    public TimelineClickHandler(TimelineContainerV2View bmtimelinecontainerv2view, int i) {
        this.kind = i;
        this.instance = bmtimelinecontainerv2view;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                TimelineController timelineController = this.instance.getController();
                if (timelineController != null) {
                    timelineController.clearSelection();
                }
                return Unit.INSTANCE;
            default:
                TimelineController timelineController2 = this.instance.getController();
                if (timelineController2 != null) {
                    timelineController2.addVideo(null);
                }
                return Unit.INSTANCE;
        }
    }
}
