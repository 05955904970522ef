/*
 * Forwards the adid string that the Adjust SDK reads to the MethodResult given at construction,
 * without changing it.
 */
package adjust;

import com.adjust.sdk.OnAdidReadListener;

import uk.MethodResult;

public final class AdidListener implements OnAdidReadListener {
    public final MethodResult callback;
    public final int mode;

    public AdidListener(MethodResult callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onAdidRead(String adid) {
        // Every value of mode ends in the same call, so the adid reaches callback.a as received,
        // null included.
        switch (this.mode) {
            case 0:
                this.callback.a(adid);
                break;
            default:
                this.callback.a(adid);
                break;
        }
    }
}
