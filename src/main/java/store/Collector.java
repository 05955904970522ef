package store;

import kotlin.jvm.functions.Function0;

/** Runs a block that gathers work to do (collectAndInvokeAll runs what it gathered afterwards). */
public interface Collector {
    void collect(Function0<?> block);
}
