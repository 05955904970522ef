/*
 * Trimmer state that holds a preview offset in milliseconds and a flag for aspect visibility.
 * Equality, hash and text form are all built from those two fields.
 */
package app.trimmer;

public final class Preview extends TrimmerState {
    public final long offsetMs;
    public final boolean aspectVisibility;

    public Preview(long offsetMs, boolean aspectVisibility) {
        this.offsetMs = offsetMs;
        this.aspectVisibility = aspectVisibility;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preview)) {
            return false;
        }
        Preview preview = (Preview)obj;
        if (this.offsetMs == preview.offsetMs && this.aspectVisibility == preview.aspectVisibility) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two previews that are equal by both fields get the same hash, which keeps hashCode
        // consistent with equals.
        return ((Long.hashCode(this.offsetMs) * 31) + Boolean.hashCode(this.aspectVisibility));
    }

    @Override
    public String toString() {

        long j = this.offsetMs;
        boolean z = this.aspectVisibility;
        StringBuilder sb = new StringBuilder();
        sb.append("Preview(offsetMs=");
        sb.append(j);

        sb.append(", aspectVisibility=");
        sb.append(z);
        sb.append(")");

        return sb.toString();
    }

    // Bit 1 of the mask selects the default offset of 0.
    public Preview(long j, int i) {
        // aspectVisibility is always false here. For example, (500, 1) gives offset 0 and (500, 0)
        // keeps 500.
        this((i & 1) != 0 ? 0L : j, false);
    }
}
