package drag.drop;

/** The traverse key that DragDropNode answers: every drag-and-drop node shares this one object. */
public final class AdvancedAudioVolumeCallback {
    public static final AdvancedAudioVolumeCallback INSTANCE = new AdvancedAudioVolumeCallback();

    private AdvancedAudioVolumeCallback() {
    }
}
