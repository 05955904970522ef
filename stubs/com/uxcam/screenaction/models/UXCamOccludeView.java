// Stand-in for the UXCam SDK's occluded-view entry (the UXCam SDK is not part of this build): a
// view held weakly, whether gestures on it stop being tracked, and the activity it belongs to.
package com.uxcam.screenaction.models;

import android.view.View;

import java.lang.ref.WeakReference;

public final class UXCamOccludeView {

    private final boolean occludeAll;
    private WeakReference<View> view;
    private boolean stopTrackingGestures;
    private String activityName;

    public UXCamOccludeView(boolean occludeAll) {
        this.occludeAll = occludeAll;
    }

    public WeakReference<View> getView() {
        return view;
    }

    public void setView(WeakReference<View> view) {
        this.view = view;
    }

    public void setStopTrackingGestures(boolean stopTrackingGestures) {
        this.stopTrackingGestures = stopTrackingGestures;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
