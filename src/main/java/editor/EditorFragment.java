package editor;

/**
 * A type the delegating reflection adapter (app.media.core.AbstractDelegate) stands for; it has no
 * member of its own.
 */
public interface EditorFragment {
}
