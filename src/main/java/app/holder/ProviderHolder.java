package app.holder;

/**
 * Holds a platform object for the code that works with it: the ContentInfo of content handed to
 * a view, or, for the sensitive-content channel, the delegate its calls go to (none until set).
 */
public final class ProviderHolder {
    public final Object content;
    public Object delegate;

    public ProviderHolder(Object content) {
        this.content = content;
    }
}
