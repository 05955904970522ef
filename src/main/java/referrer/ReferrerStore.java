package referrer;

/** Where the install referrer is kept: the app-events preferences. */
public final class ReferrerStore {
    private ReferrerStore() {
    }
}
