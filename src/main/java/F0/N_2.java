package F0;

/** Switch table over B0.Handle (the dragged handle): 1 cursor, 2 selection start, 3 selection end. */
public final class N_2 {
    public static final int[] $SwitchMap$B0$Handle;

    static {
        int[] table = new int[B0.Handle.values().length];
        table[B0.Handle.Cursor.ordinal()] = 1;
        table[B0.Handle.SelectionStart.ordinal()] = 2;
        table[B0.Handle.SelectionEnd.ordinal()] = 3;
        $SwitchMap$B0$Handle = table;
    }

    private N_2() {
    }
}
