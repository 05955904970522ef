package Q8;

import com.fenriro.sdk.veui.ui.widget.music.SoundWaveView;

import java.util.List;

/**
 * Hands a value computed off the main thread to its owner view, on the view's thread, picked by
 * kind: 4 sets a SoundWaveView's amplitudes and redraws it.
 */
public final class TaskRunner {
    public final Object target;
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final void sendTask(Object value) {
        switch (kind) {
            case 4: {
                SoundWaveView view = (SoundWaveView) target;
                view.post(() -> {
                    view.setAmplitudes((List<Float>) value);
                    view.invalidate();
                });
                return;
            }
            default:
                throw new IllegalStateException("TaskRunner kind " + kind);
        }
    }
}
