package app.ui.graphics;

/** Three inputs (primary, secondary, tertiary) and the result the calculator makes of them. */
public final class Holder2 {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object result;
    public Calculator calculator = (a, b, c) -> null;

    /** Computes a result from three inputs. */
    public interface Calculator {
        Object compute(Object primary, Object secondary, Object tertiary);
    }
}
