// Stand-in for a Firebase Crashlytics report manager (Firebase is not part of this build): a is its current task.
package cc;

public class o_2 {
    public Object a;
}
