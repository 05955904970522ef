/*
 * A ResultBase value holding a local id, a cancel reason, a plan and a start time. The constructor
 * throws on a null id, reason or plan. Equality, hash and text all cover every field, but
 * cancelReason is compared by reference.
 */
package app.session4;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteEvent extends ResultBase {
    public final String localId;
    public final AnimationStartListener cancelReason;
    public final Descriptor plan;
    public final long startTime;

    public ExecuteEvent(String localId, AnimationStartListener cancelReason, Descriptor plan, long startTime) {
        // checkNotNullParameter throws with the parameter name before any field is set, so no
        // instance exists with a null reference field.
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(cancelReason, "cancelReason");
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.localId = localId;
        this.cancelReason = cancelReason;
        this.plan = plan;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecuteEvent)) {
            return false;
        }
        ExecuteEvent executeEvent = (ExecuteEvent) obj;
        // cancelReason uses == rather than equals, so two equal but distinct reason objects make
        // the events unequal.
        return Intrinsics.areEqual(this.localId, executeEvent.localId) && this.cancelReason == executeEvent.cancelReason && Intrinsics.areEqual(this.plan, executeEvent.plan) && this.startTime == executeEvent.startTime;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: each step multiplies the running value by 31 and adds
        // the next field's hash, with localId first and startTime last.
        return Long.hashCode(this.startTime) + ((this.plan.hashCode() + ((this.cancelReason.hashCode() + (this.localId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Execute(localId=").append(this.localId).append(", cancelReason=").append(this.cancelReason).append(", plan=").append(this.plan).append(", startTime=");
        return HashUtils.appendAndClose(append, this.startTime, ')');
    }
}
