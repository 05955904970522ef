/*
 * Sends sheet analytics events through the event reporter and keeps flags in the saved-state
 * handle so that each event is not repeated. The deep-link and presented events are sent only
 * while their flag is unset, and the form-interaction event is sent only when the code differs
 * from the last one stored. The constructor also starts a task over the current-screen flow.
 */
package app.coroutine3;

import androidx.lifecycle.c0_2;

import app.bridge3.ValueSupplier;
import app.coroutine.CoroutineTask;
import wh.PaymentFormInteractedEvent;
import wh.SheetPresentedEvent;

public final class SheetAnalytics {

    /**
     * Holds three keys: "previously_sent_deep_link_event", "previously_presented_sheet" and
     * "previously_interacted_payment_form".
     */
    public final c0_2 savedStateHandle;
    public final AdvancedAudioVolumeCallback eventReporter;
    public final ValueSupplier screenNavigator;

    public SheetAnalytics(c0_2 savedStateHandle, 
                          AdvancedAudioVolumeCallback eventReporter, 
                          kotlinx.coroutines.flow.StateFlow currentScreen, 
                          kotlinx.coroutines.CoroutineScope coroutineScope,
                          ValueSupplier screenNavigator) {
        Ul.l.f(eventReporter, "eventReporter");
        Ul.l.f(currentScreen, "currentScreen");
        this.savedStateHandle = savedStateHandle;
        this.eventReporter = eventReporter;
        this.screenNavigator = screenNavigator;
        // Starts a task in the given scope as soon as the object is built, handing it the
        // current-screen flow and this instance.
        on.C_2.z(coroutineScope, null, null, new CoroutineTask(currentScreen, this, null, 3), 3);
    }

    public final void markDeepLinkSent() {
        boolean previouslySentDeepLinkEvent;
        // A missing key counts as false, so the first call on a fresh handle sends the event.
        Boolean bool = (Boolean) this.savedStateHandle.b("previously_sent_deep_link_event");
        if (bool != null) {
            previouslySentDeepLinkEvent = bool.booleanValue();
        } else {
            previouslySentDeepLinkEvent = false;
        }

        if (!previouslySentDeepLinkEvent) {
            AdvancedAudioVolumeCallback eventReporter = this.eventReporter;
            eventReporter.b(new Session(eventReporter.mode));
            
            // The flag is written only after reporting, so every later call finds it true and
            // sends nothing.
            this.savedStateHandle.e(Boolean.TRUE, "previously_sent_deep_link_event");
        }
    }

    public final void markPaymentFormInteracted(String code) {
        Ul.l.f(code, "code");
        c0_2 context = this.savedStateHandle;
        // Only a change is reported: the codes "card", "card" send once, while "card", "bank",
        // "card" send three times because each differs from the one before it.
        if (!Ul.l.a((String) context.b("previously_interacted_payment_form"), code)) {
            
            AdvancedAudioVolumeCallback eventReporter = this.eventReporter;
            eventReporter.getClass();
            eventReporter.a(new PaymentFormInteractedEvent(code));
            // The reporter receives two calls: a gets the interaction event, and b gets an object
            // built from the code and the reporter's link, customer and saved flags.
            eventReporter.b(new CompactHashMap(code, eventReporter.isLink, eventReporter.isCustomerSet, eventReporter.isSaved, 5));
            
            context.e(code, "previously_interacted_payment_form");
        }
    }

    public final void markSheetPresented(boolean animate) {
        boolean previouslyPresentedSheet;
        c0_2 context = this.savedStateHandle;
        Boolean bool = (Boolean) context.b("previously_presented_sheet");
        if (bool != null) {
            previouslyPresentedSheet = bool.booleanValue();
        } else {
            previouslyPresentedSheet = false;
        }

        if (!previouslyPresentedSheet) {
            AdvancedAudioVolumeCallback resource = this.eventReporter;
            // Both branches send the same SheetPresentedEvent, and animate only chooses the last
            // constructor argument, 1 when true and 3 when false.
            if (animate) {
                resource.a(new SheetPresentedEvent());
                resource.b(new AudioVolumeController(resource.mode, resource.sessionId, resource.isLink, resource.isCustomerSet, resource.isSaved, 1));
            } else {
                resource.a(new SheetPresentedEvent());
                resource.b(new AudioVolumeController(resource.mode, resource.sessionId, resource.isLink, resource.isCustomerSet, resource.isSaved, 3));
            }
        }
        // The flag is set even when it was already true, so the event is still sent at most once
        // per handle.
        context.e(Boolean.TRUE, "previously_presented_sheet");
    }
}
