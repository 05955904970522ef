/*
 * Immutable position and size of the weatherman camera layer, compared by value.
 * BeautyBackgroundEffect.buildPositionCommands turns it into scale and origin commands.
 */
package app.core3;

public final class WeathermanPosition {

    public final double height;
    public final double width;
    public final double x;
    public final double y;

    /**
     * Arguments go in as x, y, width, height, not in the fields' declared order.
     */
    public WeathermanPosition(double d, double d2, double d3, double d4) {
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeathermanPosition) {
                WeathermanPosition weathermanPosition = (WeathermanPosition) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, which keeps equals consistent with Double.hashCode.
                if (Double.compare(this.x, weathermanPosition.x) != 0 || Double.compare(this.y, weathermanPosition.y) != 0 || Double.compare(this.width, weathermanPosition.width) != 0 || Double.compare(this.height, weathermanPosition.height) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.height) + ((Double.hashCode(this.width) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WeathermanPosition(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
