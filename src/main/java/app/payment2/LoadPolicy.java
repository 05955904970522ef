package app.payment2;

import payment.PhoneNumberController;

/**
 * The phone-number field controller as the payment2 composables name it; the sign-up form takes
 * the same object as a {@link PhoneNumberController}.
 */
public class LoadPolicy extends PhoneNumberController {
}
