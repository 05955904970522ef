/*
 * Derives several flows from one form state built for a FormSpec. The constructor asks the
 * HeartbeatStore for form fields from formSpec.items, turns them into formState, and builds
 * validated from it. filtered, addresses and suggestions each combine a mapped view of formState
 * with validated.
 */
package app.form;

import app.actions.FormSpec;

import app.bridge3.FieldMapper;

import app.heartbeat.HeartbeatStore;

import app.flow3.CombinedFlow;

import app.payment2.ProviderLambda;

import app.util.ScreenUtils;

public final class FormStateHolder {
    public final rn.ReadonlyStateFlow formState;
    public final CombinedFlow validated;
    public final CombinedFlow filtered;
    public final CombinedFlow addresses;
    public final CombinedFlow suggestions;

    public FormStateHolder(FormSpec formSpec, HeartbeatStore service) {
        Ul.l.f(formSpec, "formSpec");
        this.formState = ScreenUtils.toStateHolder(service.buildFormFields(null, formSpec.items, Fl.w_2.a));
        FieldMapper mapper = new FieldMapper(26);
        CombinedFlow mapNotNull = ScreenUtils.mapNotNull(this.formState, mapper);
        FieldMapper mapper2 = new FieldMapper(27);
        // validated is assigned before the three combined flows because each of them reads this
        // field; assigning it later would hand null to ScreenUtils.combine.
        this.validated = ScreenUtils.map(mapNotNull, mapper2);
        ProviderLambda combine = new ProviderLambda(8, (byte) 0);
        FieldMapper map = new FieldMapper(28);
        this.filtered = ScreenUtils.mapNotNull(ScreenUtils.combine(ScreenUtils.map(this.formState, map), this.validated, combine), new FieldMapper(29));
        ProviderLambda combine2 = new ProviderLambda(9, (byte) 0);
        FormStateMapper map2 = new FormStateMapper(0);
        FormStateMapper mapNotNull2 = new FormStateMapper(1);
        // FormStateMapper 0 turns the element list into a combined field-value flow, and
        // FormStateMapper 1 keeps only the map entries whose FormFieldEntry is complete.
        this.addresses = ScreenUtils.mapNotNull(ScreenUtils.combine(ScreenUtils.map(this.formState, map2), this.validated, combine2), mapNotNull2);
        ProviderLambda combine3 = new ProviderLambda(10, (byte) 0);
        FormStateMapper filter = new FormStateMapper(2);
        this.suggestions = ScreenUtils.combine(this.validated, ScreenUtils.map(this.formState, filter), combine3);
    }
}
