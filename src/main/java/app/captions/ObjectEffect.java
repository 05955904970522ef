package app.captions;

/**
 * An effect placed on an object of the video that tells by its own rules whether another one is
 * the same effect (template.editor.PlaybackPosition compares such items with isSame instead of
 * equals).
 */
public interface ObjectEffect {
    boolean isSame(ObjectEffect other);
}
