// Stand-in for the Firebase Crashlytics session subscriber (Firebase is not part of this build): b is the store
// of the app-quality session ids, whose a and b are the file store and the current session id, c the last
// app-quality session id handed to it.
package Rc;

public final class i_2 {
    public final Store b = new Store();

    /** The app-quality session store. */
    public static final class Store {
        public Object a;
        public Object b;
        public String c;
    }
}
