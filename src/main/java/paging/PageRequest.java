package paging;

/** A request for one page of a listing: its number and its size. */
public final class PageRequest {
    public final int pageNumber;
    public final int size;

    public PageRequest(int pageNumber, int size) {
        this.pageNumber = pageNumber;
        this.size = size;
    }
}
