// Stand-in for an internal class of the UXCam SDK (not in this tree): the keyboard detector that
// screenshot occlusion asks where the soft keyboard is. It reads the keyboard's height from the
// window insets (INSETS, API 30+) or from how far the visible frame falls short of the decor view
// (DECOR_DELTA), on the main thread.
package Jj;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.sessionflow.AnimationDuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import overlay.InsetsMode;
import overlay.OverlayInsetsConfig;

public final class c_2 {
    public final OverlayInsetsConfig config;

    public c_2(OverlayInsetsConfig config) {
        this.config = config;
    }

    /** The keyboard's height in the decor view's pixels; 0 without a keyboard. */
    public int getKeyboardHeight(AnimationDuration capture) {
        View decor = capture.activity.getWindow().getDecorView();
        if (config.getMode() == InsetsMode.INSETS && Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets == null || !insets.isVisible(WindowInsets.Type.ime())) {
                return 0;
            }
            int ime = insets.getInsets(WindowInsets.Type.ime()).bottom;
            int bars = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            return Math.max(0, ime - bars);
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        int delta = height - visible.bottom;
        // A small shortfall is the navigation bar, not a keyboard.
        return delta > height * 0.15f ? delta : 0;
    }

    /** The keyboard's area at the bottom of the decor view, or none. */
    public List<Rect> getImeRects(AnimationDuration capture) {
        int keyboard = getKeyboardHeight(capture);
        if (keyboard <= 0) {
            return Collections.emptyList();
        }
        View root = capture.activity.getWindow().getDecorView().getRootView();
        ArrayList<Rect> rects = new ArrayList<>();
        rects.add(new Rect(0, root.getHeight() - keyboard, root.getWidth(), root.getHeight()));
        return rects;
    }

    /** The keyboard areas to cover in a screenshot. */
    public List<Rect> getOccludedKeyboardRects(AnimationDuration capture) {
        return getImeRects(capture);
    }
}
