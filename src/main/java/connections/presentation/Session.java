package connections.presentation;

import java.util.Objects;

/**
 * State of a linking session: the asynchronous values it loads (payload, lookupAccount,
 * saveAccountToLink, selection, submission) and the pending viewEffect. copy(state, ...6 values,
 * mask): a set bit of mask keeps the old value of that field (bits 0 to 5 in field order), a clear
 * bit takes the given one.
 */
public final class Session {
    public final Object payload;
    public final Object lookupAccount;
    public final Object saveAccountToLink;
    public final Object selection;
    public final Object submission;
    public final Object viewEffect;

    public Session(Object payload, Object lookupAccount, Object saveAccountToLink, Object selection, Object submission, Object viewEffect) {
        this.payload = payload;
        this.lookupAccount = lookupAccount;
        this.saveAccountToLink = saveAccountToLink;
        this.selection = selection;
        this.submission = submission;
        this.viewEffect = viewEffect;
    }

    public static Session copy(Session state, Object payload, Object lookupAccount, Object saveAccountToLink, Object selection, Object submission, Object viewEffect, int mask) {
        return new Session(
                (mask & 1) != 0 ? state.payload : payload,
                (mask & 2) != 0 ? state.lookupAccount : lookupAccount,
                (mask & 4) != 0 ? state.saveAccountToLink : saveAccountToLink,
                (mask & 8) != 0 ? state.selection : selection,
                (mask & 16) != 0 ? state.submission : submission,
                (mask & 32) != 0 ? state.viewEffect : viewEffect);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session that = (Session) other;
        return Objects.equals(payload, that.payload) && Objects.equals(lookupAccount, that.lookupAccount)
                && Objects.equals(saveAccountToLink, that.saveAccountToLink) && Objects.equals(selection, that.selection)
                && Objects.equals(submission, that.submission) && Objects.equals(viewEffect, that.viewEffect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payload, lookupAccount, saveAccountToLink, selection, submission, viewEffect);
    }
}
