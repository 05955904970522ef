package attributes;

/**
 * The attributes app.media.core.AbstractDelegate.getAttributes gives.
 */
public interface Attributes {
}
