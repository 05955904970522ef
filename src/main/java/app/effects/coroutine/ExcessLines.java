/*
 * Immutable pair of top and bottom line counts with their sum precomputed; equality and hashing
 * use only top and bottom, since total follows from them.
 */
package app.effects.coroutine;

import text.LogUtils;

public final class ExcessLines {
    public final int bottom;
    public final int top;
    public final int total;

    public ExcessLines(int i, int i2) {
        this.top = i;
        this.bottom = i2;
        // For example, top 2 and bottom 3 give total 5; very large inputs can overflow the int
        // sum.
        this.total = i + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcessLines)) {
            return false;
        }
        ExcessLines excessLines = (ExcessLines) obj;
        return this.top == excessLines.top && this.bottom == excessLines.bottom;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bottom) + (Integer.hashCode(this.top) * 31);
    }

    @Override
    public final String toString() {
        return LogUtils.concatInts("ExcessLines(top=", this.top, ", bottom=", this.bottom, ")");
    }
}
