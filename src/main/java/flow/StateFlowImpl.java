package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A mutable state flow whose value can also be set by updateState: with an expected value of null
 * it sets the value unconditionally, else it compares and sets (as kotlinx' StateFlowImpl does).
 * flow.MutableStateFlow is one.
 */
public interface StateFlowImpl extends MutableStateFlow {
    boolean updateState(Object expect, Object update);
}
