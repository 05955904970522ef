package ui;

import android.view.View;

import app.captions2.EditorV2Fragment;

/**
 * Deferred hiding of editor controls, picked by kind. Kind 2 (owner an EditorV2Fragment) hides the
 * duration hint that the effects panel shows on refresh and posts this runnable to hide 3 s later.
 */
public final class HideControlsRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public HideControlsRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditorV2Fragment fragment = (EditorV2Fragment) this.owner;
        fragment.getBinding().timerText.setVisibility(View.GONE);
    }
}
