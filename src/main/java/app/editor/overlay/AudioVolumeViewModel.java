package app.editor.overlay;

/**
 * A task a view posts to itself; kind 1: a sound wave view loads its waveform again (after its
 * sound or durations changed).
 */
public final class AudioVolumeViewModel implements Runnable {
    public final Object target;
    public final int kind;

    public AudioVolumeViewModel(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SoundWaveView2.loadWaveform((SoundWaveView2) target);
    }
}
