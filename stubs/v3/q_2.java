// Stand-in for media3 (ExoPlayer) internals under their renamed names, handing on to the served media3 classes.
package v3;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/** media3's DefaultTrackSelector under its renamed name; a makes the player select its tracks again. */
public class q_2 extends DefaultTrackSelector {
    public q_2(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }

    public void a() {
        invalidate();
    }
}
