package app.styles;

import app.R;

/**
 * The styleable of the sticker frame: attribute 0 is the drawable of its resize icon.
 */
public final class SizeCalculator {
    public static final int[] attributes = {R.attr.stickerResizeIcon};

    private SizeCalculator() {
    }
}
