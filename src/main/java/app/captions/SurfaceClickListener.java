package app.captions;

import android.view.View;

import app.captions2.VideoPreviewV2Fragment;

/**
 * Click listeners on editor surfaces, picked by kind. Kind 3: a tap on the video preview's surface
 * starts or pauses playback.
 */
public final class SurfaceClickListener implements View.OnClickListener {

    public final Object host;
    public final int kind;

    public SurfaceClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((VideoPreviewV2Fragment) this.host).getViewModel().onPlayClicked();
    }
}
