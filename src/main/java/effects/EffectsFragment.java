package effects;

import androidx.fragment.app.D_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.K_2;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig;

import app.media2.TimeFormat;
import app.media6.MediaItem;
import app.video2.VideoPlayer;
import gallery.EffectThumbnail;

/**
 * A timeline effects editor screen as the timeline delegate (app.bridge.DelegateAdapter) and the
 * thumbnail click callback (app.ui.callbacks.DispatchingCallback) use it: its model, its views and
 * closing the editor. Each such screen provides these.
 */
public abstract class EffectsFragment extends z_2 {

    /** The screen's model. */
    public abstract Model viewModel();

    /** The screen's views. */
    public abstract ViewBinding binding();

    /** The effect thumbnails list, told when a thumbnail is clicked. */
    public abstract Thumbnails getBinding();

    /** Leaves the editor. */
    public abstract void closeEditor();

    /** The model of an effects editor screen. */
    public interface Model {
        Timeline getTimeline();

        /** Whether one more effect fits on the timeline (a Boolean). */
        K_2 getCanAddMore();

        PermissionCheck getPermissionChecker();

        TimeFormat getTimeFormat();

        long getSeekPosition();

        void setSeekPosition(long positionMs);

        /** The selected effect (a MediaItem, or null). */
        K_2 getSelectedEffect();

        /** The preview position (a Long). */
        K_2 getPreviewPosition();

        void updatePreview(long positionMs);

        void selectSticker(MediaItem sticker);

        void dispatch(Object action);

        PositionListener getPositionListener();

        /** The editing mode. */
        K_2 getMode();

        VideoPlayer getPlayer();

        ScreenThumbsConfig getThumbsParams();

        void setThumbsParams(ScreenThumbsConfig params);

        Object getThumbsJob();

        double getThumbsScale();

        void setThumbsScale(double scale);

        void loadThumbs();

        void pause();
    }

    /** The timeline: its length, the longest it may be, the position and the whole length. */
    public interface Timeline {
        long getDurationMs();

        int getMaxItems();

        long getPositionMs();

        long getTotalDurationMs();
    }

    /** Whether the editor may be closed for the activity. */
    public interface PermissionCheck {
        boolean check(D_2 activity);
    }

    /** Told the position where a drag starts. */
    public interface PositionListener {
        void onPosition(long positionMs);
    }

    /** Told when an effect thumbnail is clicked. */
    public interface Thumbnails {
        void onThumbnailClick(EffectThumbnail thumbnail);
    }
}
