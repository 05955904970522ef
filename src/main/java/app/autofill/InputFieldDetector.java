/*
 * Decides whether a view holds sensitive input: a password, a card number that passes a Luhn
 * checksum, a person's name, a postal address, a phone number or an e-mail address.
 * isSensitiveField runs these checks in that order and stops at the first match, so the card check
 * runs only for non-password fields. Each check runs only while ExceptionGuard.isDisabled reports
 * false for the detector. Any throwable goes to ExceptionGuard.handle and turns that check's
 * answer into false. The class holds no state beyond its single INSTANCE.
 */
package app.autofill;

import app.common.kotlin.Intrinsics;
import app.guard.ExceptionGuard;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_face_bundled.q5_2;

import java.util.regex.Pattern;

public final class InputFieldDetector {
    public static final InputFieldDetector INSTANCE = new InputFieldDetector();

    /**
     * Returns true when the view's text, with all whitespace removed, is 12 to 19 characters long,
     * is all digits and has a Luhn sum that is a multiple of ten; anything else, including empty
     * text, gives false.
     */
    public final boolean isCreditCardNumber(TextView textView) {
        if (ExceptionGuard.isDisabled(this)) {
            return false;
        }
        try {
            String viewText = CaptionSegment.textOf(textView);
            Pattern whitespace = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
            Intrinsics.checkNotNullParameter(viewText, "input");
            // Removing whitespace lets grouped input such as "4111 1111 1111 1111" be checked as
            // one 16-digit number.
            String digits = whitespace.matcher(viewText).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
            int length = digits.length();
            boolean z = false;
            // A length below 12 or above 19 skips the checksum and leaves z false.
            if (12 <= length && length < 20) {
                // Luhn checksum, walking the digits from right to left
                int i = 0;
                boolean doubleDigit = false;
                // Every second digit from the right is doubled, starting with the next-to-last.
                // Example 4111111111111111: the eight undoubled 1s add 8, the seven doubled 1s add
                // 14 and the doubled leading 4 adds 8, so the sum is 30, which ends in 0, and the
                // number passes.
                for (int index = length - 1; -1 < index; index--) {
                    char ch = digits.charAt(index);
                    // The first non-digit met while scanning from the right ends the check with
                    // false.
                    if (!Character.isDigit(ch)) {
                        return false;
                    }
                    int digit = q5_2.d(ch);
                    if (doubleDigit) {
                        digit *= 2;
                        // A doubled digit above 9 becomes the sum of its two digits: 7 doubled is
                        // 14, and 14 % 10 + 1 gives 5.
                        if (digit > 9) {
                            digit = (digit % 10) + 1;
                        }
                    }
                    i += digit;
                    doubleDigit = !doubleDigit;
                }
                if (i % 10 == 0) {
                    z = true;
                }
            }
            return z;
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
            return false;
        }
    }

    /**
     * Returns true for a TextView that any check flags. Returns false for any other view,
     * including null, since null fails the instanceof test.
     */
    public static final boolean isSensitiveField(View view) {
        InputFieldDetector inputFieldDetector = INSTANCE;
        boolean z = false;
        if (ExceptionGuard.isDisabled(InputFieldDetector.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // password input type or a password transformation
                boolean isPassword;
                // While the detector is disabled in ExceptionGuard this check counts as false, and
                // the same holds for each check below.
                if (!ExceptionGuard.isDisabled(inputFieldDetector)) {
                    try {
                        // Input types are compared by exact equality, here and below, so a type
                        // with further flag bits set does not match the constant.
                        isPassword = textView.getInputType() == 128 ? true
                                : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    } catch (Throwable th) {
                        ExceptionGuard.handle(th, inputFieldDetector);
                        isPassword = false;
                    }
                } else {
                    isPassword = false;
                }
                // A match on either the password check or the card check jumps straight to setting
                // z.
                if (!isPassword && !inputFieldDetector.isCreditCardNumber(textView)) {
                    // person name input type
                    boolean isPersonName;
                    if (!ExceptionGuard.isDisabled(inputFieldDetector)) {
                        try {
                            isPersonName = textView.getInputType() == 96;
                        } catch (Throwable th) {
                            ExceptionGuard.handle(th, inputFieldDetector);
                            isPersonName = false;
                        }
                    } else {
                        isPersonName = false;
                    }
                    if (!isPersonName) {
                        // postal address input type
                        boolean isPostalAddress;
                        if (!ExceptionGuard.isDisabled(inputFieldDetector)) {
                            try {
                                isPostalAddress = textView.getInputType() == 112;
                            } catch (Throwable th) {
                                ExceptionGuard.handle(th, inputFieldDetector);
                                isPostalAddress = false;
                            }
                        } else {
                            isPostalAddress = false;
                        }
                        if (!isPostalAddress) {
                            // phone input type
                            boolean isPhone;
                            if (!ExceptionGuard.isDisabled(inputFieldDetector)) {
                                try {
                                    isPhone = textView.getInputType() == 3;
                                } catch (Throwable th) {
                                    ExceptionGuard.handle(th, inputFieldDetector);
                                    isPhone = false;
                                }
                            } else {
                                isPhone = false;
                            }
                            if (!isPhone) {
                                // e-mail input type or text that looks like an e-mail address
                                boolean isEmail;
                                if (!ExceptionGuard.isDisabled(inputFieldDetector)) {
                                    try {
                                        if (textView.getInputType() == 32) {
                                            isEmail = true;
                                        } else {
                                            // The text itself is tested only when the input type
                                            // is not the e-mail one; null or empty text never
                                            // matches.
                                            String str = CaptionSegment.textOf(textView);
                                            if (str != null && str.length() != 0) {
                                                isEmail = Patterns.EMAIL_ADDRESS.matcher(str).matches();
                                            } else {
                                                isEmail = false;
                                            }
                                        }
                                    } catch (Throwable th) {
                                        ExceptionGuard.handle(th, inputFieldDetector);
                                        isEmail = false;
                                    }
                                } else {
                                    isEmail = false;
                                }
                                // No check matched, so z is still false here.
                                if (!isEmail) {
                                    return z;
                                }
                            }
                        }
                    }
                }
                z = true;
            }
            return z;
        } catch (Throwable th) {
            // A throwable outside the per-check handlers is reported against the class rather than
            // INSTANCE, and yields false.
            ExceptionGuard.handle(th, InputFieldDetector.class);
            return false;
        }
    }
}
