/*
 * Five small actions bound to a CustomerSheetActivity, chosen by classId: read the SessionArgs
 * from the launch intent, wrap the activity's stored SessionArgs in a SelmeNixState, return the
 * result of n0 as a view-model store, or dispatch ProcessorTask or EffectsFragment through A() and
 * return Unit.
 */
package app.session2;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import app.sheet.compose.SelmeNixState;

import com.stripe.android.customersheet.CustomerSheetActivity;

public final class SelmeNixLambda implements Function0 {
    public final int classId;
    public final CustomerSheetActivity activity;

    public SelmeNixLambda(CustomerSheetActivity selmeNixActivity, int i) {
        this.classId = i;
        this.activity = selmeNixActivity;
    }

    @Override
    public final Object invoke() {
        CustomerSheetActivity selmeNixActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = CustomerSheetActivity.p0;
                Intent intent = selmeNixActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // Returns null when the intent carries no "args" extra.
                return (SessionArgs) intent.getParcelableExtra("args");
            case 1:
                int i2 = CustomerSheetActivity.p0;
                SessionArgs sessionArgs = (SessionArgs) selmeNixActivity.m0.getValue();
                // Throws if the stored args are null, so case 1 can only run when args were
                // supplied.
                Intrinsics.checkNotNull(sessionArgs);
                return new SelmeNixState(sessionArgs, 1);
            case 2:
                return (androidx.lifecycle.l0_2) selmeNixActivity.n0.invoke();
            case 3:
                int i3 = CustomerSheetActivity.p0;
                // Cases 3 and 4 differ only in the object they dispatch.
                selmeNixActivity.A().dispatch(ProcessorTask.INSTANCE);
                return Unit.INSTANCE;
            default:
                int i4 = CustomerSheetActivity.p0;
                selmeNixActivity.A().dispatch(EffectsFragment.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
