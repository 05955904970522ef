package t4;

import androidx.recyclerview.widget.ConcatAdapter;

/** ConcatAdapter.Config.StableIdMode under its short name; mode is the library's constant. */
public enum f_2 {
    NO_STABLE_IDS(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS),
    ISOLATED_STABLE_IDS(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS),
    SHARED_STABLE_IDS(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS);

    public final ConcatAdapter.Config.StableIdMode mode;

    f_2(ConcatAdapter.Config.StableIdMode mode) {
        this.mode = mode;
    }
}
