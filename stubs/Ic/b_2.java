// Stand-in for the Firebase Analytics connector interface (Firebase, not served), not the real SDK.
package Ic;

import android.os.Bundle;

/**
 * What other Firebase libraries use to log analytics events.
 */
public interface b_2 {
    void a(String origin, String name, Bundle params);
}
