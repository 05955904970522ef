/*
 * On each d() call, reads the current value of every flow from flow1 to flow6 and returns what the
 * combiner's k gives for them; nothing is cached between calls.
 */
package app.flow3;

import kotlinx.coroutines.flow.StateFlow;

public final class CombinedFlow6 implements Tl.a_2 {

    public final Tl.r_2 combiner;
    public final StateFlow flow1;
    public final StateFlow flow2;
    public final StateFlow flow3;
    public final StateFlow flow4;
    public final StateFlow flow5;
    public final StateFlow flow6;

    public CombinedFlow6(Tl.r_2 combiner, StateFlow flow1, StateFlow flow2, StateFlow flow3, StateFlow flow4, StateFlow flow5, StateFlow flow6) {
        this.combiner = combiner;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.flow3 = flow3;
        this.flow4 = flow4;
        this.flow5 = flow5;
        this.flow6 = flow6;
    }

    @Override
    public final Object d() {
        Object value = flow1.getValue();
        Object value2 = flow2.getValue();
        Object value3 = flow3.getValue();
        Object value4 = flow4.getValue();
        Object value5 = flow5.getValue();
        Object value6 = flow6.getValue();
        // Values are passed in field order, so swapping two flows changes the position in which k
        // receives each value.
        return combiner.k(value, value2, value3, value4, value5, value6);
    }
}
