/*
 * Immutable value of four connectivity flags. equals, hashCode and toString each use all four, in
 * the order connected, validated, metered, not roaming.
 */
package work.constraints;

import app.common.text.LogUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Parameter order differs from field order: validated comes second and metered third, so
     * positional calls must follow this signature.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) o;
        if (isConnected != that.isConnected) return false;
        if (isValidated != that.isValidated) return false;
        if (isMetered != that.isMetered) return false;
        return isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 sum of the flags, starting with isConnected; with all four true it
        // gives ((1*31+1)*31+1)*31+1 = 30784.
        int i = isConnected ? 1 : 0;
        i = i * 31 + (isValidated ? 1 : 0);
        i = i * 31 + (isMetered ? 1 : 0);
        return i * 31 + (isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(isConnected);
        sb.append(", isValidated=");
        sb.append(isValidated);
        sb.append(", isMetered=");
        sb.append(isMetered);
        sb.append(", isNotRoaming=");
        return LogUtils.appendWithSuffix(sb, isNotRoaming, ')');
    }
}
