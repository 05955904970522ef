package app.page;

/** The kind of a page layout. */
public enum PageType {
    FullPage
}
