/*
 * Holds two unrelated static helpers. createFormUiState builds one Consumer2 from the pieces of a
 * payment form for the selected method code. Those pieces are a coroutine scope, a
 * FormController's field values and fields, a form delegate, a form spec, and callbacks for
 * analytics and field changes. splitRootAndSegments breaks a File's path at the platform separator
 * into a root File and a list with one File per remaining segment.
 */
package app.core2;

import app.coroutine3.SheetAnalytics;
import app.bridge5.CallbackDispatcher;
import collections.CollectionUtils;
import collections.EmptyList;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;
import com.google.android.gms.internal.mlkit_vision_face_bundled.FormDelegates;
import coroutine.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutine.ScopeContext;
import customer.CustomerStateHolder;
import customer.FormController;
import customer.FormControllerFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import field.FieldValues;
import form.FormDelegate;
import drafts.DispatchingFunctionB;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import model.PaymentMethod;
import model.PaymentMethodItem;
import path.PathParts;
import app.payment3.PaymentMethodMetadata;
import kotlin.jvm.internal.Intrinsics;
import coroutines.internal.CoroutineScopeHolder;
import sheet.SheetViewModel;
import specs.FormSpec;
import state.StateHolder;
import app.text.StringUtils;
import ui.Consumer2;
import ui.ViewStateHolder;

public abstract class FormStateFactory {

    public static Consumer2 createFormUiState(String selectedPaymentMethodCode, SheetViewModel viewModel, PaymentMethodMetadata paymentMethodMetadata, CustomerStateHolder customerStateHolder, ViewStateHolder viewStateHolder) {
        CoroutineDispatcher dispatcher = DefaultsProvider.dispatcher;
        ScopeContext parentContext = CoroutineUtils.getDefaultContext();

        // The scope combines the default dispatcher with the default parent context and is handed
        // to the returned Consumer2.
        CoroutineScopeHolder scope = CoroutineUtils.createScope(CoroutineContexts.c(dispatcher, parentContext));
        FormController formController = FormControllerFactory.create(viewModel, paymentMethodMetadata);

        // Field values and fields are both looked up with the same selected code, so they describe
        // the same form.
        FieldValues formFieldValues = formController.getFieldValues(selectedPaymentMethodCode);

        List formFields = formController.getFields(selectedPaymentMethodCode);

        FormDelegate formDelegate = FormDelegates.a(viewModel, paymentMethodMetadata, selectedPaymentMethodCode, viewStateHolder);

        // Whether one of the customer's saved payment methods has the selected type
        boolean hasSavedPaymentMethod = false;
        Iterable customerPaymentMethods = (Iterable) customerStateHolder.customerState.flow.getValue();
        // An empty Collection skips iteration; any other Iterable is walked only until its first
        // match.
        if (customerPaymentMethods instanceof Collection && ((Collection)customerPaymentMethods).isEmpty()) {
            hasSavedPaymentMethod = false;
        } else {
            Iterator iterator = customerPaymentMethods.iterator();
            do {
                if (!iterator.hasNext()) {
                    hasSavedPaymentMethod = false;
                    break;
                }
                PaymentMethodItem item = (PaymentMethodItem)iterator.next();
                PaymentMethod paymentMethod = item.paymentMethod;
                // An item whose paymentMethod is null compares as null, which matches only when
                // the selected code is null too. Example: codes "card", null, "sepa" with "sepa"
                // selected stop on the third item with true.
                if (Intrinsics.areEqual(paymentMethod != null ? paymentMethod.code : null, selectedPaymentMethodCode)) {
                    hasSavedPaymentMethod = true;
                    break;
                }
            } while(true);

        }

        // The spec depends on both the selected code and the saved-method flag found above.
        FormSpec formSpec = paymentMethodMetadata.buildFormSpec(selectedPaymentMethodCode, hasSavedPaymentMethod);

        boolean saveCheckboxDisplayState = paymentMethodMetadata.config.isCustomerSaveEnabled();

        StateHolder stateHolder = viewModel.stateHolder;

        StateHolder viewState = (StateHolder)viewStateHolder.state.stateHolder;

        // Wraps SheetAnalytics.reportFieldInteraction, named by its JVM signature taking one
        // String, as a callback bound to the view model's analytics object.
        CallbackDispatcher reportFieldInteraction = new CallbackDispatcher(
                1, viewModel.analytics, SheetAnalytics.class, "reportFieldInteraction", "reportFieldInteraction(Ljava/lang/String;)V", 0, 9);

        // The field-change callback is bound the same way to
        // formController.onFormFieldValuesChanged, which takes the form field values and a String.
        return new Consumer2(selectedPaymentMethodCode, formFieldValues, formFields, new DispatchingFunctionB(2, formController, FormController.class, "onFormFieldValuesChanged", "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V", 0, 9), formDelegate, reportFieldInteraction, formSpec, saveCheckboxDisplayState, stateHolder, viewState, scope);
    }

    public static final PathParts splitRootAndSegments(File file) {
        String pathString = file.getPath();

        int prefixLength;
        int nextSlashIndex;
        int nextNextSlashIndex;
        char separatorChar = File.separatorChar;
        // The position of the first separator picks the root form; the examples below use '/' as
        // the separator.
        nextSlashIndex = StringUtils.indexOfChar(pathString, separatorChar, 0, 4);
        // A leading separator gives the root "/" unless the path starts with two separators.
        if (nextSlashIndex == 0) {
            prefixLength = 1;
            if (pathString.length() > 1 && pathString.charAt(1) == separatorChar) {
                // For "//srv/sh/a" the separator after "srv" is at 5 and the one after "sh" is at
                // 8, so the root becomes "//srv/sh/". Without the second separator the whole
                // string is the root, and without the first the root stays "/".
                nextNextSlashIndex = StringUtils.indexOfChar(pathString, separatorChar, 2, 4);
                if (nextNextSlashIndex >= 0) {
                    nextSlashIndex  = StringUtils.indexOfChar(pathString, separatorChar, nextNextSlashIndex + 1, 4);
                    if (nextSlashIndex >= 0) {
                        prefixLength  = nextSlashIndex + 1;
                    } else {
                        prefixLength  = pathString.length();
                    }
                } else {
                    prefixLength  = 1;
                }
            }
        } else if (nextSlashIndex > 0 && pathString.charAt(nextSlashIndex - 1) == ':') {
            // A drive form such as "C:/dir/f" has its separator at 2 right after ':', giving the
            // root "C:/".
            prefixLength  = nextSlashIndex + 1;
        } else if (nextSlashIndex == -1 && pathString.endsWith(":")) {
            // A bare drive such as "C:" has no separator and becomes the whole root.
            prefixLength  = pathString.length();
        } else {
            // Anything else is relative: the root is empty and the whole path is the remainder.
            prefixLength  = 0;
        }

        String rootPath = pathString.substring(0, prefixLength);
        String relativePath = pathString.substring(prefixLength);
        List name;
        // An empty remainder gives the shared empty list without splitting.
        if (relativePath.length() == 0) {
            name = EmptyList.INSTANCE;
        } else {
            Iterable parts = (Iterable) StringUtils.splitChars(relativePath, new char[] {separatorChar});
            // The list is presized with collectionSizeOrDefault, passing 10 as the default.
            name = (List)(new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10)));
            Iterator iterator = parts.iterator();

            while(iterator.hasNext()) {
                String segment = (String)iterator.next();
                name.add(new File(segment));
            }

        }
        return new PathParts(new File(rootPath), name);
    }
}
