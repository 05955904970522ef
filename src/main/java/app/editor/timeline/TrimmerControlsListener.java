package app.editor.timeline;

import androidx.fragment.app.Fragment;

import template.editor.MultiTargetHandler;

/**
 * The trimmer screen as the holder of its trim controls (TrimmerView.fragmentHolder): kind 7,
 * target the VideoTrimmerFragment the controls report thumb sizes and trim ranges to.
 */
public final class TrimmerControlsListener extends MultiTargetHandler<Fragment> {

    public TrimmerControlsListener(Object target, int kind) {
        super(target, kind);
    }
}
