package app.garnerex;

/**
 * Loading state of a paged track list: FirstState (the first page is loading), InProgressState (a
 * further page is loading), MoreState (more pages can be loaded) or EmptyIdleState (EMPTY: nothing
 * found, IDLE: nothing loading). The list shows its load-more footer for MoreState and
 * InProgressState.
 */
public abstract class PageState {
}
