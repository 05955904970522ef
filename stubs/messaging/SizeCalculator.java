// Stand-in for Firebase Cloud Messaging's client (the Play services SDK is not part of this build): a received message, as its intent.
package messaging;

import android.content.Intent;

public class SizeCalculator {
    public final Intent intent;

    public SizeCalculator(Intent intent) {
        this.intent = intent;
    }
}
