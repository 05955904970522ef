package spans;

/** An item that spans all columns: its adapter position, gap direction and whether it has a gap. */
public final class SpanItem {
    public int position;
    public int direction;
    public boolean hasGap;
}
