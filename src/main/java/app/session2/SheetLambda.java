/*
 * Implements several unrelated three-argument callbacks in one class, chosen by variant. The cases
 * build the header state for a saved-methods sheet, the card brand indicator for a card number
 * field, wallet button parameters, a bank account form model and the list of payment method rows;
 * they also handle a tap on a camera preview, forward an error, and run release steps on a
 * captured object. The receiver stored at construction is cast to the type its case expects, so a
 * receiver of the wrong type fails with ClassCastException only when invoke runs. Cases that
 * produce state return a model object or null, and the rest return Unit.
 */
package app.session2;

import app.actions.CardNumberController;
import app.actions.CheckboxElement;

import app.payment2.DropdownItem;
import app.payment2.DropdownModel;
import app.payment2.MenuModel;
import app.payment2.StateEntry;
import app.payment2.TrailingIcons;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import app.bankaccount.BankAccount;
import app.bankaccount.BankAccountArgs;
import app.bankaccount.BankAccountResult;
import app.bankaccount.BankAccountState;
import app.bankaccount.BankAccountViewModel;
import app.bankaccount.BankIcons;
import app.bankaccount.SavedPaymentAccount;
import app.bankaccount.SessionAccount;
import app.brand.BrandFilter;
import app.bridge3.ButtonStyle;
import app.bridge3.ButtonTheme;
import app.bridge3.GooglePayConfig;
import app.bridge3.Section;
import app.bridge3.WalletAction;
import app.bridge3.WalletEnvironment;
import app.bridge3.WalletScreenModel;
import app.camera.binding.OverlayPanelBinding;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentHolder;
import app.camera.ui.CameraViewModel;
import app.camera5.FocusPoint;
import app.confirmation.ConfirmationState;
import app.controller.SessionController;
import app.core2.CameraCallbackHandler;
import app.core2.HeaderValuesKt;
import app.effect.internal.PaymentMethodUtils;
import app.effects.coroutine.DispatchingFunction;
import app.embedconfig.EmbeddedConfig;
import app.errors.IllegalResultException;
import app.formconfig.FormConfig;
import app.gallery.PlaceholderHolder;
import app.labels.ButtonLabel;
import app.labels.ButtonLabelResolver;
import app.linkembedded.LinkEmbeddedHolder;
import app.linkembedded.LinkEmbeddedState;
import app.linkembedded.LinkPending;
import app.linkembedded.LinkReady;
import app.linkembedded.LinkStatus;
import app.livestream.tasks.ActionRunner;
import app.media3.BankFormModel;
import app.media3.BillingSummary;
import app.media3.ButtonType;
import app.media3.ParcelableValue;
import app.media3.Promotions;
import app.media3.ReuseRequest;
import app.media3.SavedSelection;
import app.methods.SupportedMethod;
import app.model.Address;
import app.model.BillingDetailsParams;
import app.model.CardBrand;
import app.model.CardBrandLookup;
import app.model.ConsentOption;
import app.model.CustomerOptions;
import app.model.IntentOptions;
import app.model.PaymentMethodExtras;
import app.model.PaymentMethodModel;
import app.model.PaymentMethodSpec;
import app.model.PaymentMethodSpecs;
import app.model.PaymentType;
import app.model.SessionInfo;
import app.session2.SessionParams;
import app.model.SetupModel;
import app.model.SetupUsage;
import app.payment3.ButtonAppearance;
import app.payment3.PaymentMethodMetadata;
import app.payment3.WalletOptions;
import app.payment3.WalletType;
import app.session3.EmbeddedContent;
import app.session3.EmbeddedContext;
import app.session3.GooglePayEntry;
import app.session3.LinkEntry;
import app.session3.ShopPayEntry;
import app.sheetstate.LinkState;
import app.sheetstate.SheetState;
import app.sheetstate.WalletsState;
import app.status.ActiveState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.MethodRow;
import ui.RowAction;
import ui.SavedMethodsInteractor;
import app.R;

// Each variant is a separate three-argument lambda body selected by {@code variant}.
public final class SheetLambda implements Function3 {
    /**
     * Selects which case of invoke runs. Values 0 to 8 have their own case; any other value falls
     * to the default branch, which casts receiver to a SemaphoreImpl and releases a permit.
     */
    public final int variant;
    /**
     * Captured object for the selected case, such as an EditorSession for 0 or a
     * CardNumberController for 1.
     */
    public final Object receiver;

    /**
     * General constructor; the caller picks the case and must pass a receiver of the type that
     * case casts to.
     */
    public SheetLambda(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * Always selects case 8 and stores mutex as the receiver.
     */
    public SheetLambda(xn.c_2 mutex, Object owner) {
        this.variant = 8;
        this.receiver = mutex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object captured = this.receiver;
        switch (kind) {
            // Builds the header state from a customer state, a selection confirmation state and an
            // enabled flag.
            case 0: {
                EditorSession session = (EditorSession) captured;
                SheetConfiguration configuration = session.configuration;
                SessionItem customerState = (SessionItem) first;
                QuizAnswer confirmationState = (QuizAnswer) second;
                boolean enabled = (Boolean) third;
                Intrinsics.checkNotNullParameter(customerState, "customerState");
                Intrinsics.checkNotNullParameter(confirmationState, "selectionConfirmationState");
                List items = customerState.items;
                PaymentMethodMetadata metadata = customerState.metadata;
                ParcelableValue selection = customerState.selection;
                // Editing needs both the enabled argument and an editable customer state; if
                // either is false, editing is off.
                boolean editing = enabled && customerState.editable;
                // A selection counts as changed only outside editing and when it differs from the
                // session's initial selection. For example, initial card A, current card B and not
                // editing gives true, while the same selections during editing give false.
                boolean selectionChanged = !editing && !Intrinsics.areEqual(session.initialSelection, selection);
                String title = configuration.title;
                // The session's own processing flag, read at call time and kept separate from the
                // customer state's processing flag on the next line.
                boolean processing = (Boolean) session.processing.current();
                boolean customerProcessing = customerState.processing;
                boolean googlePayShown;
                // The GooglePay wallet shows only when metadata is non-null and googlePayReady,
                // and then unless wallet options exist and are hidden; null options count as
                // visible.
                if (metadata != null && metadata.googlePayReady) {
                    WalletOptions options = metadata.walletOptions;
                    googlePayShown = options == null || !options.hidden;
                } else {
                    googlePayShown = false;
                }
                boolean confirming = confirmationState.confirming;
                String message = confirmationState.message;
                boolean active = customerState.state instanceof ActiveState;
                boolean editable = customerState.editable;
                // A label is described from the configuration label only when a selection exists,
                // and is dropped again below unless the selection changed, so an unchanged
                // selection always yields a null label.
                ButtonLabelResolver label = selection != null ? selection.describe(configuration.label, false) : null;
                if (!selectionChanged) {
                    label = null;
                }
                return new GarneRexAction(title, items, selection, processing, confirming, editing, googlePayShown, selectionChanged, editable, customerProcessing, message, label, active);
            }
            // Chooses the brand indicator for a card number field from the typed number, the
            // candidate brands and the brand already chosen.
            case 1: {
                CardNumberController numberController = (CardNumberController) captured;
                String number = (String) first;
                List brands = (List) second;
                CardBrand chosen = (CardBrand) third;
                Intrinsics.checkNotNullParameter(number, "number");
                Intrinsics.checkNotNullParameter(brands, "brands");
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                boolean brandChoiceEnabled = numberController.brandChoiceEnabled;
                SessionController controller = numberController.controller;
                BrandFilter brandFilter = numberController.brandFilter;
                MenuModel model;
                // The dropdown is used only when brand choice is enabled and at least one
                // character is typed; an empty number falls through to the icon branches below.
                if (brandChoiceEnabled && number.length() > 0) {
                    CardBrand unknown = CardBrand.Unknown;
                    String unknownCode = unknown.getCode();
                    ButtonLabel placeholderLabel = X5_2.d(R.string.card_brand_choice_placeholder);
                    // Placeholder item for the Unknown brand, shown as the selection whenever no
                    // brand ends up picked.
                    DropdownItem placeholderItem = new DropdownItem(unknownCode, placeholderLabel, unknown.getIcon(), true);
                    DropdownItem selectedItem;
                    // With exactly one candidate brand, that brand is preselected whatever chosen
                    // holds. With zero or several candidates, chosen is used unless it is Unknown,
                    // in which case nothing is selected.
                    if (brands.size() == 1) {
                        CardBrand only = (CardBrand) brands.get(0);
                        selectedItem = new DropdownItem(only.getCode(), X5_2.e(only.getDisplayName()), only.getIcon(), true);
                    } else {
                        switch (chosen) {
                            case Unknown:
                                selectedItem = null;
                                break;
                            default:
                                selectedItem = new DropdownItem(chosen.getCode(), X5_2.e(chosen.getDisplayName()), chosen.getIcon(), true);
                                break;
                        }
                    }
                    ArrayList dropdownItems = new ArrayList<>(Fl.p_2.e(brands, 10));
                    for (CardBrand brand : (Iterable<CardBrand>) brands) {
                        boolean accepted = brandFilter.isAccepted(brand);
                        String code = brand.getCode();
                        // Brands the filter rejects stay in the list, but they get the
                        // not-accepted label with their display name and are passed accepted as
                        // false.
                        ButtonLabelResolver label = accepted ? X5_2.e(brand.getDisplayName()) : X5_2.i(R.string.card_brand_not_accepted, new Object[]{brand.getDisplayName()}, Fl.w_2.a);
                        dropdownItems.add(new DropdownItem(code, label, brand.getIcon(), accepted));
                    }
                    ButtonLabel dropdownTitle = X5_2.d(R.string.card_brand_choice_title);
                    // The second argument is true when fewer than two brands are candidates; for
                    // example, one candidate brand gives true and that brand as the selection, not
                    // the placeholder.
                    model = new DropdownModel(dropdownTitle, brands.size() < 2, selectedItem != null ? selectedItem : placeholderItem, dropdownItems);
                } else if (controller.getFirstSessionInfo() != null) {
                    SessionInfo sessionInfo = controller.getFirstSessionInfo();
                    Intrinsics.checkNotNull(sessionInfo);
                    model = new StateEntry(sessionInfo.card.brand().getIcon(), false, null, 10);
                } else {
                    CardBrand.Companion.getClass();
                    // Otherwise, the brands the number could belong to are looked up and kept only
                    // if the filter accepts them, keeping their order.
                    Iterable possibleBrands = (Iterable) CardBrandLookup.possibleBrands(number);
                    ArrayList acceptedBrands = new ArrayList<>();
                    for (Object candidate : possibleBrands) {
                        if (brandFilter.isAccepted((CardBrand) candidate)) {
                            acceptedBrands.add(candidate);
                        }
                    }
                    // Two identical icon lists are built from the accepted brands; Fl.o_2.m0 and
                    // Fl.o_2.C are each given one of them with the count 3, and their results
                    // become the visible and overflow parts of TrailingIcons.
                    ArrayList shownIcons = new ArrayList<>(Fl.p_2.e(acceptedBrands, 10));
                    for (CardBrand brand : (ArrayList<CardBrand>) acceptedBrands) {
                        shownIcons.add(new StateEntry(brand.getIcon(), false, null, 10));
                    }
                    List visible = Fl.o_2.m0(shownIcons, 3);
                    ArrayList allIcons = new ArrayList<>(Fl.p_2.e(acceptedBrands, 10));
                    for (CardBrand brand : (ArrayList<CardBrand>) acceptedBrands) {
                        allIcons.add(new StateEntry(brand.getIcon(), false, null, 10));
                    }
                    List overflow = Fl.o_2.C(allIcons, 3);
                    model = new TrailingIcons(visible, overflow);
                }
                return model;
            }
            // Handles a tap at (x, y) on the camera gestures view; nothing happens unless the view
            // has a fragment holder and the fragment's a value is at least 7.
            case 2: {
                CameraGesturesView gesturesView = (CameraGesturesView) captured;
                MotionEvent motionEvent = (MotionEvent) first;
                float x = (Float) second;
                float y = (Float) third;
                int gestureFlags = CameraGesturesView.e;
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                CameraFragmentHolder holder = gesturesView.a;
                if (holder != null) {
                    CameraFragment cameraFragment = holder.fragment;
                    Object overlayViewProvider = cameraFragment.overlayViewProvider;
                    if (cameraFragment.a >= 7) {
                        OverlayPanelBinding binding = cameraFragment.getBinding();
                        // When the timeline is neither paused nor awaiting permission, the tap
                        // moves the focus indicator and requests focus; otherwise the raw event
                        // goes to the preview view's own touch listener, if it has one.
                        if (!cameraFragment.isTimelinePaused && !cameraFragment.isPermissionRequested) {
                            // The indicator moves only if the fragment returns a non-null context;
                            // the focus request below is sent either way.
                            Context context = cameraFragment.T();
                            if (context != null) {
                                View placeholder = ((PlaceholderHolder) ((Lazy) overlayViewProvider).getValue()).getPlaceholder(context);
                                PlaceholderHolder placeholderHolder = (PlaceholderHolder) ((Lazy) overlayViewProvider).getValue();
                                ((AnimatorSet) ((Lazy) placeholderHolder.lazyHolder).getValue()).cancel();
                                // The running animation is cancelled, the placeholder is centred
                                // on the tap using half its measured width for both axes, and the
                                // animation restarts. The half is an integer division, so width 81
                                // gives 40; for example, width 80 and a tap at (200, 300) places
                                // it at (160, 260).
                                float halfWidth = placeholder.getMeasuredWidth() / 2;
                                placeholder.setX(x - halfWidth);
                                placeholder.setY(y - halfWidth);
                                ((AnimatorSet) ((Lazy) placeholderHolder.lazyHolder).getValue()).start();
                            }
                            CameraViewModel viewModel = cameraFragment.getViewModel();
                            int width = binding.previewContainer.getWidth();
                            int height = binding.previewContainer.getHeight();
                            // The focus point pairs the tap with the preview container's current
                            // width and height, and is posted only when the camera manager has a
                            // handler; otherwise no focus request is made.
                            Handler handler = viewModel.cameraManager.get().getHandler();
                            if (handler != null) {
                                handler.sendMessage(handler.obtainMessage(12, new FocusPoint(x, y, width, height)));
                            }
                        } else {
                            View.OnTouchListener onTouchListener = cameraFragment.getViewModel().cameraManager.get().previewView.getOnTouchListener();
                            if (onTouchListener != null) {
                                onTouchListener.onTouch(binding.previewContainer, motionEvent);
                            }
                        }
                    }
                }
                return unit;
            }
            // Builds the wallet button parameters from a nullable Link availability flag, a text
            // and an enabled flag.
            case 3: {
                WalletScreenModel screenModel = (WalletScreenModel) captured;
                Boolean linkAvailable = (Boolean) first;
                String text = (String) second;
                boolean enabled = (Boolean) third;
                Section section = screenModel.section;
                SheetState sheetState = section.state;
                List walletTypes = section.walletTypes;
                PaymentMethodMetadata metadata = sheetState.metadata;
                // Link shows only when the flag is exactly TRUE, so null counts as false, and the
                // section lists WalletType.Link. GooglePay needs both readiness in the metadata
                // and its wallet type in the section.
                boolean showLink = Intrinsics.areEqual(linkAvailable, Boolean.TRUE) && walletTypes.contains(WalletType.Link);
                boolean showGooglePay = metadata.googlePayReady && walletTypes.contains(WalletType.GooglePay);
                List supportedTypes = metadata.supportedTypes();
                ButtonType buttonType = ButtonType.Pay;
                // isSetup is true only when the metadata intent is a SetupModel; the button type
                // passed stays Pay in both cases.
                boolean isSetup = metadata.intent instanceof SetupModel;
                // The two WalletAction callbacks wrap the same screen model, with variants 0 and
                // 1.
                return HeaderValuesKt.buildGooglePayButtonParams(showLink, text, showGooglePay, buttonType, enabled, supportedTypes, null, new WalletAction(screenModel, 0), new WalletAction(screenModel, 1), isSetup);
            }
            // Builds the bank account form model from the account state and the billing details;
            // it returns null while the state has no result.
            case 4: {
                BankAccountViewModel viewModel = (BankAccountViewModel) captured;
                BankAccountState state = (BankAccountState) first;
                BillingDetailsParams billingDetailsParams = (BillingDetailsParams) second;
                ((Boolean) third).getClass();
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(billingDetailsParams, "billingDetails");
                BankAccountResult result = state.result;
                BankFormModel formModel;
                if (result == null) {
                    formModel = null;
                } else {
                    BankAccount account = result.account;
                    String bankName = result.bankName;
                    String lastDigits = result.lastDigits;
                    BankAccountArgs args = viewModel.args;
                    boolean showCheckbox = args.showCheckbox;
                    FormConfig config = args.config;
                    rn.l0_2 reuseFlow = viewModel.reuseFlow;
                    boolean reuseChecked = (Boolean) reuseFlow.getValue();
                    ReuseRequest reuseRequest;
                    // The reuse request follows the flow's checkbox value only when the checkbox
                    // is shown: checked gives RequestReuse and unchecked gives RequestNoReuse. A
                    // hidden checkbox always gives NoRequest.
                    if (showCheckbox) {
                        reuseRequest = reuseChecked ? ReuseRequest.RequestReuse : ReuseRequest.RequestNoReuse;
                    } else {
                        reuseRequest = ReuseRequest.NoRequest;
                    }
                    boolean isSaved = account instanceof SavedPaymentAccount;
                    PaymentMethodSpec spec;
                    // A saved account gets a spec from the Link payment type code with
                    // PaymentSheet product usage; a session account gets one from its
                    // linkAccountSessionId and the billing details; any other account type throws
                    // IllegalResultException.
                    if (isSaved) {
                        Set productUsage = Fl.K_2.p("PaymentSheet");
                        IntentOptions options = config.intentConfig.optionsFor(reuseRequest, config.mode);
                        String code = PaymentType.Link.code;
                        spec = new PaymentMethodSpec(code, true, null, options, productUsage, Fl.EmptyMap.a, 196604);
                    } else {
                        if (!(account instanceof SessionAccount)) {
                            throw new IllegalResultException(0);
                        }
                        String linkAccountSessionId = ((SessionAccount) account).linkAccountSessionId;
                        Intrinsics.checkNotNullParameter(linkAccountSessionId, "linkAccountSessionId");
                        spec = PaymentMethodSpecs.forSession(new SessionParams(linkAccountSessionId, null, null, null, null), billingDetailsParams, null, config.intentConfig.optionsFor(reuseRequest, config.mode), 4);
                    }
                    // Only saved accounts yield a saved selection, holding the account's payment
                    // method copied with the current billing details, plus the customer options
                    // from the args.
                    SavedPaymentAccount savedAccount = isSaved ? (SavedPaymentAccount) account : null;
                    SavedSelection savedSelection;
                    if (savedAccount != null) {
                        PaymentMethodModel paymentMethod = PaymentMethodModel.copyWith(savedAccount.paymentMethod, billingDetailsParams, null, 1048543);
                        CustomerOptions customerOptions = args.customerOptions;
                        savedSelection = new SavedSelection(paymentMethod, customerOptions);
                    } else {
                        savedSelection = null;
                    }
                    PaymentMethodExtras extras;
                    // Extras carrying the selected setup usage exist only for session accounts,
                    // the opposite split from the saved selection above.
                    if (account instanceof SessionAccount) {
                        SetupUsage usage = PaymentMethodUtils.getSelectedType(reuseRequest, config.mode);
                        extras = new PaymentMethodExtras(usage);
                    } else {
                        extras = null;
                    }
                    // Missing last digits fall back to the fixed placeholder string instead of the
                    // formatted resource text.
                    String formatted = lastDigits != null ? viewModel.resources.getString(R.string.card_last_digits, lastDigits) : null;
                    String lastDigitsText = formatted == null ? "\u2022\u2022\u2022\u2022" : formatted;
                    // The icon is resolved from the bank name, with bank_icon_default passed in
                    // alongside it.
                    int icon = BankIcons.iconFor(R.drawable.bank_icon_default, bankName);
                    // The state embedded in the form is read from the view model's state holder,
                    // not taken from the state argument.
                    BankAccountState currentState = (BankAccountState) viewModel.stateHolder.state.current();
                    String name = billingDetailsParams.name;
                    // A null name becomes an empty string; email, phone and address pass through
                    // as they are, possibly null.
                    String displayName = name == null ? "" : name;
                    String email = billingDetailsParams.email;
                    String phone = billingDetailsParams.phone;
                    Address address = billingDetailsParams.address;
                    // The reuse flag is read from the flow a second time here, for the billing
                    // summary.
                    boolean reuseNow = (Boolean) reuseFlow.getValue();
                    BillingSummary summary = new BillingSummary(displayName, email, phone, address, reuseNow);
                    CheckboxElement consentElement = viewModel.consentElement;
                    ConsentOption consentOption;
                    // Consent is included only when the view model has a consent element, using
                    // its checkbox's current checked value.
                    if (consentElement != null) {
                        Boolean checked = (Boolean) consentElement.controller.checkbox.checked.current();
                        consentOption = new ConsentOption(checked);
                    } else {
                        consentOption = null;
                    }
                    formModel = new BankFormModel(lastDigitsText, icon, summary, currentState, savedSelection, spec, reuseRequest, extras, consentOption);
                }
                return formModel;
            }
            // Passes the first argument, cast to Throwable, to the captured function; the other
            // two arguments are not read.
            case 5:
                ((DispatchingFunction) captured).invoke((Throwable) first);
                return unit;
            // Takes the embedded context, confirmation state and Link state; a null embedded
            // context skips all the wallet handling below.
            case 6: {
                CameraCallbackHandler callbackHandler = (CameraCallbackHandler) captured;
                EmbeddedContext embeddedContext = (EmbeddedContext) first;
                ConfirmationState confirmationState = (ConfirmationState) second;
                LinkEmbeddedState linkEmbeddedState = (LinkEmbeddedState) third;
                Intrinsics.checkNotNullParameter(confirmationState, "confirmationState");
                Intrinsics.checkNotNullParameter(linkEmbeddedState, "linkEmbeddedState");
                LinkStatus status = linkEmbeddedState.status;
                if (embeddedContext != null) {
                    EmbeddedConfig config = embeddedContext.config;
                    List enabledWallets = embeddedContext.enabledWallets;
                    Iterable walletTypes = (Iterable) embeddedContext.source.walletTypes;
                    ArrayList entries = new ArrayList<>();
                    // Each wallet type from the source is kept under its own rule: GooglePay and
                    // ShopPay when listed in enabledWallets, and Link when also its status is
                    // LinkReady. Any other type throws IllegalResultException.
                    for (WalletType walletType : (Iterable<WalletType>) walletTypes) {
                        Object entry;
                        switch (walletType) {
                            case GooglePay: {
                                // A missing GooglePay config leaves the environment null, while
                                // the theme and style still come from the embedded config.
                                GooglePayConfig googlePayConfig = config.googlePay;
                                WalletEnvironment environment = googlePayConfig != null ? googlePayConfig.environment : null;
                                ButtonTheme buttonTheme = config.buttonTheme;
                                ButtonAppearance appearance = new ButtonAppearance(buttonTheme);
                                ButtonStyle buttonStyle = config.buttonStyle;
                                GooglePayEntry googlePayEntry = new GooglePayEntry(environment, buttonStyle, appearance);
                                if (!enabledWallets.contains(WalletType.GooglePay)) {
                                    googlePayEntry = null;
                                }
                                entry = googlePayEntry;
                                break;
                            }
                            case Link: {
                                String identifier = embeddedContext.identifier;
                                entry = new LinkEntry(identifier);
                                if (status instanceof LinkReady && enabledWallets.contains(WalletType.Link)) {
                                    break;
                                }
                                entry = null;
                                break;
                            }
                            case ShopPay:
                                if (enabledWallets.contains(WalletType.ShopPay)) {
                                    entry = ShopPayEntry.INSTANCE;
                                    break;
                                }
                                entry = null;
                                break;
                            default:
                                throw new IllegalResultException(0);
                        }
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                }
                if (embeddedContext != null) {
                    LinkPending pending = status instanceof LinkPending ? (LinkPending) status : null;
                    if (pending != null && pending.verification != null) {
                        Intrinsics.checkNotNullParameter(((LinkEmbeddedHolder) callbackHandler.secondary).otpElement, "otpElement");
                        embeddedContext.enabledWallets.contains(WalletType.Link);
                    }
                }
                return new EmbeddedContent();
            }
            // Builds the payment method list rows from the existing payment methods, the wallet
            // state and the promotions.
            case 7: {
                SavedMethodsInteractor interactor = (SavedMethodsInteractor) captured;
                List paymentMethods = (List) first;
                WalletsState walletsState = (WalletsState) second;
                Promotions promotions = (Promotions) third;
                Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
                ArrayList supportedMethods = interactor.supportedMethods;
                ArrayList methodRows = new ArrayList<>(Fl.p_2.e(supportedMethods, 10));
                for (SupportedMethod method : (ArrayList<SupportedMethod>) supportedMethods) {
                    // A null promotions argument leaves every row without a promotion label.
                    Promotions promotion = promotions != null ? promotions.forCode(method.code) : null;
                    ActionRunner onClick = new ActionRunner(interactor, method, 21);
                    PaymentType card = PaymentType.Card;
                    Iterable iterable = (Iterable) paymentMethods;
                    // The card row gets its own label when a card payment method is already present.
                    boolean hasCard = false;
                    // An empty collection skips the scan and leaves hasCard false; a
                    // non-collection iterable is always scanned until the first card.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (((PaymentMethodModel) iterator.next()).type == card) {
                                hasCard = true;
                                break;
                            }
                        }
                    }
                    // Only the card row changes its label: with a card already among the payment
                    // methods and method.code equal to the card code, it uses
                    // payment_method_new_card, while every other row keeps its own label.
                    ButtonLabelResolver label = hasCard && Intrinsics.areEqual(method.code, card.code) ? X5_2.d(R.string.payment_method_new_card) : method.label;
                    String promotionLabel = promotion != null ? promotion.label : null;
                    methodRows.add(new MethodRow(method.code, method.displayName, label, method.iconResource, method.iconUrl, method.darkIconUrl, method.tinted, method.subtitle, promotionLabel, onClick, method.tintColor));
                }
                ArrayList walletRows = new ArrayList<>();
                // Wallet rows appear only when wallets are shown, a wallet state exists, and
                // GooglePay is present or not required. For example, showWallets true,
                // requireGooglePay true and googlePay null give no wallet rows, even with a Link
                // state.
                if (interactor.showWallets && walletsState != null && (walletsState.googlePay != null || !interactor.requireGooglePay)) {
                    if (walletsState != null) {
                        LinkState linkState = walletsState.link;
                        if (linkState != null) {
                            String accountLabel = linkState.accountLabel;
                            // The Link row's subtitle is the account label when there is one,
                            // otherwise the generic payment_link_subtitle string.
                            ButtonLabelResolver subtitle = accountLabel != null ? X5_2.e(accountLabel) : X5_2.d(R.string.payment_link_subtitle);
                            String code = PaymentType.Link.code;
                            ButtonLabel linkTitle = X5_2.d(R.string.payment_card_title);
                            // RowAction variants 0 and 1 tell the Link row click apart from the
                            // GooglePay row click on the same interactor.
                            RowAction linkAction = new RowAction(interactor, 0);
                            walletRows.add(new MethodRow(code, code, linkTitle, R.drawable.payment_icon_card, null, null, false, subtitle, null, linkAction, null));
                        }
                    }
                    if (walletsState != null && walletsState.googlePay != null) {
                        ButtonLabel googlePayTitle = X5_2.d(R.string.payment_method_card);
                        RowAction googlePayAction = new RowAction(interactor, 1);
                        walletRows.add(new MethodRow("google_pay", "google_pay", googlePayTitle, R.drawable.payment_icon_google_pay, null, null, false, null,
                                null, googlePayAction, null));
                    }
                }
                // The wallet rows are passed to Fl.o_2.a0 ahead of the method rows.
                return Fl.o_2.a0(walletRows, methodRows);
            }
            // The receiver comes from the two-argument mutex constructor; the g field is set to
            // null for it before f is called with null.
            case 8: {
                xn.c_2 mutex = (xn.c_2) captured;
                xn.c_2.g.set(mutex, null);
                mutex.f(null);
                return unit;
            }
            default:
                ((kotlinx.coroutines.sync.SemaphoreImpl) captured).release();
                return unit;
        }
    }
}
