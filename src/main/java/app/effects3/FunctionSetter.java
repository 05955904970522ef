package app.effects3;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import El.C_2;

/**
 * Two small callbacks of the completion screen, picked by kind: 0 is the click handler of the
 * body's annotated text, which does nothing with the clicked tag; 1 is the done button's
 * semantics block, which exposes its test tag as the view's resource id.
 */
public final class FunctionSetter implements Tl.k_2 {
    public final int kind;

    public FunctionSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Ul.l.f((String) obj, "it");
                return C_2.a;
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Ul.l.f(receiver, "$this$semantics");
                SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                return C_2.a;
        }
    }
}
