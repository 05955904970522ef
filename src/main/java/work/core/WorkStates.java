/*
 * Shared single success and in-progress states; a failure instead needs its own FailureState
 * carrying the cause.
 */
package work.core;

public interface WorkStates {
    public final static SuccessState SuccessState = new SuccessState();
    public final static InProgressState InProgressState = new InProgressState();
}
