package annotationdata;

/** The switch map over protos.ValueKind: each kind to its case number (1 BYTE ... 13 ARRAY), as resolveValue numbers them. */
public final class d_2 {
    public static final int[] $SwitchMap$Em$c_2;

    static {
        protos.ValueKind[] kinds = protos.ValueKind.values();
        $SwitchMap$Em$c_2 = new int[kinds.length];
        for (protos.ValueKind kind : kinds) {
            $SwitchMap$Em$c_2[kind.ordinal()] = kind.ordinal() + 1;
        }
    }

    private d_2() {
    }
}
