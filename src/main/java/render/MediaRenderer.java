package render;

/**
 * A renderer made for a context (app.media.core.AbstractDelegate.createRenderer).
 */
public interface MediaRenderer {
}
