package app.session4;

/**
 * Whether the recorder runs; NotRunningState is the state with no recording.
 */
public abstract class RunState {
}
