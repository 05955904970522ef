package metadata;

/** One entry of the qualified-name table: its short name's string index, its parent entry (-1 at the top) and its kind. */
public final class FontFileReader {
    public final int parentIndex;
    public final int shortNameIndex;
    public final QualifiedNameKind kind;

    public FontFileReader(int parentIndex, int shortNameIndex, QualifiedNameKind kind) {
        this.parentIndex = parentIndex;
        this.shortNameIndex = shortNameIndex;
        this.kind = kind;
    }
}
