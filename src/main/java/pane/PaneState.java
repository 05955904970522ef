package pane;

/** The state of the timeline editor's pane: a fresh one per editor view model, which keeps it. */
public final class PaneState {
}
