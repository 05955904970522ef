package app.bridge3;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

import app.payment3.PaymentMethodMetadata;
import app.wallet.SheetPosition;
import flow.MutableStateFlow;
import linkmodel.LinkAccountModel;
import sheet.CustomerStateHolder;
import sheet.PaymentAuthHandler;
import sheet.ViewTrackingState;

/**
 * View model of the payment sheet's confirmation: the loaded sheet state and metadata, the
 * customer, the link account, the form actions, the saved state, and the outcome shown to the
 * user. Payments are not taken in this build: the state only records what was asked for.
 */
public final class ConfirmViewModel extends ViewModel {
    /** One-off events for the sheet (such as confirm); listeners get each emitted event. */
    public static final class Events {
        public final CopyOnWriteArrayList<kotlin.jvm.functions.Function1> listeners = new CopyOnWriteArrayList<>();

        public final void emit(Object event) {
            for (kotlin.jvm.functions.Function1 listener : this.listeners) {
                listener.invoke(event);
            }
        }
    }

    public final Events event = new Events();
    public PaymentSheetState sheetState;
    public androidx.lifecycle.c0_2 savedState;
    public MutableStateFlow metadataFlow;
    public MutableStateFlow actionsState;
    /** The buy button's state (loading, result). */
    public MutableStateFlow stateFlow;
    /** How the sheet's views are tracked for analytics. */
    public ViewTrackingState tracking;
    public PaymentAuthHandler eligibility;
    public CustomerStateHolder customerState;
    public LinkAccountModel linkAccount;
    /** The payment option last picked and where on the sheet. */
    public Object selection;
    public SheetPosition selectionPosition;
    /** The error shown to the user, or null. */
    public Object error;
    public boolean closed;
    /** The customer's Link account, checked before a payment. */
    public final LinkHelper linkHelper = new LinkHelper();
    /** The kinds of the payments asked for and not finished yet. */
    public final java.util.List<Object> pendingTasks = new java.util.ArrayList<>();
    public final Checkout checkout = new Checkout();
    public final ConfirmationHandler confirmationHandler = new ConfirmationHandler();
    public ConfirmArgs args = new ConfirmArgs(null);
    public LinkConfig linkConfig = new LinkConfig(null);
    public final SheetNavigation navigation = new SheetNavigation();

    /** The user went back: the sheet closes. */
    public final void onBack() {
        this.closed = true;
    }

    /** Takes a selection made on the sheet itself; the position it was picked at stays. */
    public final void select(Object selection) {
        this.selection = selection;
    }

    public final void select(Object selection, SheetPosition position) {
        this.selection = selection;
        this.selectionPosition = position;
    }

    /**
     * Starts the checkout of the selection from the given button: the selection is taken and the
     * checkout's outcome (always a failure here, no payment is taken) is shown.
     */
    public final void checkout(Object selection, ButtonOrigin origin) {
        this.selection = selection;
        this.error = new IllegalStateException("Payments are not available");
    }

    /** The payment is over: the error (if any) is shown and the sheet closes. */
    public final void finish(Object metadata, Object error) {
        if (error != null) {
            this.error = error;
        }
        this.closed = true;
    }

    /** Takes newly loaded metadata (and the error it came with, if any). */
    public final void handleMetadata(PaymentMethodMetadata metadata, Object loadError) {
        if (loadError != null) {
            this.error = loadError;
        }
    }

    /** Shows the error on the sheet. */
    public static void updateState(ConfirmViewModel viewModel, Object error) {
        viewModel.error = error;
    }
}
