/*
 * Function3 whose kind picks one of five unrelated three-argument operations: an ignored touch
 * handler, a field validator, a three-way OR, a call to EmbeddedContentFactory.create, and
 * assembly of an EmbeddedContext from load and sheet results. Arguments are cast per kind, so
 * wrong types fail with ClassCastException.
 */
package animation3;

import android.view.MotionEvent;

import customers.CustomerState;
import customer.LoadedState;

import app.core2.ConfigUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import loading.LoadResult;
import loading.SheetResult;

import app.media3.ParcelableValue;

import app.payment3.PaymentMethodMetadata;

import app.bridge3.PaymentSheetConfig;
import app.bridge3.PaymentSheetState;

import selection.SelectionState;

import session.EmbeddedContentFactory;
import app.session3.EmbeddedContext;

import sheet.SheetViewState;

import address.FieldError;

public final class OverlayFunction implements Function3 {
    public final int kind;

    public OverlayFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                // The event and both floats are only unboxed and null-checked, and this branch
                // always returns Unit.
                MotionEvent motionEvent = (MotionEvent) first;
                ((Float) second).floatValue();
                ((Float) third).floatValue();
                Intrinsics.checkNotNullParameter(motionEvent, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                String str = (String) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                boolean booleanValue2 = ((Boolean) third).booleanValue();
                Intrinsics.checkNotNullParameter(str, "value");
                // Returns null for blank text or when either flag is true; only non-blank text
                // with both flags false yields the FieldError. For example ("abc", false, false)
                // gives an error and ("abc", true, false) does not.
                return (StringsKt.isBlank(str) || booleanValue || booleanValue2) ? null : new FieldError(2131952619, null);
            case 2:
                boolean booleanValue3 = ((Boolean) first).booleanValue();
                boolean booleanValue4 = ((Boolean) second).booleanValue();
                boolean booleanValue5 = ((Boolean) third).booleanValue();
                return Boolean.valueOf(booleanValue3 || booleanValue4 || booleanValue5);
            case 3:
                return EmbeddedContentFactory.create((ParcelableValue) first, (SheetViewState) second, (List) third);
            default:
                String str2 = (String) first;
                LoadResult loadResult = (LoadResult) second;
                SheetResult sheetResult = (SheetResult) third;
                EmbeddedContext embeddedContext = null;
                // Both results are required; if either is null the result is null rather than a
                // partial context.
                if (loadResult != null && sheetResult != null) {
                    LoadedState loadedState = loadResult.state;
                    SelectionState selectionState = loadedState.selection;
                    PaymentMethodMetadata paymentMethodMetadata = loadedState.metadata;
                    PaymentSheetState paymentSheetState = sheetResult.sheetState;
                    PaymentSheetConfig paymentSheetConfig = paymentSheetState.config;
                    CustomerState customerState = sheetResult.customer;
                    // Entries are passed through ConfigUtils.filterEnabled before they are stored.
                    List entries = ConfigUtils.filterEnabled(paymentSheetState.entries);
                    embeddedContext = new EmbeddedContext(str2, paymentMethodMetadata, selectionState, paymentSheetConfig, customerState, entries);
                }
                return embeddedContext;
        }
    }

    /**
     * The factory argument is not stored; kind 3 calls the static EmbeddedContentFactory.create
     * instead.
     */
    public OverlayFunction(EmbeddedContentFactory factory) {
        this.kind = 3;
    }
}
