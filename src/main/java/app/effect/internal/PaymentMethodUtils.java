/*
 * Maps a payment option, a ParcelableValue, to an icon id, a label resolver, a code string and a
 * link-flow flag, and picks the selected PaymentMethod from a PaymentSelection. Each option
 * function tests the option against its subtypes in a fixed order and returns on the first match,
 * so where types overlap the earlier test wins. The getIconRes, getLabelText and getPaymentCode
 * functions throw IllegalResultException(0) when no type matches. In the icon and label functions,
 * CardOption falls back on its sourceType, mapped through PaymentOptionSwitchMap, when the card
 * details give no specific result.
 */
package app.effect.internal;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import app.common.errors.IllegalResultException;
import app.common.kotlin.Intrinsics;
import app.core2.PaymentIconResolver;
import app.media3.BrandOption;
import app.media3.BrandSelectedOption;
import app.media3.CardOption;
import app.media3.CardSourceType;
import app.media3.GooglePayOption;
import app.media3.LinkOption;
import app.media3.NoIconOption;
import app.media3.ParcelableValue;
import app.media3.PaymentOptionRes;
import app.media3.PaymentSelection;
import app.media3.ResourceIconOption;
import app.media3.ShopPayOptionBase;
import app.media3.SimpleOption;
import app.media3.WalletOption;
import cards.CardBrand;
import app.payment.model.CardType;
import app.payment.model.CardVariant;
import app.payment.model.PaymentDetails;
import app.payment.model.PaymentMethod;
import app.media3.PaymentOptionSwitchMap;
import labels.ButtonLabelResolver;

public abstract class PaymentMethodUtils {
    /**
     * Returns an int icon id. NoIconOption yields 0, and PaymentOptionRes, ResourceIconOption and
     * SimpleOption return the id they carry.
     */
    public static final int getIconRes(ParcelableValue option) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        if (option instanceof PaymentOptionRes) {
            return ((PaymentOptionRes) option).iconRes;
        }
        if (option instanceof NoIconOption) {
            return 0;
        }
        // GooglePayOption is matched by equality with its singleton here, while isLinkFlow tests
        // it with instanceof.
        if (option.equals(GooglePayOption.INSTANCE)) {
            return 2131231862;
        }
        if (option instanceof LinkOption) {
            return PaymentIconResolver.defaultIconRes$default(null, 1);
        }
        // Both brand-based options resolve through brandIconRes on their CardBrand, and a null
        // brand fails the parameter check.
        if (option instanceof BrandOption) {
            CardBrand brand = ((BrandOption) option).brand;
            Intrinsics.checkNotNullParameter(brand, "<this>");
            return PaymentIconResolver.brandIconRes(brand);
        }
        if (option instanceof ResourceIconOption) {
            return ((ResourceIconOption) option).iconRes;
        }
        if (option instanceof BrandSelectedOption) {
            CardBrand selectedBrand = ((BrandSelectedOption) option).brand;
            Intrinsics.checkNotNullParameter(selectedBrand, "<this>");
            return PaymentIconResolver.brandIconRes(selectedBrand);
        }
        if (option instanceof SimpleOption) {
            return ((SimpleOption) option).iconRes;
        }
        if (option instanceof CardOption) {
            PaymentDetails details = ((CardOption) option).details;
            // A Card-type detail whose variant is a CardVariant gets a fixed icon before any
            // lookup.
            if (details.cardType == CardType.Card && details.variant instanceof CardVariant) {
                return 2131231964;
            }
            int iconRes = PaymentIconResolver.cardIconRes$default(details, null, 3);
            // Only this one resolved id triggers the source-type fallback; any other id from
            // cardIconRes$default is returned unchanged.
            if (iconRes == 2131231954) {
                // The switch map turns the CardSourceType ordinal into a case number, and a null
                // sourceType becomes -1, which matches neither case and keeps the resolved id.
                // Example: a source mapped to case 2 returns the same id as the GooglePayOption
                // branch.
                int ordinal = ((CardOption) option).sourceType == null ? -1 : PaymentOptionSwitchMap.$SwitchMap$app$media3$CardSourceType[((CardOption) option).sourceType.ordinal()];
                if (ordinal == 1) {
                    return PaymentIconResolver.defaultIconRes$default(null, 3);
                }
                if (ordinal == 2) {
                    return 2131231862;
                }
            }
            return iconRes;
        }
        // WalletOption is the last accepted subtype; anything else throws.
        if (!(option instanceof WalletOption)) {
            throw new IllegalResultException(0);
        }
        return 2131232039;
    }

    /**
     * Returns a ButtonLabelResolver. The option types that carry a label return it unchanged, and
     * the others build one through X5_2.
     */
    public static final ButtonLabelResolver getLabelText(ParcelableValue option) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        if (option instanceof PaymentOptionRes) {
            return ((PaymentOptionRes) option).label;
        }
        if (option instanceof NoIconOption) {
            return ((NoIconOption) option).label;
        }
        if (option.equals(GooglePayOption.INSTANCE)) {
            return X5_2.d(2131952609);
        }
        if (option instanceof LinkOption) {
            return X5_2.d(2131952645);
        }
        if (option instanceof BrandOption) {
            return X5_2.g(PaymentIconResolver.cardLabel$stringResource(((BrandOption) option).labelRes));
        }
        if (option instanceof ResourceIconOption) {
            return ((ResourceIconOption) option).label;
        }
        if (option instanceof BrandSelectedOption) {
            return X5_2.g(PaymentIconResolver.cardLabel$stringResource(((BrandSelectedOption) option).labelRes));
        }
        if (option instanceof SimpleOption) {
            return X5_2.e(((SimpleOption) option).labelRes);
        }
        if (option instanceof CardOption) {
            // With true as the second argument, cardLabel may return null, and only then is
            // sourceType consulted. Case 1 takes the LinkOption label and case 2 the
            // GooglePayOption label. Any other case, or a null sourceType, leaves null, which is
            // still passed to X5_2.g.
            ButtonLabelResolver cardLabel = PaymentIconResolver.cardLabel(((CardOption) option).details, true);
            ButtonLabelResolver buttonLabelResolver = null;
            if (cardLabel == null) {
                int ordinal = ((CardOption) option).sourceType == null ? -1 : PaymentOptionSwitchMap.$SwitchMap$app$media3$CardSourceType[((CardOption) option).sourceType.ordinal()];
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        buttonLabelResolver = X5_2.d(2131952609);
                    }
                } else {
                    buttonLabelResolver = X5_2.d(2131952645);
                }
            } else {
                buttonLabelResolver = cardLabel;
            }
            return X5_2.g(buttonLabelResolver);
        }
        if (!(option instanceof WalletOption)) {
            throw new IllegalResultException(0);
        }
        return X5_2.d(2131952834);
    }

    /**
     * Returns a code string. CardOption falls back to card when its card type or that type's code
     * is null, and WalletOption maps to shop_pay.
     */
    public static final String getPaymentCode(ParcelableValue option) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        if (option instanceof PaymentOptionRes) {
            return ((PaymentOptionRes) option).code;
        }
        if (option instanceof NoIconOption) {
            return ((NoIconOption) option).code;
        }
        if (option.equals(GooglePayOption.INSTANCE)) {
            return "google_pay";
        }
        if (option instanceof LinkOption) {
            return "link";
        }
        if (option instanceof ShopPayOptionBase) {
            return ((ShopPayOptionBase) option).getInfo().code;
        }
        if (option instanceof CardOption) {
            CardType cardType = ((CardOption) option).details.cardType;
            if (cardType != null) {
                String code = cardType.code;
                if (code != null) {
                    return code;
                }
            }
            return "card";
        }
        if (!(option instanceof WalletOption)) {
            throw new IllegalResultException(0);
        }
        return "shop_pay";
    }

    /**
     * Returns the selection's method when it maps to case 1 of the switch map. Otherwise strict
     * mode returns null and lenient mode returns whatever selectedType() gives, which may be null.
     * selectedType() is called again for each return rather than reusing method. Example: strict
     * true with a method outside case 1 yields null.
     */
    public static final PaymentMethod getSelectedType(PaymentSelection selection, boolean strict) {
        Intrinsics.checkNotNullParameter(selection, "<this>");
        PaymentMethod method = selection.selectedType();
        if ((method == null ? -1 : PaymentOptionSwitchMap.$SwitchMap$app$payment$model$PaymentMethod[method.ordinal()]) == 1) {
            return selection.selectedType();
        }
        PaymentMethod otherMethod = selection.selectedType();
        if (!strict) {
            return otherMethod;
        }
        return null;
    }

    /**
     * True only for LinkOption, BrandSelectedOption and a CardOption whose sourceType is
     * CardSourceType.Link. The other listed types give false, and unlisted ones throw.
     */
    public static final boolean isLinkFlow(ParcelableValue option) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        if (option instanceof GooglePayOption) {
            return false;
        }
        if (option instanceof LinkOption) {
            return true;
        }
        if (option instanceof BrandSelectedOption) {
            return true;
        }
        if (option instanceof ShopPayOptionBase) {
            return false;
        }
        if (option instanceof CardOption) {
            return ((CardOption) option).sourceType == CardSourceType.Link;
        }
        if ((option instanceof NoIconOption) || (option instanceof PaymentOptionRes)) {
            return false;
        }
        if (!(option instanceof WalletOption)) {
            throw new IllegalResultException(0);
        }
        return false;
    }
}
