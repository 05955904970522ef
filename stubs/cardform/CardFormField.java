// Stand-in for a card-entry view of the payment SDK (Stripe) under its renamed name, not the real SDK:
// the app only asks it for a new layout pass (app.binding.GlobalLayoutRequester kind 3).
package cardform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardFormField extends FrameLayout {
    public CardFormField(Context context) {
        super(context);
    }

    public CardFormField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
