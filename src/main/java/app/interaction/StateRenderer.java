/*
 * Bundles a mode with up to four captured values and, on invoke, runs one of eight unrelated
 * callbacks, each casting the captured slots and the argument to the types it needs. Mode 0
 * handles a click on a quiz answer row. Modes 1, 3, 5 and 6 fill a lazy list scope with header,
 * item and footer entries. Mode 2 filters camera detections against optional bounds and delivers
 * them. Mode 4 builds a FontFileReader from injected providers, and any other mode opens a form
 * page for a chosen payment method code. A slot that holds the wrong type fails with
 * ClassCastException only when invoke runs, and only mode 4 returns something other than Unit.
 */
package app.interaction;

import app.tasks.SuspendActionLambda;

import E.C0_2;

import kotlin.Unit;

import camera.ProcessorOutput;
import camera.ProcessorTask;

import link.ActionScope;
import link.ConfirmationArgs;
import link.EditorViewModel2;
import link.LinkAccountInfo;

import functions.Callback;
import functions.Function0;

import bindings.ButtonsBinding;

import app.multi.EffectsPreviewScope;
import screenstate.MultiScreenState;

import sheetcontent.BottomSheetContent;

import buttons.ButtonContent;
import buttons.ButtonsContent;

import app.sheet.content.ListItemLambda;

import lazykeys.ItemKeyLambda;

import sheets.SheetState;

import composables.ComposableContent;

import accounts.AccountItemLambda;
import accounts.AccountsContent;
import accounts.AccountsPlaceholders;

import app.legal.ScreenContent;

import liststate.EmptyPlaceholder;
import liststate.ListState;

import renderers.ItemRenderer;

import actions.ActionCallback;

import sections.EmptyContent;
import sections.ScreenSectionState;

import dependencies.Dependencies;

import linkaccount.LinkAccountModel;

import navigation.Navigator;

import confirmation.ConfirmationFactory;

import initializers.DecoderCallback;
import initializers.InitializerScope;

import logging.Logger;

import uploads.UploadQueue;

import results.ErrorResult;

import fonts.FontFileReader;

import concurrency.CoroutineUtils;
import concurrency.DefaultsProvider;

import bridge.BridgeContext;

import ui.Consumer2;

import app.core2.FormStateFactory;

import app.page.ClosablePageLayout;
import pages.PageNavigator;

import app.livestream.tasks.ActionRunner;

import app.coroutine.CoroutineTask;

import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.runtime.MutableState;

import scanoptions.DuplicatePolicy;

import viewport.Viewport;

import scanning.ScanSession;

import detection.Detection;

import mapping.DetectionMapper;

import math.MathUtils;

import recycler.ListDiffer;

import camerahost.CameraHost;

import collections.CollectionUtils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public final class StateRenderer implements Callback {
    /**
     * mode picks the branch in invoke; first to fourth have no fixed type, and what they hold
     * changes with mode.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateRenderer(Object object, Object object2, Object object3, Object object4, int n) {
        this.mode = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                QuizParams quizParams = (QuizParams) this.first;
                ClippingState clippingState = (ClippingState) this.second;
                int limit = clippingState.limit;
                ListDiffer differ = clippingState.differ;
                ClippingTrackEvent trackEvent = (ClippingTrackEvent) this.third;
                ButtonsBinding binding = (ButtonsBinding) this.fourth;
                // The clicked view is only null-checked; nothing else reads it.
                Intrinsics.checkNotNullParameter((View) object, "it");
                // A placeholder answer ignores the click entirely.
                if (!quizParams.isPlaceholder) {
                    // Another answer may still be added below the limit
                    boolean canAddAnswer = differ.currentList.size() > 2 && clippingState.getSelectedItems().size() < limit;
                    // index stays -1 when no answer qualifies, and that -1 is still passed to
                    // scrollToIndex.
                    int index = -1;
                    // With more than two items and fewer selected than limit, the list is
                    // submitted again and may scroll; otherwise the else branch empties the answer
                    // input and turns the item back into a placeholder with its error shown.
                    if (canAddAnswer) {
                        int position = trackEvent.getPosition();
                        if (differ.currentList.size() > 2 && clippingState.getSelectedItems().size() < limit) {
                            List currentList = differ.currentList;
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            // The list submitted is the current list with this row's item added
                            // through CollectionUtils.plus.
                            clippingState.submitItems(CollectionUtils.plus((Iterable) currentList, clippingState.getItem(position)));
                        }
                        // Only a selected answer triggers the scroll, which goes to the first item
                        // that has text and is not selected; for example, for [selected,
                        // placeholder, typed] the index is 2.
                        if (quizParams.isSelected) {
                            List currentList = differ.currentList;
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            int i = 0;
                            for (QuizParams item : (List<QuizParams>) currentList) {
                                if (!item.isPlaceholder && !item.isSelected) {
                                    index = i;
                                    break;
                                }
                                i++;
                            }
                            clippingState.scrollToIndex(index);
                            return unit;
                        }
                    } else {
                        ((AppCompatEditText) binding.answerInput).setText("");
                        ((QuizParams) trackEvent.items.getItem(trackEvent.getPosition())).isPlaceholder = true;
                        trackEvent.setErrorVisible(true);
                        // The same search as in the other branch runs here, after the placeholder
                        // flag has been set.
                        if (quizParams.isSelected) {
                            List currentList = differ.currentList;
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            int i = 0;
                            for (QuizParams item : (List<QuizParams>) currentList) {
                                if (!item.isPlaceholder && !item.isSelected) {
                                    index = i;
                                    break;
                                }
                                i++;
                            }
                            clippingState.scrollToIndex(index);
                            return unit;
                        }
                    }
                }
                // Reached for a placeholder answer, or when the tapped answer was not selected.
                return unit;
            }
            case 1: {
                SheetState sheetState = (SheetState) this.first;
                ButtonsContent buttonsContent = (ButtonsContent) this.second;
                Callback onClick = (Callback) this.third;
                List list = (List) this.fourth;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
                // A null scope fails this check before any entry is built.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyLayout");
                BottomSheetContent header = new BottomSheetContent(sheetState, 5);
                w0.f_2.b(scope, null, new ComposableContent(1612536507, header, true), 3);
                ButtonContent buttons = new ButtonContent(buttonsContent, onClick, 2);
                w0.f_2.b(scope, null, new ComposableContent(-1566980558, buttons, true), 3);
                // The entry count equals the list size; an empty list gives zero entries, and the
                // two calls above still run.
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(3, list);
                ListItemLambda itemContent = new ListItemLambda(1, onClick, list);
                scope.items(size, null, keys, new ComposableContent(-632812321, itemContent, true));
                return unit;
            }
            case 2: {
                ScanSession scanSession = (ScanSession) this.first;
                C0_2 image = (C0_2) this.second;
                int imageHeight = image.g;
                int imageWidth = image.f;
                Viewport viewport = (Viewport) this.third;
                int width = viewport.width;
                int height = viewport.height;
                // bitmapRef may hold a bitmap or null; its element is read only at synchronous
                // delivery.
                ObjectRef bitmapRef = (ObjectRef) this.fourth;
                List list = (List) object;
                // With NO_DUPLICATES, detections with a null raw value are left out and duplicates
                // collapse before the comparison; for example, a last result of [A] and detections
                // A, A, null give [A], so nothing is delivered for this frame.
                if (scanSession.duplicatePolicy == DuplicatePolicy.NO_DUPLICATES) {
                    Intrinsics.checkNotNull(list);
                    ArrayList rawValues = new ArrayList<>();
                    for (Detection detection : (Iterable<Detection>) list) {
                        String rawValue = detection.source.getRawValue();
                        if (rawValue != null) {
                            rawValues.add(rawValue);
                        }
                    }
                    List distinct = CollectionUtils.distinct(rawValues);
                    // Skip frames that repeat the last delivered result
                    if (distinct.equals(scanSession.lastResult)) {
                        // The image is closed on this early return because nothing further handles
                        // the frame.
                        image.close();
                        return unit;
                    }
                    // An empty result never replaces lastResult, so an empty frame between two
                    // frames of [A] does not let the second [A] through.
                    if (!distinct.isEmpty()) {
                        scanSession.lastResult = distinct;
                    }
                }
                ArrayList results = new ArrayList<>();
                // Keep only detections whose corner points all lie inside the scan bounds
                detections:
                for (Detection detection : (List<Detection>) list) {
                    // Without bounds, each detection is kept, whether or not it has corner points.
                    List bounds = scanSession.bounds;
                    if (bounds == null) {
                        Intrinsics.checkNotNull(detection);
                        results.add(DetectionMapper.toResult(detection));
                        continue;
                    }
                    Intrinsics.checkNotNull(detection);
                    Point[] cornerPoints = detection.cornerPoints;
                    // With bounds set, a detection that lacks corner points is dropped, since it
                    // is only added at the end of this block.
                    if (cornerPoints != null) {
                        int frameHeight;
                        float frameWidthF;
                        int left;
                        try {
                            int rotation = image.e.j();
                            // A rotation of 90 or 270 swaps width and height so the bounds apply
                            // to the upright frame; for example, a 640 by 480 image at 90 gives a
                            // frame 480 wide and 640 high.
                            int frameWidth = rotation % 180 == 0 ? imageWidth : imageHeight;
                            frameHeight = rotation % 180 == 0 ? imageHeight : imageWidth;
                            // Bounds hold fractions of the frame at indices 0 to 3 for left, top,
                            // right and bottom; for example, a left of 0.25 on a 480-wide frame
                            // gives 120. An IllegalArgumentException while computing any edge
                            // skips that detection.
                            float floatValue = ((Number) bounds.get(0)).floatValue();
                            frameWidthF = frameWidth;
                            left = MathUtils.round(floatValue * frameWidthF);
                        } catch (IllegalArgumentException illegalArgumentException) {
                            continue;
                        }
                        float frameHeightF;
                        int top;
                        try {
                            float floatValue = ((Number) bounds.get(1)).floatValue();
                            frameHeightF = frameHeight;
                            top = MathUtils.round(floatValue * frameHeightF);
                        } catch (IllegalArgumentException illegalArgumentException) {
                            continue;
                        }
                        try {
                            int right = MathUtils.round(((Number) bounds.get(2)).floatValue() * frameWidthF);
                            int bottom = MathUtils.round(((Number) bounds.get(3)).floatValue() * frameHeightF);
                            Rect rect = new Rect(left, top, right, bottom);
                            // Rect.contains counts the right and bottom edges as outside and
                            // rejects an empty or inverted rectangle, so with left 120 and right
                            // 360 a corner at x 359 passes and one at x 360 drops the detection.
                            for (Point point : cornerPoints) {
                                if (!rect.contains(point.x, point.y)) {
                                    continue detections;
                                }
                            }
                        } catch (IllegalArgumentException illegalArgumentException) {
                            continue;
                        }
                        results.add(DetectionMapper.toResult(detection));
                    }
                }
                // When no detection survives, the image is closed and the listener is not called.
                if (results.isEmpty()) {
                    image.close();
                } else {
                    CameraHost host = scanSession.holder;
                    ProcessorOutput output;
                    int rotation;
                    if (host != null && (output = host.getOutput()) != null) {
                        rotation = ((ProcessorTask) output).getRotation();
                    } else {
                        rotation = 0;
                    }
                    // Rotation falls back to 0, which counts as upright, when there is no host or
                    // no output.
                    boolean upright = rotation % 180 == 0;
                    if (!scanSession.asyncDelivery) {
                        // Upright passes height then width, otherwise width then height; for
                        // example, a 1080 by 1920 viewport at rotation 90 passes 1080 and 1920.
                        scanSession.resultListener.deliver(results, null, upright ? height : width, !upright ? height : width);
                        // The captured bitmap, if set, is recycled and the image closed only after
                        // the listener returns.
                        Bitmap bitmap = (Bitmap) bitmapRef.element;
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        image.close();
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = DefaultsProvider.defaultDispatcher;
                        // With asyncDelivery, the bitmap reference, image, session and results go
                        // to a coroutine on the IO scheduler, and nothing is closed or recycled on
                        // this path.
                        CoroutineUtils.launch(CoroutineUtils.createScope(kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE), null, null, new SuspendActionLambda(bitmapRef, image, scanSession, results, null, 18), 3);
                    }
                }
                return unit;
            }
            case 3: {
                MultiScreenState state = (MultiScreenState) this.first;
                MultiScreenState secondState = (MultiScreenState) this.second;
                Callback onClick = (Callback) this.third;
                Function0 onAction = (Function0) this.fourth;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyLayout");
                // getContent must return AccountsContent or null; any other type fails this cast.
                AccountsContent content = (AccountsContent) state.getContent();
                // With content, a header, one entry per account and a footer are built in that
                // order; without it, the loading and empty placeholders are used instead.
                if (content != null) {
                    BottomSheetContent header = new BottomSheetContent(content, 9);
                    w0.f_2.b(scope, null, new ComposableContent(-122728680, header, true), 3);
                    List accounts = content.accounts;
                    int size = accounts.size();
                    ItemKeyLambda keys = new ItemKeyLambda(7, accounts);
                    AccountItemLambda itemContent = new AccountItemLambda(accounts, content, secondState, onClick);
                    scope.items(size, null, keys, new ComposableContent(-632812321, itemContent, true));
                    ScreenContent footer = new ScreenContent(content, secondState, onAction, 5);
                    w0.f_2.b(scope, null, new ComposableContent(-2117045745, footer, true), 3);
                } else {
                    w0.f_2.b(scope, null, AccountsPlaceholders.LOADING, 3);
                    w0.f_2.d(scope, AccountsPlaceholders.EMPTY);
                }
                return unit;
            }
            case 4: {
                Dependencies dependencies = (Dependencies) this.first;
                LinkAccountModel accountModel = (LinkAccountModel) this.second;
                Callback onResult = (Callback) this.third;
                Callback onDismiss = (Callback) this.fourth;
                // The initializer scope is only null-checked; the reader is built entirely from
                // the captured dependencies and callbacks.
                Intrinsics.checkNotNullParameter((InitializerScope) object, "$this$initializer");
                LinkAccountInfo info = dependencies.info;
                // Providers are queried in this order: navigator, confirmation factory,
                // confirmation args, logger, upload queue, view model.
                Navigator navigator = (Navigator) dependencies.navigatorProvider.get();
                ConfirmationFactory confirmationFactory = (ConfirmationFactory) dependencies.confirmationFactoryProvider.get();
                ErrorResult confirmationHandler = ((ConfirmationArgs) dependencies.confirmationArgsProvider.get()).confirmationHandler;
                Intrinsics.checkNotNullParameter(confirmationHandler, "confirmationHandler");
                Logger factoryLogger = confirmationFactory.logger;
                LinkAccountInfo factoryInfo = confirmationFactory.info;
                // The decoder callback joins the factory's info and logger with the handler from
                // the confirmation args, and that handler must be non-null.
                DecoderCallback decoderCallback = new DecoderCallback(factoryInfo, factoryLogger, confirmationHandler);
                Logger logger = (Logger) dependencies.loggerProvider.get();
                UploadQueue uploadQueue = (UploadQueue) dependencies.uploadQueueProvider.get();
                EditorViewModel2 viewModel = (EditorViewModel2) dependencies.viewModelProvider.get();
                ActionScope scope = dependencies.scope;
                // Both callbacks pass straight through as the last two constructor arguments,
                // onResult first and then onDismiss.
                return new FontFileReader(info, accountModel, navigator, decoderCallback, logger, uploadQueue, scope, viewModel, onResult, onDismiss);
            }
            case 5: {
                MultiScreenState state = (MultiScreenState) this.first;
                ListState listState = (ListState) this.second;
                ActionCallback actionCallback = (ActionCallback) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyLayout");
                BottomSheetContent header = new BottomSheetContent(listState, 17);
                w0.f_2.b(scope, null, new ComposableContent(1679613299, header, true), 3);
                ItemRenderer renderer = new ItemRenderer(actionCallback, listState, state, mutableState, 1);
                w0.f_2.b(scope, null, new ComposableContent(1180786524, renderer, true), 3);
                // The trailing placeholder entry is used only when the state is an
                // EffectsPreviewScope.
                if (state instanceof EffectsPreviewScope) {
                    w0.f_2.b(scope, null, EmptyPlaceholder.content, 3);
                }
                return unit;
            }
            // Same shape as mode 5, but for a ScreenSectionState, with its own header and renderer
            // variants and EmptyContent as the trailing entry.
            case 6: {
                MultiScreenState state = (MultiScreenState) this.first;
                ScreenSectionState sectionState = (ScreenSectionState) this.second;
                ActionCallback actionCallback = (ActionCallback) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyLayout");
                BottomSheetContent header = new BottomSheetContent(sectionState, 18);
                w0.f_2.b(scope, null, new ComposableContent(-1279854810, header, true), 3);
                ItemRenderer renderer = new ItemRenderer(actionCallback, sectionState, state, mutableState, 2);
                w0.f_2.b(scope, null, new ComposableContent(601289103, renderer, true), 3);
                if (state instanceof EffectsPreviewScope) {
                    w0.f_2.b(scope, null, EmptyContent.content, 3);
                }
                return unit;
            }
            default: {
                vi.c_2 session = (vi.c_2) this.first;
                ph.n_2 metadata = (ph.n_2) this.second;
                BridgeContext bridgeContext = (BridgeContext) this.third;
                ui.a_2 arguments = (ui.a_2) this.fourth;
                String code = (String) object;
                // A null code fails here before any form state is created.
                Intrinsics.checkNotNullParameter(code, "selectedPaymentMethodCode");
                Consumer2 formState = FormStateFactory.create(code, session, metadata, bridgeContext, arguments);
                ClosablePageLayout page = new ClosablePageLayout(formState, false);
                // The navigator comes from the session, and its isNavigating flag guards the
                // launch below.
                PageNavigator navigator = session.k;
                ActionRunner runner = new ActionRunner(navigator, page, 7);
                // Only the first request starts a navigation
                if (!navigator.isNavigating.getAndSet(true)) {
                    // getAndSet sets the flag to true atomically, so two concurrent calls cannot
                    // both launch; nothing here resets the flag, so later calls return without
                    // navigating.
                    CoroutineUtils.launch(navigator.scope, null, null, new CoroutineTask(runner, navigator, null, 21), 3);
                }
                return unit;
            }
        }
    }
}
