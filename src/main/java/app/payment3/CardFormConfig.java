/*
 * Holds the settings of a card entry form: data sources, initial and extra values, merchant and
 * eligibility data, billing collection rules and callbacks. The constructor stores the arguments
 * as given and derives configuration from the billing collection settings. Nothing changes after
 * construction, since every field is final.
 */
package app.payment3;

import accountrange.CardAccountRangeRepositoryFactory;

import app.bridge3.SessionBehavior;

import app.billing.Mode;
import app.billing.SessionStateValue;
import app.editor.koin.FormEncoder;
import app.payment2.FormFieldKeys;

import callbacks.Callback;

import cardbrand.CardBrandFilter;

import cbc.CbcEligibility;

import linkaccount.LinkAccountHelper;

import java.util.Map;

public final class CardFormConfig {
    public final CardAccountRangeRepositoryFactory cardAccountRangeRepositoryFactory;
    public final LinkAccountHelper accountRangeService;
    public final Map initialValues;
    public final FormEncoder formEncoder;
    public final Map extraParams;
    public final boolean collectsName;
    public final String merchantName;
    public final CbcEligibility cbcEligibility;
    public final SessionBehavior billingDetailsCollectionConfiguration;
    public final boolean allowsDelayedPayment;
    public final Callback onLinkInlineSignupStateChanged;
    public final CardBrandFilter cardBrandFilter;
    public final boolean showsCheckbox;
    /** billingDetailsCollectionConfiguration as collection modes (an unset one is Automatic). */
    public final FormFieldKeys configuration;
    /** Whether the form sets up the method for later use (no payment now). */
    public final boolean inSetupMode;
    /** An address given beforehand, for the address fields (null when none). */
    public final Object addressDetails;

    /**
     * Seven arguments are passed to Ul.l.f together with their parameter names before any field is
     * set. accountRangeService, formEncoder, extraParams and addressDetails are not among them.
     */
    public CardFormConfig(CardAccountRangeRepositoryFactory cardAccountRangeRepositoryFactory, LinkAccountHelper accountRangeService, Map initialValues, FormEncoder formEncoder,
            Map extraParams, boolean collectsName, String merchantName, CbcEligibility cbcEligibility,
            SessionBehavior billingDetailsCollectionConfiguration, boolean allowsDelayedPayment,
            Callback onLinkInlineSignupStateChanged, CardBrandFilter cardBrandFilter, boolean showsCheckbox,
            boolean inSetupMode, Object addressDetails) {
        Ul.l.f(cardAccountRangeRepositoryFactory, "cardAccountRangeRepositoryFactory");
        Ul.l.f(initialValues, "initialValues");
        Ul.l.f(merchantName, "merchantName");
        Ul.l.f(cbcEligibility, "cbcEligibility");
        Ul.l.f(billingDetailsCollectionConfiguration, "billingDetailsCollectionConfiguration");
        Ul.l.f(onLinkInlineSignupStateChanged, "onLinkInlineSignupStateChanged");
        Ul.l.f(cardBrandFilter, "cardBrandFilter");
        this.cardAccountRangeRepositoryFactory = cardAccountRangeRepositoryFactory;
        this.accountRangeService = accountRangeService;
        this.initialValues = initialValues;
        this.formEncoder = formEncoder;
        this.extraParams = extraParams;
        this.collectsName = collectsName;
        this.merchantName = merchantName;
        this.cbcEligibility = cbcEligibility;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
        this.allowsDelayedPayment = allowsDelayedPayment;
        this.onLinkInlineSignupStateChanged = onLinkInlineSignupStateChanged;
        this.cardBrandFilter = cardBrandFilter;
        this.showsCheckbox = showsCheckbox;
        SessionBehavior billing = billingDetailsCollectionConfiguration;
        // Each of name, email and phone becomes a SessionStateValue through valueOf on the exact
        // string, with null mapping to Automatic. The address becomes a Mode instead. Example: a
        // null phone gives SessionStateValue.Automatic, while a present string must name an
        // existing constant for valueOf to succeed.
        this.configuration = new FormFieldKeys(
                billing.name == null ? SessionStateValue.Automatic : SessionStateValue.valueOf(billing.name),
                billing.email == null ? SessionStateValue.Automatic : SessionStateValue.valueOf(billing.email),
                billing.phone == null ? SessionStateValue.Automatic : SessionStateValue.valueOf(billing.phone),
                billing.address == null ? Mode.Automatic : Mode.valueOf(billing.address));
        this.inSetupMode = inSetupMode;
        this.addressDetails = addressDetails;
    }
}
