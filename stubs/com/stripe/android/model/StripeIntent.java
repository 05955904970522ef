// Stand-in for the Stripe Android SDK (not part of this build): a plain payment or setup intent with
// its status and next action type.
package com.stripe.android.model;

import java.util.Arrays;
import java.util.List;

public interface StripeIntent {

    Status getStatus();

    NextActionType getNextActionType();

    enum Status {
        Canceled,
        Processing,
        RequiresAction,
        RequiresCapture,
        RequiresConfirmation,
        RequiresPaymentMethod,
        Succeeded
    }

    enum NextActionType {
        Automatic("automatic");

        private final String code;

        NextActionType(String code) {
            this.code = code;
        }

        /** The API code of the type. */
        public String a() {
            return code;
        }

        /** All types. */
        public static List<NextActionType> b() {
            return Arrays.asList(values());
        }
    }
}
