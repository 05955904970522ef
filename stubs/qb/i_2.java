// Stand-in for Play services' task completion source (not served): c fails the task, d completes it with a result.
package qb;

public class i_2 {
    public final CompletableTask a = new CompletableTask();

    public void c(Exception failure) {
        a.r(failure);
    }

    public void d(Object result) {
        a.p(result);
    }
}
