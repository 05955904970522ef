package ai.clipping2;

import kotlin.Unit;

/**
 * The start and end actions of the AI clipping screen's subtitle scale animations, as the volume
 * and track panels hide and show: they do nothing.
 */
public final class SubtitleAnimationActions {
    public static final Tl.a_2 volumeHideStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 volumeHideEnd = () -> Unit.INSTANCE;
    public static final Tl.a_2 volumeShowStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 volumeShowEnd = () -> Unit.INSTANCE;
    public static final Tl.a_2 trackHideStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 trackHideEnd = () -> Unit.INSTANCE;
    public static final Tl.a_2 trackShowStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 trackShowEnd = () -> Unit.INSTANCE;

    private SubtitleAnimationActions() {
    }
}
