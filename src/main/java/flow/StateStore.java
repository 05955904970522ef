package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The sheet's screen state: a state flow updated by compare-and-set. */
public interface StateStore extends MutableStateFlow {
}
