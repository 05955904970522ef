/*
 * Immutable VerificationRequest holding a trigger, trigger type, app key, optional verification
 * context, local session id and a queued flag. equals, hashCode and toString cover all six fields.
 */
package app.session4;

public final class RunVerification extends VerificationRequest {
    public final StartMode trigger;
    public final String triggerType;
    public final String appKey;
    public final VerificationContext verificationContext;
    public final String localSessionId;
    public final boolean queued;

    public RunVerification(StartMode trigger, String triggerType, String appKey, VerificationContext verificationContext, String localSessionId, boolean queued) {
        // verificationContext is the one reference argument not passed to Ul.l.f, and hashCode
        // maps a null context to 0.
        Ul.l.f(trigger, "trigger");
        Ul.l.f(triggerType, "triggerType");
        Ul.l.f(appKey, "appKey");
        Ul.l.f(localSessionId, "localSessionId");
        this.trigger = trigger;
        this.triggerType = triggerType;
        this.appKey = appKey;
        this.verificationContext = verificationContext;
        this.localSessionId = localSessionId;
        this.queued = queued;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunVerification)) {
            return false;
        }
        RunVerification runVerification = (RunVerification) obj;
        return Ul.l.a(this.trigger, runVerification.trigger) && Ul.l.a(this.triggerType, runVerification.triggerType) && Ul.l.a(this.appKey, runVerification.appKey) && Ul.l.a(this.verificationContext, runVerification.verificationContext) && Ul.l.a(this.localSessionId, runVerification.localSessionId) && this.queued == runVerification.queued;
    }

    public int hashCode() {
        // Standard multiply-by-31 chain in field order; hashes 1, 2 and 3 for trigger, triggerType
        // and appKey give ((1*31+2)*31+3)*31 = 31806 before the context is added.
        int hash = ((((this.trigger.hashCode() * 31) + this.triggerType.hashCode()) * 31) + this.appKey.hashCode()) * 31;
        VerificationContext verificationContext = this.verificationContext;
        // Boolean.hashCode adds 1231 for true and 1237 for false as the final term.
        return ((((hash + (verificationContext == null ? 0 : verificationContext.hashCode())) * 31) + this.localSessionId.hashCode()) * 31) + Boolean.hashCode(this.queued);
    }

    public String toString() {
        return "RunVerification(trigger=" + this.trigger + ", triggerType=" + this.triggerType + ", appKey=" + this.appKey + ", verificationContext=" + this.verificationContext + ", localSessionId=" + this.localSessionId + ", queued=" + this.queued + ')';
    }
}
