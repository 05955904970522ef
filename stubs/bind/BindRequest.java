// Stand-in for a Play Store service binding request (not served): the intent that binds the service.
package bind;

import android.content.Intent;

public final class BindRequest {
    public final Intent intent;

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
