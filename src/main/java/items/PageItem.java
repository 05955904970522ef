package items;

/** One page of a paged list: its place in the list and what it shows (content's id names it). */
public final class PageItem {
    public final Integer index;
    public final Content content;

    public PageItem(Integer index, Content content) {
        this.index = index;
        this.content = content;
    }

    /** What a page shows. */
    public interface Content {
        String getId();
    }
}
