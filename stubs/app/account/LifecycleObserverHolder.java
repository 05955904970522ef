// The Facebook SDK's Profile under a renamed name: holds a facebook-core com.facebook.Profile built from
// the ids and names of a "me" response (the SDK's Profile takes no empty id).
package app.account;

import android.net.Uri;

import com.facebook.Profile;

public final class LifecycleObserverHolder {
    public final Profile profile;

    public LifecycleObserverHolder(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.profile = new Profile(id, firstName, middleName, lastName, name, linkUri, pictureUri);
    }
}
