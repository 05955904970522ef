/*
 * Function1 with eight shared instances, indices 0 to 7, whose invoke unboxes its argument as a
 * boolean and then returns Unit.INSTANCE. Every branch does the same thing, so the index picks no
 * different behavior and callers get only Unit back.
 */
package ai.clipping2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {

    /**
     * Selects a branch in invoke; the constructor is public, so values outside 0 to 7 are possible
     * and land in the default branch.
     */
    public final int index;

    public static final BooleanConsumer CONSUMER_0 = new BooleanConsumer(0);
    public static final BooleanConsumer CONSUMER_1 = new BooleanConsumer(1);
    public static final BooleanConsumer CONSUMER_2 = new BooleanConsumer(2);
    public static final BooleanConsumer CONSUMER_3 = new BooleanConsumer(3);
    public static final BooleanConsumer CONSUMER_4 = new BooleanConsumer(4);
    public static final BooleanConsumer CONSUMER_5 = new BooleanConsumer(5);
    public static final BooleanConsumer CONSUMER_6 = new BooleanConsumer(6);
    public static final BooleanConsumer CONSUMER_7 = new BooleanConsumer(7);

    public BooleanConsumer(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object source) {

        boolean p1;
        switch (index) {
            case 0 -> {
                // The cast unboxes a Boolean: a null argument throws NullPointerException and a
                // non-Boolean throws ClassCastException before Unit is returned.
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 1 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 2 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 3 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 4 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 5 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            case 6 -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
            default -> {
                p1 = ((boolean) source);
                return Unit.INSTANCE;
            }
        }
    }
}
