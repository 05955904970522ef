// Stand-in for a type of the UXCam SDK (not in this tree): the element a gesture landed on, with
// its id, identifier, bounds on the screen, depth, name, class and the view it belongs to (the
// last two absent for Compose elements), plus its label and role.
package model;

import android.graphics.Rect;

public final class ScreenAction {
    public final int id;
    public final String identifier;
    public final Rect rect;
    public final int depth;
    public final String name;
    public final String className;
    public final Object view;
    public String label;
    public String role;

    public ScreenAction(int id, String identifier, Rect rect, int depth, String name, String className, Object view) {
        this.id = id;
        this.identifier = identifier;
        this.rect = rect;
        this.depth = depth;
        this.name = name;
        this.className = className;
        this.view = view;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
