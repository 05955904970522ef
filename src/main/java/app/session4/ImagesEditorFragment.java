package app.session4;

/**
 * Cancel trigger: A technical fault in the recorder.
 */
public final class ImagesEditorFragment extends ActionBinding {
    public static final ImagesEditorFragment INSTANCE = new ImagesEditorFragment();
}
