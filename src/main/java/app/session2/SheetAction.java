/*
 * Two-argument callback bound to an EditorSession, with its behavior fixed by the constructor
 * used: the one-argument constructor sets variant 0, which forwards a label resolver and a flag to
 * the session as a LabelStateEvent, and the two-argument constructor sets variant 1, which renders
 * the session with the given Composer. Both paths return Unit.
 */
package app.session2;

import androidx.compose.runtime.Composer;

import app.core2.EditorSessionUi;
import labels.ButtonLabelResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetAction implements Function2 {
    public final int variant;
    public final EditorSession session;

    public SheetAction(EditorSession editorSession) {
        this.variant = 0;
        this.session = editorSession;
    }

    public SheetAction(EditorSession editorSession, int i) {
        this.variant = 1;
        this.session = editorSession;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any variant other than 0 takes the render path, so the two constructors are the only way
        // the two behaviors are chosen.
        switch (variant) {
            case 0: {
                ButtonLabelResolver buttonLabelResolver = (ButtonLabelResolver) first;
                boolean booleanValue = (Boolean) second;
                LabelStateEvent event = new LabelStateEvent(buttonLabelResolver, booleanValue);
                session.onEvent(event);
                break;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The second argument is only cast to Integer, so a non-Integer fails with
                // ClassCastException; the change value passed to render comes from d_2.W(1), not
                // from that argument.
                int changed = androidx.compose.runtime.d_2.W(1);
                EditorSessionUi.render(session, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
