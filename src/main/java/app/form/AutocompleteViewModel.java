/*
 * Backs an address search screen. The constructor sets up empty state holders for suggestions,
 * loading and a selected result, builds a search field from a string resource, and launches two
 * coroutines on a scope taken from this view model: one runs over the field's query flow with
 * debounce options and a dispatcher callback bound to this view model, the other runs a collector
 * task bound to it. When the args carry an id, an event is also reported. onAddressSelected hands
 * an address to the navigator under the key "AddressDetails", then leaves the screen.
 */
package app.form;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import app.account.AccountHelper;

import app.analytics.CoroutineResultHolder;
import app.analytics.EventReporter;

import app.timeline.ViewActionDispatcher;

import app.collections.EmptyArgs;

import app.common.kotlin.Intrinsics;

import app.core4.MutableStateHolder;
import flows.StateFlowFactory;
import rn.ReadonlyStateFlow;

import app.coroutines.CoroutineUtils;

import app.debounce.DebounceOptions;

import app.payment2.FormFieldState;
import app.payment2.VideoItem;

import app.result.CoroutineResult;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

import app.storage.CollectorTask;

import app.task.TaskContinuation;

import app.tasks2.CoroutineTaskRunner;

import app.timeline.Callback;
import app.R;

public final class AutocompleteViewModel extends AndroidViewModel {
   public final CaptionsRepository navigator;
   public final AccountHelper accountHelper;
   public final ClippingTrackEvent autocompleteArgs;
   public final MutableStateHolder suggestionsFlow;
   public final MutableStateHolder loadingFlow;
   /**
    * suggestionsFlow and selectedAddress start as null and loadingFlow as false; onAddressSelected
    * reads selectedAddress as a CoroutineResult, so anything stored there must be of that type.
    */
   public final MutableStateHolder selectedAddress;
   public final VideoItem queryLabel;
   public final FormFieldState queryState;
   public final ReadonlyStateFlow queryFlow;

   public AutocompleteViewModel(AutocompleteModule module, CaptionsRepository navigator, AccountHelper accountHelper, ClippingTrackEvent autocompleteArgs, EventReporter eventReporter, Application application) {
      super(application);
      // A null required argument fails with its parameter name. accountHelper is not checked and
      // may be null.
      String paramName = "navigator";
      Intrinsics.checkNotNullParameter(navigator, paramName);
      paramName = "autocompleteArgs";
      Intrinsics.checkNotNullParameter(autocompleteArgs, paramName);
      paramName = "eventReporter";
      Intrinsics.checkNotNullParameter(eventReporter, paramName);
      paramName = "application";
      Intrinsics.checkNotNullParameter(application, paramName);
      this.navigator = navigator;
      this.accountHelper = accountHelper;
      this.autocompleteArgs = autocompleteArgs;
      this.suggestionsFlow = StateFlowFactory.create(null);
      this.loadingFlow = StateFlowFactory.create(false);
      this.selectedAddress = StateFlowFactory.create(null);
      // The label text is the address_search_label string resource, formatted with an empty
      // argument array.
      this.queryLabel = new VideoItem(X5_2.i(R.string.address_search_label, new Object[0], EmptyArgs.INSTANCE), 0, 0, StateFlowFactory.create(null), 6);
      FormFieldState fieldState = new FormFieldState(this.queryLabel, false, null, null, 14);
      this.queryState = fieldState;
      // queryFlow is the same holder object as the field state's expandedHolder, so the task
      // launched below watches the field itself.
      this.queryFlow = fieldState.expandedHolder;
      DebounceOptions debounceOptions = new DebounceOptions(5, false);
      CoroutineScope scope = e0_2.m(this);
      ViewActionDispatcher queryCallback = new ViewActionDispatcher(this, 20);
      Intrinsics.checkNotNullParameter(this.queryFlow, "queryFlow");
      // The task receives queryFlow, the debounce options and queryCallback; queryCallback holds
      // this view model, which is how query changes reach it.
      CoroutineUtils.launch(scope, null, null, new CoroutineTaskRunner(this.queryFlow, debounceOptions, queryCallback, null, 29), 3);
      // This launch does not depend on the one above; each runs as its own coroutine on the view
      // model's scope.
      CoroutineUtils.launch(e0_2.m(this), null, null, new CollectorTask(this, null, 6), 3);
      String argsId = autocompleteArgs.id;
      // Reporting happens only when the args carry a non-null id, and it runs on a scope built
      // from the reporter's workContext, not the view model's scope.
      if (argsId != null) {
         CoroutineResultHolder event = new CoroutineResultHolder(argsId);
         CoroutineUtils.launch(CoroutineUtils.scope(eventReporter.workContext), null, null, new TaskContinuation(eventReporter, event, null, 28), 3);
      }

   }

   public final void onAddressSelected(AddressFormState address) {
      CaptionsRepository navigator = this.navigator;
      // An explicit address always wins over any loaded result.
      if (address != null) {
         navigator.setResult(address, "AddressDetails");
      } else {
         // Without an explicit address, fall back to the last loaded result.
         CoroutineResult result = (CoroutineResult)this.selectedAddress.getValue();
         if (result != null) {
            Object value = result.value;
            // A null exception marks a successful result, whose value is sent as the address; a
            // failed result sends null. When no result was loaded at all, nothing is sent, but
            // navigation below still runs.
            if (CoroutineResult.exceptionOf(value) == null) {
               navigator.setResult((AddressFormState)value, "AddressDetails");
            } else {
               navigator.setResult(null, "AddressDetails");
            }
         }
      }

      // The screen goes back; the callback runs only when there is no screen to go back to. The
      // result above is set either way.
      NavHostController session = navigator.session;
      // With no session, there is neither a back navigation nor a callback.
      if (session != null) {
         if (!session.popBackStack()) {
            Callback callback = navigator.callback;
            if (callback != null) {
               ClippingTransitionListener listener = ClippingTransitionListener.INSTANCE;
               callback.call(listener);
            }
         }
      }

   }
}
