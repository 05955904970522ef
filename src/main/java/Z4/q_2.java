package Z4;

import android.content.Context;

/** The app's work manager: keeps the application context that requests are enqueued with. */
public final class q_2 {
    public final Context a;

    private q_2(Context context) {
        this.a = context;
    }

    public static q_2 c(Context context) {
        return new q_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
