// Stand-in for a type of the UXCam SDK (not in this tree): one touched view, its bounds on the
// screen, its position in its list and the session time of the touch.
package com.uxcam.screenaction.models;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;

public final class UXCamView {
    public final WeakReference<View> view;
    public final Rect rect;
    public int position;
    public float time;

    public UXCamView(View view, Rect rect) {
        this.view = new WeakReference<>(view);
        this.rect = rect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
