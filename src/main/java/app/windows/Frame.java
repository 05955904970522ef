package app.windows;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar shown through a toolbar: the toolbar's holder and the window callback that is
 * told about the bar's menu panel.
 */
public class Frame {
    public final ToolbarHolder toolbarHolder;
    public final Window.Callback windowCallback;

    public Frame(ToolbarHolder toolbarHolder, Window.Callback windowCallback) {
        this.toolbarHolder = toolbarHolder;
        this.windowCallback = windowCallback;
    }

    /**
     * Holds the toolbar that shows the action bar.
     */
    public static final class ToolbarHolder {
        public final Toolbar toolbar;

        public ToolbarHolder(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
