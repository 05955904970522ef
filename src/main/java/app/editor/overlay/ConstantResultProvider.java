/*
 * Provides shared callbacks that take no arguments, do nothing and yield Kotlin's Unit. There is
 * one instance per type code from 0 to 5, each built once in the static initializer. The four
 * action constants reuse the first four instances instead of making new objects.
 */
package app.editor.overlay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConstantResultProvider implements Function0 {
    public static final ConstantResultProvider FIVE;
    public static final ConstantResultProvider FOUR;
    public static final ConstantResultProvider ONE;
    public static final ConstantResultProvider THREE;
    public static final ConstantResultProvider TWO;
    public static final ConstantResultProvider ZERO;
    /** The start and end actions of the question and quiz views' appear animations (app.session.TaskRunner). */
    public static final ConstantResultProvider QUESTION_START_ACTION;
    public static final ConstantResultProvider QUESTION_END_ACTION;
    public static final ConstantResultProvider QUIZ_START_ACTION;
    public static final ConstantResultProvider QUIZ_END_ACTION;
    /**
     * Type code fixed at construction; invoke switches on it, but every value, including codes
     * outside 0 to 5, yields the same Unit result.
     */
    public final int type;

    static {
        ConstantResultProvider constantResultProvider = new ConstantResultProvider(0);
        ZERO = constantResultProvider;
        ConstantResultProvider constantResultProvider2 = new ConstantResultProvider(1);
        ONE = constantResultProvider2;
        ConstantResultProvider constantResultProvider3 = new ConstantResultProvider(2);
        TWO = constantResultProvider3;
        ConstantResultProvider constantResultProvider4 = new ConstantResultProvider(3);
        THREE = constantResultProvider4;
        ConstantResultProvider constantResultProvider5 = new ConstantResultProvider(4);
        FOUR = constantResultProvider5;
        ConstantResultProvider constantResultProvider6 = new ConstantResultProvider(5);
        FIVE = constantResultProvider6;
        // Aliases, not new objects: QUESTION_START_ACTION is ZERO, QUESTION_END_ACTION is ONE,
        // QUIZ_START_ACTION is TWO and QUIZ_END_ACTION is THREE, so an identity comparison between
        // each pair gives true.
        QUESTION_START_ACTION = constantResultProvider;
        QUESTION_END_ACTION = constantResultProvider2;
        QUIZ_START_ACTION = constantResultProvider3;
        QUIZ_END_ACTION = constantResultProvider4;
    }

    public ConstantResultProvider(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // FIVE (type 5) and any other unlisted code reach default, which returns the same Unit as
        // the numbered cases, so calling any instance has no effect beyond producing Unit.
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
