package mappers;

/** A mapper of the payment screen's pipeline; kind tells which (di.ScreenViewModel builds kind 2). */
public final class IndexedMapper {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }
}
