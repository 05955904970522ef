// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// The screen a connection failure is resolved on: it starts the resolution for a result.
package app.connection;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
