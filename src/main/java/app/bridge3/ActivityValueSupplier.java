/*
 * Supplies activity-owned values on demand, with kind choosing which one: the required starter
 * arguments, the activity's factory, or the arguments parcelled into the launching intent.
 */
package app.bridge3;

import android.content.Intent;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityValueSupplier implements Function0 {
    public final int kind;
    public final PaymentSheetActivity activity;

    public ActivityValueSupplier(PaymentSheetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int stable = PaymentSheetActivity.STABLE;
                ActivityResult activityResult = (ActivityResult) this.activity.starterArgs.getValue();
                // A missing starter argument fails at once instead of returning null.
                if (activityResult == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return activityResult;
            }
            case 1:
                return this.activity.factory;
            default: {
                int stable = PaymentSheetActivity.STABLE;
                Intent intent = this.activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // Unlike kind 0, this branch returns null when the intent carries no such extra.
                return (ActivityResult) intent.getParcelableExtra("com.stripe.android.paymentsheet.PaymentSheetContract.extra_args");
            }
        }
    }
}
