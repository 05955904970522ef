package stickers;

import com.dallario.android.R;

/**
 * The backgrounds an interaction sticker can take in the appearance picker, in picker order:
 * WHITE is drawn solid, every other one as a gradient from its start to its end colour.
 */
public enum ApiStatus {
    WHITE(R.color.white, R.color.white),
    POSITIVE(R.color.bnb_poll_positive_stroke_start, R.color.bnb_poll_positive_stroke_end),
    NEGATIVE(R.color.bnb_poll_negative_stroke_start, R.color.bnb_poll_negative_stroke_end);

    private final int startColorResId;
    private final int endColorResId;

    ApiStatus(int startColorResId, int endColorResId) {
        this.startColorResId = startColorResId;
        this.endColorResId = endColorResId;
    }

    public final int getStartColorResId() {
        return startColorResId;
    }

    public final int getEndColorResId() {
        return endColorResId;
    }
}
