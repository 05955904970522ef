/*
 * Forwards a close or reset request from the text actions view to the view's current listener,
 * with kind choosing which. With no listener set, nothing is forwarded but the value is still
 * returned.
 */
package app.captions2;

import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;

import kotlin.Unit;

import functions.Function0;

public final class TextActionsCallback implements Function0 {
    public final int kind;
    public final EditorV2TextActionsView view;

    public TextActionsCallback(EditorV2TextActionsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The listener is read on every call, so a listener set after this callback was
                // made is still reached.
                TimelineCallbacks timelineCallbacks = this.view.getListener();
                if (timelineCallbacks != null) {
                    timelineCallbacks.onClose();
                }
                // The close branch returns Boolean TRUE, while the reset branch returns Unit.
                return Boolean.TRUE;
            default:
                TimelineCallbacks timelineCallbacks2 = this.view.getListener();
                if (timelineCallbacks2 != null) {
                    timelineCallbacks2.onReset();
                }
                return Unit.INSTANCE;
        }
    }
}
