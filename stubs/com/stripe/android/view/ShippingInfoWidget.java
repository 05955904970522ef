// Stand-in for the Stripe Android SDK's shipping info form (the Stripe SDK is not part of this build):
// the layout its fields are inflated into; j is the field it focuses first.
package com.stripe.android.view;

import android.content.Context;
import android.widget.LinearLayout;

public class ShippingInfoWidget extends LinearLayout {
    public static int j;

    public ShippingInfoWidget(Context context) {
        super(context);
    }
}
