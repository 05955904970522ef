/*
 * Shared dimension constants; both page layouts take their padding and height from here.
 */
package app.page;

public abstract class PageDimens {

    public static final float DEFAULT_PADDING = 20;
    public static final float DEFAULT_MARGIN = 16;

    public static final float DEFAULT_HEIGHT = 24;
}
