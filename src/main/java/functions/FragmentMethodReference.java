package functions;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import template.editor.TemplateEditorFragment2;

/**
 * A bound reference to the template editor's handler of touches outside its bottom sheets
 * (TemplateEditorActions gives it to the effects sheet, kind 12, and to the trim sheet, kind 13):
 * the event goes to the fragment's surface (TemplateEditorFragment2.forwardSurfaceTouch).
 */
public final class FragmentMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FragmentMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        ((TemplateEditorFragment2) this.receiver).forwardSurfaceTouch((MotionEvent) event);
        return Unit.INSTANCE;
    }
}
