package snapshot;

import java.util.ArrayList;

import updates.StateUpdate;

/** The updates in force, in the order they came: an undoing update takes its origin out. */
public final class StateUpdateList extends ArrayList<StateUpdate> {
}
