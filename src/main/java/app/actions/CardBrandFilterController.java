/*
 * Groups card-entry fields behind one form element. The constructor builds a CardFieldsController
 * that owns the account, number, brand and details elements, and every other method reads from
 * that controller. createFormElements maps each sub-element's flow through its own transform and
 * merges them into one combined flow. getAccountRange lists the identifiers of the same
 * sub-elements and adds the disclaimer key only under CbcEligible eligibility. The group reports
 * itself enabled unconditionally, and updateRawValues does nothing beyond a null check.
 */
package app.actions;

import collections.CollectionUtils;

import collections.ArrayUtils;

import collections.CollectionUtils;

import collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import cbc.CbcEligible;

import cbc.CbcEligibility;

import app.common.kotlin.Intrinsics;

import app.editor.ListMapLambda;

import app.flow3.FieldValueFlows;

import app.payment2.FormFieldKeys;

import app.payment2.FieldGroupElement;

import app.payment2.Validatable;

import app.payment2.SimpleFieldElement;

import accountrange.CardAccountRangeRepositoryFactory;

import java.util.Collection;

import java.util.Map;

import cardbrand.CardBrandFilter;

import payment.sheet.internal.PaymentSheetMapper;

import util.ScreenUtils;

import flow.EffectsViewState;

import flow.ValueFlow;

public final class CardBrandFilterController extends FieldGroupElement {
    /**
     * Owns every sub-element this group reads, and is also returned by getController as the
     * group's Validatable.
     */
    public final CardFieldsController rangeController;
    public final CbcEligibility cbcEligibility;
    public final boolean cardBrandFilterEnabled;
    public final boolean alwaysValid;

    public CardBrandFilterController(FormFieldKeys initialFieldKey, CardAccountRangeRepositoryFactory cardAccountRangeRepositoryFactory,
                                     Map initialValues, boolean isCbcEligible,
                                     CbcEligibility cbcEligibility, CardBrandFilter cardBrandFilter) {
        super(initialFieldKey);
        Intrinsics.checkNotNullParameter(cardAccountRangeRepositoryFactory, "cardAccountRangeRepositoryFactory");
        Intrinsics.checkNotNullParameter(initialValues, "initialValues");
        Intrinsics.checkNotNullParameter(cbcEligibility, "cbcEligibility");
        Intrinsics.checkNotNullParameter(cardBrandFilter, "cardBrandFilter");
        this.cbcEligibility = cbcEligibility;
        this.rangeController = new CardFieldsController(cardAccountRangeRepositoryFactory, initialValues,
                isCbcEligible, cbcEligibility, cardBrandFilter);
        // Read once at construction from the number controller's brand-choice eligibility into a
        // primitive, so later changes in that controller do not reach this field.
        this.cardBrandFilterEnabled = rangeController.numberElement.controller.brandChoiceEligible;
        // Fixed to true, so isEnabled never reports the group as disabled.
        this.alwaysValid = true;
    }

    @Override
    public final boolean isEnabled() {
        return alwaysValid;
    }

    @Override
    public final FieldValueFlows createFormElements() {
        final ListBuilder flows = CollectionUtils.newListBuilder();

        final CardFieldsController rangeController = this.rangeController;
        SimpleFieldElement accountElement = rangeController.accountElement;
        SimpleFieldElement brandElement = rangeController.brandElement;
        CardNumberElement numberElement = rangeController.numberElement;
        // The account element may be null, so its flow is added only when it is present. The
        // number, brand and details elements are dereferenced without a check and must be
        // non-null.
        if (accountElement != null) {
            flows.add(ScreenUtils.mapState(accountElement.controller.valueFlow(), new ControllerFlowLambda(this, 0)));
        }
        // Five flows are added unconditionally, and up to two more depending on the account
        // element and CBC eligibility; the order of these additions fixes their order in the list.
        flows.add(ScreenUtils.mapState(numberElement.controller.brandChoicesFlow, new ControllerFlowLambda(this, 1)));
        flows.add(ScreenUtils.mapState(rangeController.detailsElement.controller.fieldValueFlow, new ControllerFlowLambda(this, 2)));
        flows.add(ScreenUtils.mapState(numberElement.controller.selectedBrandFlow, new PaymentSheetMapper(23)));
        // Only added when the card is eligible for brand choice.
        if (cbcEligibility instanceof CbcEligible) {
            flows.add(ScreenUtils.mapState(numberElement.controller.preferredBrandsFlow, new PaymentSheetMapper(24)));
        }
        flows.add(ScreenUtils.mapState(brandElement.controller.valueFlow(), new PaymentSheetMapper(25)));
        // The brand element's value flow is mapped twice, through two different mappers, so it
        // contributes two separate entries to the merged list.
        flows.add(ScreenUtils.mapState(brandElement.controller.valueFlow(), new PaymentSheetMapper(26)));
        ListBuilder builtFlows = CollectionUtils.build(flows);

        // Merging the collected flows into a single flow.
        // Returns a flow of an empty list if no flows were added.
        final ValueFlow visibleFlow2;
        if (builtFlows.isEmpty()) {
            visibleFlow2 = ScreenUtils.stateOf(CollectionUtils.toList(EmptyList.INSTANCE));
        } else {
            // The built list is copied into a ValueFlow array in insertion order before it is
            // handed to CombinedFlow.
            ValueFlow[] flowArray = (ValueFlow[]) ((Collection<?>) CollectionUtils.toList(builtFlows)).toArray(new ValueFlow[0]);
            visibleFlow2 = new CombinedFlow(flowArray, 1);
        }
        // The transform is built over the same list that fed the combined flow, and the two are
        // returned together in one FieldValueFlows.
        ListMapLambda mergeTransform = new ListMapLambda(builtFlows, 2);
        return new FieldValueFlows(visibleFlow2, mergeTransform);
    }

    @Override
    public final EffectsViewState getAccountRange() {
        CardFieldsController rangeController = this.rangeController;
        SimpleFieldElement accountRange = rangeController.accountElement;
        // The account identifier is null when the account element is absent, and the filter below
        // drops it.
        FormFieldKeys accountRangeKey = accountRange != null ? accountRange.identifier : null;
        FormFieldKeys cbcKey = rangeController.numberElement.identifier;
        FormFieldKeys cardBrandKey = rangeController.brandElement.identifier;
        FormFieldKeys errorKeyFromRange = rangeController.detailsElement.identifier;
        FormFieldKeys fallbackKey = FormFieldKeys.FALLBACK;
        FormFieldKeys cbcDisclaimerKey = FormFieldKeys.CBC_DISCLAIMER;
        // Nulls are filtered out, so a missing account element or non-CbcEligible eligibility only
        // shortens the list. For example, with no account element and no eligibility the state
        // holds the number, brand, details and FALLBACK keys.
        return ScreenUtils.stateOf(
                ArrayUtils.filterNotNull(
                        new FormFieldKeys[]{
                                accountRangeKey,
                                cbcKey,
                                cardBrandKey,
                                errorKeyFromRange,
                                fallbackKey,
                                cbcEligibility instanceof CbcEligible ? cbcDisclaimerKey : null
                        }));
    }

    @Override
    public final Validatable getController() {
        return this.rangeController;
    }

    @Override
    public final void updateRawValues(Map rawFieldValues) {
        // Only rejects a null map; the values themselves are not forwarded to the sub-elements
        // here.
        Intrinsics.checkNotNullParameter(rawFieldValues, "rawValuesMap");
    }
}
