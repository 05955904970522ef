package app.anim;

/**
 * One arc of an arc spline: from (x1, y1) at time1 to (x2, y2) at time2. mode is the arc's
 * direction or shape as the spline picked it for the segment (1 and 2 the two arc directions,
 * 3 to 5 the other types).
 */
public final class ArcSegment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
