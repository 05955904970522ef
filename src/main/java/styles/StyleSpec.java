package styles;

/**
 * A style applied by app.media.core.AbstractDelegate.applyStyle.
 */
public interface StyleSpec {
}
