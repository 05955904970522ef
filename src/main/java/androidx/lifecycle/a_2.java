package androidx.lifecycle;

import android.app.Application;

/** AndroidViewModel under its short name: a view model that holds its application. */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
