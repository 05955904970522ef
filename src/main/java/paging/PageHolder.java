package paging;

/** Holds a page and takes updates of it. */
public interface PageHolder {
    void update(Object page);
}
