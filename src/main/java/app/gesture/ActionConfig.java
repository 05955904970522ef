/*
 * Immutable record of three gesture switches (scale, rotation and click), decoded from a caller's
 * scale choice plus a bit mask, with value equality, hashing and a text form over those switches.
 */
package app.gesture;

import hashing.HashUtils;
import app.common.view.AppUtils;

public final class ActionConfig {
    public final boolean scaleEnabled;
    public final boolean rotationEnabled;
    public final boolean clickEnabled;

    // Bit 1 forces scaling on; bits 4 and 8 enable rotation and clicks.
    public ActionConfig(boolean scaleEnabled, int flags) {
        // A caller's scaleEnabled of true survives even when bit 1 is clear; e.g. flags 12 with
        // scaleEnabled false gives scale off, rotation on and click on.
        scaleEnabled = (flags & 1) != 0 ? true : scaleEnabled;
        boolean rotationEnabled = (flags & 4) != 0;
        boolean clickEnabled = (flags & 8) != 0;
        this.scaleEnabled = scaleEnabled;
        this.rotationEnabled = rotationEnabled;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionConfig)) {
            return false;
        }
        ActionConfig actionConfig = (ActionConfig) obj;
        return this.scaleEnabled == actionConfig.scaleEnabled && this.rotationEnabled == actionConfig.rotationEnabled && this.clickEnabled == actionConfig.clickEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over scale, a constant true, rotation and then click, so
        // configs equal under equals hash alike.
        return Boolean.hashCode(this.clickEnabled) + HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(Boolean.hashCode(this.scaleEnabled) * 31, 31, true), 31, this.rotationEnabled);
    }

    @Override
    public final String toString() {
        // moveEnabled is printed as a literal true; no field backs it.
        return HashUtils.buildWithBoolean(AppUtils.buildWithBooleans("ActionConfig(scaleEnabled=", this.scaleEnabled, ", moveEnabled=true, rotationEnabled=", this.rotationEnabled, ", clickEnabled="), this.clickEnabled, ")");
    }
}
