/*
 * Provides shared Boolean callbacks that ignore their value and return Unit; index picks a branch,
 * but every branch does the same thing. The argument is still unboxed, so a non-Boolean value
 * throws ClassCastException and null throws NullPointerException.
 */
package app.editor.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function1 {
   /**
    * Shared instances for indexes 0 to 4; a new instance with any other index behaves the same.
    */
   public static final UnitCallback ZERO = new UnitCallback(0);
   public static final UnitCallback ONE = new UnitCallback(1);
   public static final UnitCallback TWO = new UnitCallback(2);
    public static final UnitCallback THREE = new UnitCallback(3);
    public static final UnitCallback FOUR = new UnitCallback(4);
    /** The end callbacks of the question and quiz views' appear animations (app.session.TaskRunner). */
    public static final UnitCallback QUESTION_CALLBACK = ZERO;
    public static final UnitCallback QUIZ_CALLBACK = ONE;

    public final int index;

    public UnitCallback(int adapterPosition) {
        this.index = adapterPosition;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 3:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
