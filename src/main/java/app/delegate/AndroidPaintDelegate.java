package app.delegate;

import android.net.Uri;

/**
 * The listener an export session reports to: when the audio track has been encoded, the encoder
 * callback (app.payment.PaymentDispatcher mode 2) records the encoded file as outputUri and calls
 * continueExport, and the listener carries the export on from there.
 */
public abstract class AndroidPaintDelegate {
    public Uri outputUri;

    public abstract void continueExport();

    /** The share of the export's timeline done so far, 0 to 100 (app.progress.ProgressReporter). */
    public void onProgress(int percent) {
    }
}
