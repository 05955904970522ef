// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk.scheduler;

/** Work run off the main thread; the caller posts the result back. */
public abstract class AsyncTaskExecutor<Params, Result> {
    public abstract Result doInBackground(Params[] params);

    /** Receives the result on the caller's thread. */
    public void onPostExecute(Result result) {
    }
}
