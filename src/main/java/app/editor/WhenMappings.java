package app.editor;

import app.effects.coroutine.PlayState;

/** Switch table over PlayState for the editor's play button: PLAYING maps to 1 (pause), the rest to 0. */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] table = new int[PlayState.values().length];
        table[PlayState.PLAYING.ordinal()] = 1;
        $EnumSwitchMapping$0 = table;
    }

    private WhenMappings() {
    }
}
