package app.session2;

/** The empty page state: an entry of a page-state list, taken as the first of it. */
public final class PageStateEmpty {
}
