package recording;

/** The recording in progress: where it goes and whether it has audio. */
public class ActiveRecording {
    public final Object outputTarget;
    public final boolean hasAudio;

    public ActiveRecording(Object outputTarget, boolean hasAudio) {
        this.outputTarget = outputTarget;
        this.hasAudio = hasAudio;
    }
}
