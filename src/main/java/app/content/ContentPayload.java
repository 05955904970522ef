package app.content;

/**
 * The content handed to a view (a ContentInfoCompat): impl is what holds it, the platform's
 * ContentInfo from API 31 or the builder's own fields before.
 */
public final class ContentPayload {
    public final Object impl;

    public ContentPayload(Object impl) {
        this.impl = impl;
    }
}
