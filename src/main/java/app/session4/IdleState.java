/*
 * Singleton idle recording state whose text form is "Idle".
 */
package app.session4;

public final class IdleState extends RecordingState2 {

    public static final IdleState instance = new IdleState();

    public String toString() {
        return "Idle";
    }
}
