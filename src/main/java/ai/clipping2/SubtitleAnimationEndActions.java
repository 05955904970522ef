package ai.clipping2;

import kotlin.Unit;

/**
 * The progress callbacks of the AI clipping screen's subtitle scale animations, as the volume and
 * track panels hide and show: they do nothing.
 */
public final class SubtitleAnimationEndActions {
    public static final Tl.k_2 volumeHidden = running -> Unit.INSTANCE;
    public static final Tl.k_2 volumeShown = running -> Unit.INSTANCE;
    public static final Tl.k_2 trackHidden = running -> Unit.INSTANCE;
    public static final Tl.k_2 trackShown = running -> Unit.INSTANCE;

    private SubtitleAnimationEndActions() {
    }
}
