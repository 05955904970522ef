package w1;

/** A view that shows a text toolbar: a is the view; a(request, ...) shows it until dismissed (at once here). */
public class V_2 {
    public android.view.View a;

    public Object a(Object request, Object completion) {
        return El.C_2.a;
    }
}
