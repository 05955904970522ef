// Stand-in for the Stripe Android SDK (not part of this build): the content of the address
// element's two screens (kind 0 the address input, kind 1 the autocomplete for the route's
// country). Like the AddressElementActivity stand-in, it draws nothing.
package autocomplete;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AddressComposable implements Function4<Object, Object, Composer, Integer, Unit> {
    public final AddressElementActivity activity;
    public final int kind;

    public AddressComposable(AddressElementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object backStackEntry, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
