// Stand-in for the product-analytics SDK's identity message, not the SDK.
package tracking;

/** Tells the client's worker that the people distinct id of the project token changed. */
public final class PeopleIdentityUpdate {
    public final String distinctId;
    public final String token;

    public PeopleIdentityUpdate(String distinctId, String token) {
        this.distinctId = distinctId;
        this.token = token;
    }
}
