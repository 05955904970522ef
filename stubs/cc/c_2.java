// Stand-in for a Firebase Crashlytics app-data holder (Firebase is not part of this build): b is the app's id.
package cc;

public class c_2 {
    public Object b;
}
