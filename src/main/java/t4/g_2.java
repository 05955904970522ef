package t4;

import androidx.recyclerview.widget.ConcatAdapter;

/**
 * ConcatAdapter.Config under its short names: a tells whether the adapters' view types are kept
 * apart, b is the stable-id mode, and c is the default config (view types apart, no stable ids).
 */
public final class g_2 {
    public static final g_2 c = new g_2(true, f_2.NO_STABLE_IDS);

    public final boolean a;
    public final f_2 b;

    public g_2(boolean isolateViewTypes, f_2 stableIdMode) {
        this.a = isolateViewTypes;
        this.b = stableIdMode;
    }

    /** The library's config with the same values. */
    public final ConcatAdapter.Config toConfig() {
        return new ConcatAdapter.Config.Builder().setIsolateViewTypes(this.a).setStableIdMode(this.b.mode).build();
    }
}
