package audio;

/** Delivers one audio event to the dispatcher's listener; kind 5 is an audio sink error. */
public final class AudioEventRunnable implements Runnable {
    private final AudioRenderer.EventDispatcher dispatcher;
    private final Object argument;
    private final int kind;

    public AudioEventRunnable(AudioRenderer.EventDispatcher dispatcher, Object argument, int kind) {
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                dispatcher.listener.onAudioSinkError((Exception) argument);
                break;
            default:
                break;
        }
    }
}
