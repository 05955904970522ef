// Stand-in for a type of the UXCam SDK (not in this tree): one touch gesture, where it happened on
// the screen and whether it is a priority gesture (one that switches gesture tracking mode).
package model;

public final class GestureData {
    public final int x;
    public final int y;
    public final boolean priority;

    public GestureData(int x, int y, boolean priority) {
        this.x = x;
        this.y = y;
        this.priority = priority;
    }

    public boolean isPriority() {
        return priority;
    }
}
