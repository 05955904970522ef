/*
 * Successful transcription carrying a result list; equality and hash come from that list.
 */
package app.captions4;

import java.util.List;

import hashing.HashUtils;

public final class TranscribeSuccess extends TranscribeResult {
    /**
     * Typed Object but only ever set from the constructor's List.
     */
    public final Object resultList;

    public TranscribeSuccess(List list) {
        this.resultList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TranscribeSuccess) {
                TranscribeSuccess transcribeSuccess = (TranscribeSuccess) obj;
                // Uses the list's equals, so for standard lists two successes match when they hold
                // equal elements in the same order.
                if (this.resultList.equals(transcribeSuccess.resultList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.resultList.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.resultList;
        return HashUtils.wrap("Success(resultList=", ")", obj);
    }
}
