/*
 * A Descriptor value holding only a local session id. It reports that id as its category, and its
 * name is always null.
 */
package app.session4;

public final class NoOpAlreadyCancelled extends Descriptor {
    public final String localSessionId;

    public String getName() {
        return null;
    }

    public String getCategory() {
        return this.localSessionId;
    }

    public NoOpAlreadyCancelled(final String localSessionId) {
        this.localSessionId = localSessionId;
    }

    public int hashCode() {
        int result = this.localSessionId.hashCode();
        // The hash is the id hash times 31; for example, an id hashing to 2 gives 62. A null
        // localSessionId throws here.
        return result * 31;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NoOpAlreadyCancelled) {
                final NoOpAlreadyCancelled noOpAlreadyCancelled = (NoOpAlreadyCancelled) other;
                return Ul.l.a(this.localSessionId, noOpAlreadyCancelled.localSessionId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        // backendSessionId is always printed as null, because no field holds it.
        StringBuilder stringBuilder = new StringBuilder()
                .append("NoOpAlreadyCancelled(localSessionId=")
                .append(this.localSessionId)
                .append(", backendSessionId=");

        return stringBuilder.append((Object) null).append(")").toString();
    }
}
