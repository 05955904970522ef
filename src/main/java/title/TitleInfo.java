package title;

/** A fragment's tag and whether its layout runs left to right. */
public final class TitleInfo {
    public final String tag;
    public final boolean isLtr;

    public TitleInfo(String tag, boolean isLtr) {
        this.tag = tag;
        this.isLtr = isLtr;
    }
}
