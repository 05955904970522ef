package app.widget;

import app.menu.Menu;
import app.menu.Presenter;

/**
 * Shows a menu; callback, when set, is told when it closes and when a sub-menu opens.
 */
public abstract class AbstractMenuHost {
    public Menu menu;
    public Presenter callback;
}
