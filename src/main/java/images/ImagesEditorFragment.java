package images;

/**
 * The listener an images editor is given (app.media.core.AbstractDelegate.setListener).
 */
public interface ImagesEditorFragment {
}
