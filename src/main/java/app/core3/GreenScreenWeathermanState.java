/*
 * Immutable pair of flags for green screen and weatherman, compared by value.
 */
package app.core3;

public final class GreenScreenWeathermanState {

    public final boolean greenScreen;
    public final boolean weatherman;

    public GreenScreenWeathermanState(boolean greenScreen, boolean weatherman) {
        this.greenScreen = greenScreen;
        this.weatherman = weatherman;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GreenScreenWeathermanState)) {
            return false;
        }
        GreenScreenWeathermanState state = (GreenScreenWeathermanState) obj;
        return greenScreen == state.greenScreen
                && weatherman == state.weatherman;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so both true hashes to 1231 +
        // 31 * 1231 = 39392, and swapping the two flags changes the hash.
        return Boolean.hashCode(this.weatherman)
                + ((Boolean.hashCode(this.greenScreen)) * 31);
    }

    @Override
    public final String toString() {
        return "GreenScreenWeathermanState(greenScreen=" + this.greenScreen + ", weatherman=" + this.weatherman + ")";
    }
}
