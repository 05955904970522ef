package app.session4;

/**
 * Common supertype of the cancel decisions: skip, already in progress, or execute.
 */
public abstract sealed class ResultBase permits Skip, AlreadyInProgressLocal, ExecuteEvent {}
