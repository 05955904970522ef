/*
 * Holds the track trim panel's views, passed in already found: the root, four text views, three
 * image views and a TrackCutView, with getRoot returning the root as a plain View.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenriro.sdk.core.ui.widget.TrackCutView;

/**
 * The views of the track trim panel (drafts.AnimationSettings case 28).
 */
public final class TrackTrimBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView statisticsTitleTv;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView progressIcon;
    public final AppCompatImageView timelineLeftEdge;
    /**
     * The one child of a custom widget type, TrackCutView; code that works with it needs that
     * type, which this field keeps without a cast.
     */
    public final TrackCutView timelineScrollerContainer;
    public final AppCompatTextView timelineTimeTv;
    public final AppCompatTextView videoSurfaceDimensionTv;
    public final AppCompatTextView waveProgressTv;

    /**
     * Arguments are stored in the order given with no checks, so passing two text views in swapped
     * positions compiles and binds them to the wrong fields.
     */
    public TrackTrimBinding(ConstraintLayout root, AppCompatTextView statisticsTitleTv, AppCompatImageView clearIcon, AppCompatImageView progressIcon, AppCompatImageView timelineLeftEdge, TrackCutView timelineScrollerContainer, AppCompatTextView timelineTimeTv, AppCompatTextView videoSurfaceDimensionTv, AppCompatTextView waveProgressTv) {
        this.root = root;
        this.statisticsTitleTv = statisticsTitleTv;
        this.clearIcon = clearIcon;
        this.progressIcon = progressIcon;
        this.timelineLeftEdge = timelineLeftEdge;
        this.timelineScrollerContainer = timelineScrollerContainer;
        this.timelineTimeTv = timelineTimeTv;
        this.videoSurfaceDimensionTv = videoSurfaceDimensionTv;
        this.waveProgressTv = waveProgressTv;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
