/*
 * Immutable-field value of four strings describing the sending device; equality, hashing and text
 * all use the same four fields, so instances with equal strings are interchangeable.
 */
package app.session4;

import java.util.Objects;

/**
 * The device a verification is sent from: its id, form factor ("Tablet" or "Phone"), screen size
 * in pixels as "widthxheight" and time zone id.
 */
public final class DeviceInfo {
    public final String deviceId;
    public final String formFactor;
    public final String screenSize;
    public final String timeZoneId;

    public DeviceInfo(String deviceId, String formFactor, String screenSize, String timeZoneId) {
        this.deviceId = deviceId;
        this.formFactor = formFactor;
        this.screenSize = screenSize;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only another DeviceInfo can match, and instanceof also makes
        // equals(null) return false.
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        // Objects.equals counts two null fields as equal, so devices with unknown fields still
        // compare by the rest.
        return Objects.equals(this.deviceId, that.deviceId) && Objects.equals(this.formFactor, that.formFactor)
                && Objects.equals(this.screenSize, that.screenSize) && Objects.equals(this.timeZoneId, that.timeZoneId);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances hash alike.
        return Objects.hash(this.deviceId, this.formFactor, this.screenSize, this.timeZoneId);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(deviceId=" + this.deviceId + ", formFactor=" + this.formFactor + ", screenSize=" + this.screenSize
                + ", timeZoneId=" + this.timeZoneId + ')';
    }
}
