/*
 * Singleton RecordingHelper state that carries no data and prints as "None".
 */
package app.session4;

public final class NoneState extends RecordingHelper {
    public static final NoneState NONE = new NoneState();

    @Override
    public String toString() {
        return "None";
    }
}
