package app.stories;

import android.content.Context;

import app.camera.config2.ConfigSnapshot;
import app.core3.AspectRatioProvider;
import app.core3.StoryInputsProvider;
import app.dispatch6.EditorSession;
import app.editor4.EditorConfig;

import editor.model.OutputSizeCalculator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The inputs a story video is made from (a Koin single): the editor session, the editor settings,
 * the output size calculator, the camera configuration, the aspect ratio and the app context, and
 * the scope story work runs in, which the video creation view model cancels when it reloads.
 */
public final class StoryInputs implements StoryInputsProvider {
    /** The speed of a story's clip (normal). */
    public static final float DEFAULT_SPEED = 1.0f;

    public final EditorSession editor;
    public final EditorConfig config;
    public final OutputSizeCalculator sizeCalculator;
    public final ConfigSnapshot configSnapshot;
    public final AspectRatioProvider aspectRatioProvider;
    public final Context context;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    public StoryInputs(EditorSession editor, EditorConfig config, OutputSizeCalculator sizeCalculator, ConfigSnapshot configSnapshot, AspectRatioProvider aspectRatioProvider, Context context) {
        this.editor = editor;
        this.config = config;
        this.sizeCalculator = sizeCalculator;
        this.configSnapshot = configSnapshot;
        this.aspectRatioProvider = aspectRatioProvider;
        this.context = context;
    }
}
