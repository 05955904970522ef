// Stand-in for Google Play services' Continuation (the Play services SDK is not part of this build):
// work run after a task completes, given that task and answering a result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
