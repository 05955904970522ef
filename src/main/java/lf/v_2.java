package lf;

import android.content.Context;
import android.content.SharedPreferences;

/** The payment configuration's store under its short names: a is the preferences it is kept in. */
public final class v_2 {
    public final SharedPreferences a;

    public v_2(Context context) {
        this.a = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
