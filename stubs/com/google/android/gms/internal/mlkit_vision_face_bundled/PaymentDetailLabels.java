// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.ArrayList;
import java.util.List;

import Hf.b_2;
import Hf.c_2;

/** Labels of payment details for the payment sheet. */
public final class PaymentDetailLabels {
    private PaymentDetailLabels() {
    }

    /** The brand of a card: the display brand code when given, else the brand's name; networks are not shown. */
    public static c_2 e(sh.o_2 brand, String displayBrand, Object networks) {
        if (displayBrand != null) {
            sh.o_2 display = sh.n_2.b(displayBrand);
            if (display != null) {
                return new b_2(display.h());
            }
        }
        return new b_2(brand != null ? brand.h() : "");
    }

    /** The labels joined with spaces, or null when there are none. */
    public static c_2 d(List parts) {
        if (parts == null || parts.isEmpty()) {
            return null;
        }
        return context -> {
            List<String> texts = new ArrayList<>();
            for (Object part : parts) {
                texts.add(((c_2) part).V(context));
            }
            return String.join(" ", texts);
        };
    }

    /** A bank account's bank name. */
    public static c_2 b(sh.UsBankAccount account) {
        return new b_2(account.bankName);
    }

    /** A bank account's last four digits after four dots. */
    public static c_2 c(sh.UsBankAccount account) {
        return new b_2("\u2022\u2022\u2022\u2022 " + account.last4);
    }
}
