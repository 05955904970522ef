/*
 * Describes a dialog request as a ClippingEvent value: the DialogType plus one block for the
 * positive answer and one for the negative answer. equals, hashCode and toString all use these
 * three fields.
 */
package app.editor4;

import app.core3.DialogType;

public final class DialogState extends ClippingEvent {
    public final DialogType alertType;
    public final Tl.a_2 positiveBlock;
    public final Tl.a_2 negativeBlock;

    /**
     * Takes the dialog type that the alertType field keeps.
     */
    public DialogState(DialogType alertType, Tl.a_2 positiveBlock, Tl.a_2 negativeBlock) {
        super();

        Ul.l.f(alertType, "alertType");

        this.alertType = alertType;
        this.positiveBlock = positiveBlock;
        this.negativeBlock = negativeBlock;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogState)) return false;

        DialogState other = (DialogState) obj;

        if (!Ul.l.a(this.alertType, other.alertType)) return false;
        if (!Ul.l.a(this.positiveBlock, other.positiveBlock)) return false;
        if (!Ul.l.a(this.negativeBlock, other.negativeBlock)) return false;

        return true;
    }

    public final int hashCode() {
        // The fields are folded in the order equals checks them, multiplying by 31 between each.
        // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = this.alertType.hashCode();
        result = (31 * result) + this.positiveBlock.hashCode();
        result = (31 * result) + this.negativeBlock.hashCode();
        return result;
    }

    public final String toString() {
        return "Dialog(alertType="
                + this.alertType
                + ", positiveBlock="
                + this.positiveBlock
                + ", negativeBlock="
                + this.negativeBlock
                + ")";
    }
}
