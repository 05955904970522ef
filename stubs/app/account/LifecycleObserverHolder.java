// Stand-in for the user profile of the Facebook Android SDK (not served), not the real SDK.
package app.account;

import android.net.Uri;

/** A signed-in user's profile: ids and names as the "me" request returns them. */
public final class LifecycleObserverHolder {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public LifecycleObserverHolder(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}
