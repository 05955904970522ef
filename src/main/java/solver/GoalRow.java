package solver;

/** A goal row of the layout constraint solver: values holds its nine strength weights. */
public class GoalRow {
    public final float[] values = new float[9];
}
