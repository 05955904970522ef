/*
 * Adapts one-argument callbacks for many unrelated receivers behind a single Function1. Each
 * instance binds a receiver and an integer kind, and invoke casts its argument and the receiver to
 * the types that kind expects before forwarding the call. Most kinds null-check the argument, make
 * one call and return Unit. Others update MutableStateFlow values through compareAndSet retry
 * loops, drive pane navigation, or record payment results. The largest kind trims decoded audio
 * chunks to a segment's time window and routes them to per-segment formatter queues, creating
 * further instances of this class with kind 7 as formatter callbacks.
 */
package app.payment2;

import actions.ActionHandler;
import app.session3.ButtonState;
import app.button.host.ButtonHost;
import app.cardform.CardFormState;
import app.cardform.CardFormViewModel;
import app.cardinput.CardInputController;
import collections.CollectionUtils;
import collections.CollectionUtils;
import app.common.collections.CollectionUtilsMap;
import app.common.errors.IllegalResultException;
import app.common.flow.EventChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.common.flow.StateFlowView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import app.connections.accounts.AccountsFormState;
import app.connections.accounts.AccountsHost;
import app.connections.accounts.AccountsState;
import app.connections.actions.AccountAction;
import app.connections.analytics.AccountClickEvent;
import app.connections.model.AccountSelection;
import app.connections.model.BankAccountDetails;
import app.connections.model.CardDetails;
import app.connections.model.PaymentDetails;
import app.connections.model.PaymentDetailsType;
import app.core3.Rational2;
import app.dispatch6.ActionDispatcher;
import app.events.UiEvent;
import app.events.api.EventReceiver;
import app.events.impl.EventReceiverImpl;
import app.intents.IntentHost;
import app.link.embedded.LinkEmbeddedHolder;
import linkembedded.LinkEmbeddedIdle;
import linkembedded.LinkEmbeddedState;
import app.link.events.BackEvent;
import app.link.events.CloseEvent;
import app.link.events.DismissReason;
import app.link.events.ErrorEvent;
import app.link.events.FailureReason;
import app.link.events.FlowData;
import app.link.events.FlowEvent;
import app.link.events.ResultFailure;
import app.link.navigation.NavigationCommand;
import app.link.navigation.PaneNavigator;
import app.link.results.AccountCanceled;
import app.link.results.AccountCompleted;
import app.link.results.AccountFailed;
import app.link.results.AccountResult;
import app.link.results.AccountResultData;
import app.link.results.LinkCanceled;
import app.link.results.LinkCompleted;
import app.link.results.LinkFailed;
import app.link.results.LinkResult;
import app.link.results.LinkedDetails;
import app.link.ui.LinkViewModel;
import app.link.ui.MethodState;
import app.link.ui.NewMethodSelection;
import app.link.ui.ResultEvent;
import app.link.ui.SavedMethodSelection;
import app.link.ui.ScreenState;
import app.media.AudioFrameMessage;
import app.media.StreamDecoder;
import app.di2.ModuleDefinition;
import app.media6.AudioChunk;
import app.media6.Releasable;
import app.multi.ErrorSink;
import app.multi.PaymentIntentParams;
import cards.CardBrand;
import app.core2.PaymentMethodDetails;
import app.payments.model.PaymentMethodSpec;
import app.payments.model.PaymentMethodType;
import app.payments.model.PaymentResult;
import app.paymentsheet.button.ButtonStatus;
import app.paymentsheet.callbacks.SelectionCallback;
import app.paymentsheet.events.EventData;
import app.paymentsheet.fallback.FallbackHolder;
import app.paymentsheet.handler.BillingInput;
import app.paymentsheet.handler.PaymentHandler;
import app.paymentsheet.host.PaymentHost;
import app.paymentsheet.host.PaymentState;
import app.paymentsheet.spec.PaymentSpecFactory;
import app.paymentsheet.state.DefaultSheetState;
import app.paymentsheet.state.PaneState;
import app.paymentsheet.state.SheetSelection;
import app.query.ResultQuery;
import app.query.host.QueryHost;
import app.query.result.ResultQueryBuilder;
import app.query.result.ResultQueryResult;
import app.registry.Registry;
import app.search.QueryViewModel;
import app.search.jobs.QueryJob;
import labels.ButtonLabelResolver;

import android.content.Intent;
import android.os.ParcelUuid;

import com.fenriro.sdk.ve.media.AudioDecoder$Format;
import com.fenriro.sdk.ve.media.BufferQueue;
import com.fenriro.sdk.ve.media.SingleAudioFormatter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Extends FunctionReference so each instance carries the receiver, owner class, name and signature
 * given to its constructor; invoke reads the receiver back through the inherited field.
 */
public final class DispatchingCallback extends FunctionReference implements Function1 {

	// Selects which bound function this reference forwards to
	private final int kind;

	/**
	 * The kind must agree with the receiver passed here, because invoke casts the receiver to the
	 * type its branch expects, and a mismatch surfaces as a ClassCastException from invoke. For
	 * example, the audio branch builds formatter callbacks with arity 1, a formatter queue as
	 * receiver, and kind 7.
	 */
	public DispatchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
		super(arity, receiver, owner, name, signature, flags);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		try {
			// This is the default outcome label. Only the two result-handling kinds read it: they
			// overwrite it with completed or failed, so a canceled result keeps this value.
			String status = "cancelled";
			switch (this.kind) {
				case 0: {
					String text = (String) p0;
					// Like most branches, this one rejects a null argument before forwarding, and
					// the parameter name it reports is p0.
					Intrinsics.checkNotNullParameter(text, "p0");
					((TextInputModel) this.receiver).onTextChanged(text);
					return Unit.INSTANCE;
				}
				case 1: {
					String text = (String) p0;
					Intrinsics.checkNotNullParameter(text, "p0");
					((EntryFormModel) this.receiver).onEntryChanged(text);
					return Unit.INSTANCE;
				}
				// Kinds 1 and 2 forward to the same method on the same receiver type.
				case 2: {
					String text = (String) p0;
					Intrinsics.checkNotNullParameter(text, "p0");
					((EntryFormModel) this.receiver).onEntryChanged(text);
					return Unit.INSTANCE;
				}
				case 3: {
					TimelineItem item = (TimelineItem) p0;
					Intrinsics.checkNotNullParameter(item, "p0");
					((TimelineModel) this.receiver).onItemSelected(item);
					return Unit.INSTANCE;
				}
				case 4: {
					AccountSelection selection = (AccountSelection) p0;
					Intrinsics.checkNotNullParameter(selection, "p0");
					// The selection is not acted on here. It is wrapped with the host into an
					// ActionHandler and posted through the host.
					PaymentIntentParams host = (IntentHost) this.receiver;
					host.getClass();
					host.post(new ActionHandler(host, selection, 20));
					return Unit.INSTANCE;
				}
				case 5: {
					// Kinds 5, 6, 10, 15 and 20 all forward a non-null throwable to an ErrorSink
					// receiver.
					Throwable error = (Throwable) p0;
					Intrinsics.checkNotNullParameter(error, "p0");
					((ErrorSink) this.receiver).onError(error);
					return Unit.INSTANCE;
				}
				case 6: {
					Throwable error = (Throwable) p0;
					Intrinsics.checkNotNullParameter(error, "p0");
					((ErrorSink) this.receiver).onError(error);
					return Unit.INSTANCE;
				}
				case 7: {
					// Kind 7 is the formatter output callback created by kind 9. Each message's
					// chunk is appended to the owning queue's outputChunks list.
					AudioFrameMessage message = (AudioFrameMessage) p0;
					Intrinsics.checkNotNullParameter(message, "p0");
					((com.fenriro.sdk.ve.media.AudioFormatterQueue) this.receiver).outputChunks.add(message.chunk);
					return Unit.INSTANCE;
				}
				case 8: {
					Releasable chunk = (AudioChunk) p0;
					Intrinsics.checkNotNullParameter(chunk, "p0");
					com.fenriro.sdk.ve.media.AudioTrackMixer mixer = (com.fenriro.sdk.ve.media.AudioTrackMixer) this.receiver;
					// A released mixer no longer accepts chunks, so the chunk itself is released
					// rather than handed to the mixer's timeline.
					if (!mixer.released) {
						mixer.timeline.a(chunk);
					} else {
						chunk.release();
					}
					return Unit.INSTANCE;
				}
				case 9: {
					AudioFrameMessage message = (AudioFrameMessage) p0;
					Intrinsics.checkNotNullParameter(message, "p0");
					com.fenriro.sdk.ve.media.AudioTrackMixer mixer = (com.fenriro.sdk.ve.media.AudioTrackMixer) this.receiver;
					AudioDecoder$Format format = mixer.format;
					int bytesPerSample = mixer.bytesPerSample;
					ParcelUuid uuid = message.uuid;
					AudioChunk chunk = message.chunk;
					Rational2 range = chunk.getRange();
					Map segmentsByUuid = mixer.segmentsByUuid;
					// Looks up the segment for the message's uuid. Its start, end and adjusted
					// start define the window this chunk is trimmed to.
					com.fenriro.sdk.ve.media.SingleAudioParams segment = (com.fenriro.sdk.ve.media.SingleAudioParams) CollectionUtilsMap.get(uuid, segmentsByUuid);
					Rational2 startSec = segment.startSec;
					Rational2 offset = segment.adjustedStartSec;
					Rational2 endSec = segment.endSec;
					ByteBuffer buffer = chunk.getBuffer();
					int limit = chunk.getBuffer().limit();
					Rational2 bytesPerSecond = mixer.bytesPerSecond;
					long numerator = bytesPerSecond.numerator;
					// The chunk length in seconds is built as the ratio of the buffer limit to
					// bytesPerSecond's numerator. For example, 4410 bytes at 176400 gives 0.025.
					Rational2 duration = new Rational2(limit, numerator);
					AudioChunk trimmed;
					// An empty buffer is not trimmed; only its range is shifted back by the
					// segment's adjusted start.
					if (buffer.capacity() == 0) {
						trimmed = chunk.withRange(range.subtract(offset), buffer);
					} else if (range.compareValue(startSec) < 0) {
						// Drop the part of the chunk that lies before the segment start, aligned to whole frames
						Rational2 leading = startSec.subtract(range);
						// Suppose the chunk starts at 0.5 s, the segment at 0.6 s, and there are
						// 176400 bytes per second. Then leading is 0.1 s and leadingBytes is
						// 17640; the int cast drops any fraction.
						int leadingBytes = (int) leading.multiply(bytesPerSecond).doubleValue();
						// Rounds down to whole frames of channelCount × bytesPerSample bytes. With
						// 2 channels of 2 bytes, 17643 becomes 17643 − 3 = 17640, so no frame is
						// split.
						int alignedBytes = leadingBytes - leadingBytes % (format.getChannelCount() * bytesPerSample);
						// If the aligned cut reaches or passes the end of the data, the whole
						// chunk lies before the start and is dropped.
						if (alignedBytes < buffer.limit()) {
							Rational2 shifted = offset.subtract(leading);
							long bytesNumerator = bytesPerSecond.numerator;
							// The new adjusted start moves back by the skipped time and forward by
							// the bytes actually cut. The segment entry is replaced, so later
							// chunks of this uuid are offset by the new value.
							Rational2 newOffset = shifted.add(new Rational2(alignedBytes, bytesNumerator));
							Rational2 segmentStart = segment.startSec;
							segmentsByUuid.put(uuid, new com.fenriro.sdk.ve.media.SingleAudioParams(segmentStart, endSec, newOffset));
							((Buffer) buffer).position(alignedBytes);
							Rational2 zero = new Rational2(0L, 3);
							ByteBuffer sliced = buffer.slice();
							Intrinsics.checkNotNullExpressionValue(sliced, "slice(...)");
							trimmed = chunk.withRange(zero, sliced);
						} else {
							trimmed = null;
						}
					} else if (range.add(duration).compareValue(endSec) < 0) {
						trimmed = chunk.withRange(range.subtract(offset), buffer);
					} else {
						// The chunk reaches past the segment end: stop decoding and cut off the tail
						((StreamDecoder) CollectionUtilsMap.get(uuid, mixer.decodersByUuid)).finish();
						// The overshoot past endSec is converted to bytes and truncated. For
						// example, 0.01 s at 176400 bytes per second is 1764 bytes, then aligned
						// to whole frames below.
						int trailingBytes = (int) range.add(duration).subtract(endSec).multiply(bytesPerSecond).doubleValue();
						int alignedBytes = trailingBytes - trailingBytes % (format.getChannelCount() * bytesPerSample);
						if (alignedBytes < buffer.limit()) {
							((Buffer) buffer).limit(buffer.limit() - alignedBytes);
							trimmed = chunk.withRange(range.subtract(offset), buffer);
						} else {
							trimmed = null;
						}
					}
					// A dropped chunk is released below. A kept chunk goes to the segment's
					// formatter queue, or straight to the output queue when the uuid has no queue.
					if (trimmed != null) {
						com.fenriro.sdk.ve.media.AudioFormatterQueue group = (com.fenriro.sdk.ve.media.AudioFormatterQueue) mixer.audioFormatters.get(uuid);
						if (group != null) {
							group.pendingChunks.add(trimmed);
							// Formatters are built once per queue, on its first kept chunk. The
							// flag is set first, so later chunks skip this block.
							if (!group.formattersBuilt) {
								group.formattersBuilt = true;
								Rational2 firstRange = trimmed.getRange();
								Iterable filterGraphs = (Iterable) group.filterGraphs;
								ArrayList pending = new ArrayList<>();
								for (Object filterGraph : filterGraphs) {
									// Only filter graphs whose end lies after the first kept
									// chunk's start get a formatter; graphs that already ended are
									// skipped.
									if (((com.fenriro.sdk.ve.media.FilterGraphInfo) filterGraph).endSec.compareValue(firstRange) > 0) {
										pending.add(filterGraph);
									}
								}
								int capacity = CollectionUtils.collectionSizeOrDefault(pending, 10);
								ArrayList formatters = new ArrayList<>(capacity);
								for (com.fenriro.sdk.ve.media.FilterGraphInfo graphInfo : (ArrayList<com.fenriro.sdk.ve.media.FilterGraphInfo>) pending) {
									UUID randomUuid = UUID.randomUUID();
									ParcelUuid formatterUuid = new ParcelUuid(randomUuid);
									String filterGraph = graphInfo.filterGraph;
									// Each formatter reports output through a new instance of this
									// class with kind 7 bound to the queue, so its output lands in
									// that queue's outputChunks.
									DispatchingCallback onNewData = new DispatchingCallback(1, group, com.fenriro.sdk.ve.media.AudioFormatterQueue.class,
											"onFormatterNewData",
											"onFormatterNewData(Lcom/fenriro/sdk/ve/processing/AudioFrameParams;)V",
											0, 7);
									BufferQueue bufferQueue = (BufferQueue) group.bufferQueue;
									SingleAudioFormatter formatter = new SingleAudioFormatter(formatterUuid, filterGraph, bufferQueue, onNewData);
									Rational2 graphStart = graphInfo.startSec;
									Rational2 graphEnd = graphInfo.endSec;
									// Each formatter is paired with its graph's start and end
									// times.
									formatters.add(new com.fenriro.sdk.ve.media.AudioFormatterRange(graphStart, graphEnd, formatter));
								}
								group.formatters = new ArrayList<>(CollectionUtils.toList(formatters));
							}
							// Called only after the chunk has been appended to pendingChunks and
							// the formatters exist.
							mixer.drainSamples(group, uuid);
						} else {
							mixer.outputQueue.put(new AudioFrameMessage(uuid, trimmed));
						}
					} else {
						// A chunk that was cut away entirely is released rather than forwarded.
						chunk.release();
					}
					return Unit.INSTANCE;
				}
				case 10: {
					Throwable error = (Throwable) p0;
					Intrinsics.checkNotNullParameter(error, "p0");
					((ErrorSink) this.receiver).onError(error);
					return Unit.INSTANCE;
				}
				case 11: {
					FlowEvent event = (FlowEvent) p0;
					Intrinsics.checkNotNullParameter(event, "p0");
					PaneNavigator navigator = (PaneNavigator) this.receiver;
					navigator.getClass();
					FlowData data = event.getData();
					// Any data carried by the event is applied first, whatever the event type.
					if (data != null) {
						navigator.applyData(data);
					}
					// Close and error events need nothing beyond applying their data.
					if (!(event instanceof CloseEvent) && !(event instanceof ErrorEvent)) {
						if (event instanceof BackEvent) {
							DismissReason reason = ((BackEvent) event).reason;
							// Each dismiss reason maps to its own navigation command. A logged-out
							// back event first reports a failure with null. An unknown reason
							// throws.
							switch (reason) {
								case BackPressed:
									navigator.navigate(new NavigationCommand(navigator, 1));
									break;
								case LoggedOut:
									navigator.onFailure(null);
									navigator.navigate(new NavigationCommand(navigator, 2));
									break;
								case PayAnotherWay:
									navigator.navigate(new NavigationCommand(navigator, 3));
									break;
								default:
									throw new IllegalResultException(0);
							}
						} else {
							// Apart from close, error and back events, only a ResultFailure is
							// accepted and its failure is passed to onFailure. Any other event
							// type throws.
							if (!(event instanceof ResultFailure)) {
								throw new IllegalResultException(0);
							}
							navigator.onFailure(((ResultFailure) event).failure);
						}
					}
					return Unit.INSTANCE;
				}
				case 12: {
					FlowEvent event = (FlowEvent) p0;
					Intrinsics.checkNotNullParameter(event, "p0");
					PaneNavigator navigator = (PaneNavigator) this.receiver;
					navigator.getClass();
					FlowData data = event.getData();
					if (data != null) {
						navigator.applyData(data);
					}
					// The holder is fetched from the session's provider on each event.
					LinkEmbeddedHolder holder = (LinkEmbeddedHolder) navigator.session.graph.linkStateProvider.get();
					LinkEmbeddedState current = (LinkEmbeddedState) holder.stateView.source.getValue();
					androidx.lifecycle.c0_2 savedState = holder.savedStateHandle;
					// The current state is read only to be null-checked, and is not used
					// afterwards.
					Intrinsics.checkNotNullParameter(current, "it");
					LinkEmbeddedIdle idle = LinkEmbeddedIdle.INSTANCE;
					// An idle LinkEmbeddedState is passed with the LINK_EMBEDDED_STATE_KEY string
					// for every event, whether or not it failed.
					savedState.e(new LinkEmbeddedState(idle), "LINK_EMBEDDED_STATE_KEY");
					// Only failures update the pane. A new PaneState carrying the failure is
					// stored on the session, and its mapped view state is emitted.
					if (event instanceof ResultFailure) {
						FailureReason failure = ((ResultFailure) event).failure;
						PaneState paneState = new PaneState(false, failure, null, 5);
						navigator.session.paneState = paneState;
						navigator.viewState.emit(navigator.mapper.toViewState(paneState));
					}
					return Unit.INSTANCE;
				}
				case 13: {
					// This is the only kind that returns a computed value rather than Unit, and it
					// accepts a null argument.
					ResultQuery query = (ResultQuery) p0;
					((QueryHost) this.receiver).getClass();
					ResultQueryResult result;
					// A null query falls back to building from ResultQueryResult.DEFAULT. Both
					// paths fetch the builder from the Registry singleton.
					if (query == null) {
						ResultQueryBuilder builder = (ResultQueryBuilder) Registry.getInstance().get(ResultQueryBuilder.class);
						builder.getClass();
						result = builder.fromResult(ResultQueryResult.DEFAULT);
					} else {
						result = ((ResultQueryBuilder) Registry.getInstance().get(ResultQueryBuilder.class)).fromQuery(query);
					}
					return result;
				}
				case 14: {
					UiEvent event = (UiEvent) p0;
					Intrinsics.checkNotNullParameter(event, "p0");
					((EventReceiverImpl) (EventReceiver) this.receiver).onEvent(event);
					return Unit.INSTANCE;
				}
				case 15: {
					Throwable error = (Throwable) p0;
					Intrinsics.checkNotNullParameter(error, "p0");
					((ErrorSink) this.receiver).onError(error);
					return Unit.INSTANCE;
				}
				case 16: {
					// Null event data is accepted. It leaves no spec, so the button ends up
					// disabled.
					EventData eventData = (EventData) p0;
					PaymentHost host = (PaymentHost) this.receiver;
					PaymentHandler handler = host.handler;
					PaymentMethodType cardType = PaymentMethodType.Card;
					String code = cardType.code;
					handler.getClass();
					Intrinsics.checkNotNullParameter(code, "selectedPaymentMethodCode");
					PaymentMethodSpec spec;
					// A spec is built only from non-null event data, and always for the card
					// method code.
					if (eventData != null) {
						spec = PaymentSpecFactory.create(eventData, code, handler.paymentConfig);
					} else {
						spec = null;
					}
					// The handler's selection is updated even when the data is null.
					handler.updateSelection(eventData, cardType.code);
					MutableStateFlow stateFlow = host.stateFlow;
					Object value;
					// This is a compareAndSet retry loop. It re-reads the state and retries until
					// no other writer changed it in between, so the copy always starts from the
					// latest value. The button is Enabled exactly when a spec was built.
					while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
							PaymentState.copy((PaymentState) value, spec != null ? ButtonStatus.Enabled : ButtonStatus.Disabled, spec, null, 43))) {}
					return Unit.INSTANCE;
				}
				case 17: {
					String query = (String) p0;
					Intrinsics.checkNotNullParameter(query, "p0");
					QueryViewModel viewModel = (QueryViewModel) this.receiver;
					viewModel.getClass();
					// Starts a QueryJob for the text through the view model and registers the
					// returned job with jobTracker.
					viewModel.jobTracker.track(PaymentIntentParams.execute(viewModel, new QueryJob(query, viewModel, null, 2), new ModuleDefinition(19)));
					return Unit.INSTANCE;
				}
				case 18: {
					BillingInput input = (BillingInput) p0;
					// Uses the same compareAndSet retry loop to copy the form state with the new
					// billing input, which may be null.
					MutableStateFlow stateFlow = ((CardFormViewModel) this.receiver).stateFlow;
					Object value;
					while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
							CardFormState.copy((CardFormState) value, null, false, input, null, null, false, 59))) {}
					return Unit.INSTANCE;
				}
				case 19: {
					CardBrand brand = (CardBrand) p0;
					Intrinsics.checkNotNullParameter(brand, "p0");
					// Uses the same loop, but passes the brand where the billing branch passes the
					// input.
					MutableStateFlow stateFlow = ((CardFormViewModel) this.receiver).stateFlow;
					Object value;
					while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
							CardFormState.copy((CardFormState) value, null, false, null, brand, null, false, 55))) {}
					return Unit.INSTANCE;
				}
				case 20: {
					Throwable error = (Throwable) p0;
					Intrinsics.checkNotNullParameter(error, "p0");
					((ErrorSink) this.receiver).onError(error);
					return Unit.INSTANCE;
				}
				case 21: {
					AccountSelection selection = (AccountSelection) p0;
					Intrinsics.checkNotNullParameter(selection, "p0");
					AccountsHost host = (AccountsHost) this.receiver;
					host.getClass();
					String accountId = selection.id;
					StateFlowView stateFlow = host.stateFlow;
					AccountsFormState current = (AccountsFormState) ((AccountsState) stateFlow.source.getValue()).accounts.get();
					if (current != null) {
						// The click event reports the state the click leads to: selected is true
						// when the id is not yet among the selected ids.
						boolean selected = !current.selectedIds.contains(accountId);
						FinancialConnectionsSessionManifest.Pane pane = AccountsHost.PANE;
						boolean singleSelect = current.singleSelect;
						AccountClickEvent clickEvent = new AccountClickEvent(pane, selected, singleSelect, accountId);
						host.eventTracker.track(clickEvent);
					}
					// The state is read again after tracking. If no form state exists now, the
					// click fails with IllegalArgumentException, whereas tracking above was simply
					// skipped.
					Object state = ((AccountsState) stateFlow.source.getValue()).accounts.get();
					if (state == null) {
						throw new IllegalArgumentException("Required value was null.");
					}
					AccountsFormState formState = (AccountsFormState) state;
					List selectedIds = formState.selectedIds;
					AccountAction action;
					// Unless skipPrompt is set, selectionAction may supply an action that takes
					// over the click. The selection changes directly only when it yields none or
					// prompting is skipped.
					if (!formState.skipPrompt && (action = AccountsHost.selectionAction(selection, formState)) != null) {
						host.handleAction(action);
					} else {
						// Single select replaces the list with just this id. Otherwise the id is
						// toggled: from [a, b], clicking b gives [a] and clicking c gives [a, b,
						// c].
						List updatedIds = formState.singleSelect ? CollectionUtils.listOf(accountId)
								: selectedIds.contains(accountId) ? CollectionUtils.minus((Iterable) selectedIds, accountId) : CollectionUtils.plus((Collection) selectedIds, accountId);
						host.setState(new ActionDispatcher(formState, updatedIds, 6));
					}
					return Unit.INSTANCE;
				}
				case 22: {
					SheetSelection selection = (SheetSelection) p0;
					SelectionCallback callback = (SelectionCallback) this.receiver;
					((Function1) callback.delegate).invoke(selection);
					FallbackHolder fallback = callback.fallback;
					((MutableStateFlow) fallback.flow).setValue(selection == null ? (DefaultSheetState) fallback.defaultState : null);
					return Unit.INSTANCE;
				}
				case 23: {
					ButtonState buttonState = (ButtonState) p0;
					Intrinsics.checkNotNullParameter(buttonState, "p0");
					ButtonHost host = (ButtonHost) this.receiver;
					host.getClass();
					MutableStateFlow flow = host.buttonState;
					flow.getClass();
					// The write is unconditional.
					flow.setValue(buttonState);
					return Unit.INSTANCE;
				}
				case 24: {
					ButtonLabelResolver label = (ButtonLabelResolver) p0;
					((ButtonHost) this.receiver).setLabel(label);
					return Unit.INSTANCE;
				}
				case 25: {
					SheetSelection selection = (SheetSelection) p0;
					SelectionCallback callback = (SelectionCallback) this.receiver;
					((Function1) callback.delegate).invoke(selection);
					FallbackHolder fallback = callback.fallback;
					((MutableStateFlow) fallback.flow).setValue(selection == null ? (DefaultSheetState) fallback.defaultState : null);
					return Unit.INSTANCE;
				}
				case 26: {
					LinkResult result = (LinkResult) p0;
					Intrinsics.checkNotNullParameter(result, "p0");
					LinkViewModel viewModel = (LinkViewModel) this.receiver;
					// The has_launched key and FALSE are passed to the saved-state handle first,
					// for every result.
					viewModel.savedStateHandle.e(Boolean.FALSE, "has_launched");
					boolean isSuccess = result instanceof LinkCompleted;
					LinkCompleted completed;
					if (isSuccess) {
						completed = (LinkCompleted) result;
					} else {
						completed = null;
					}
					EventChannel eventChannel = viewModel.events;
					// Completed and failed results set the status, and canceled keeps the default.
					// Any other result type throws before an event is emitted.
					if (isSuccess) {
						status = "completed";
					} else if (result instanceof LinkFailed) {
						status = "failed";
					} else if (!(result instanceof LinkCanceled)) {
						throw new IllegalResultException(0);
					}
					// Only a completed result carries an intent into the event. The payment
					// details id is always null for this kind.
					PaymentResult intent = completed != null ? completed.intent : null;
					eventChannel.emit(new ResultEvent(status, null, intent));
					if (isSuccess) {
						LinkCompleted success = (LinkCompleted) result;
						MutableStateFlow stateFlow = viewModel.screenState;
						Object expected;
						ScreenState screenState;
						NewMethodSelection newSelection;
						String label;
						String detail;
						String intentId;
						ButtonLabelResolver buttonLabel;
						boolean flagged;
						// The new method state is built inside the compareAndSet loop, so a retry
						// re-reads the screen state. The intent id is null when the result has no
						// intent.
						do {
							Object value;
							expected = value = stateFlow.getValue();
							screenState = (ScreenState) value;
							PaymentMethodDetails paymentMethod = success.paymentMethod;
							newSelection = new NewMethodSelection(paymentMethod);
							label = success.label;
							detail = success.detail;
							PaymentResult successIntent = success.intent;
							intentId = successIntent != null ? successIntent.getId() : null;
							buttonLabel = LinkViewModel.primaryButtonLabel(viewModel, false);
							flagged = success.flagged;
						} while (!stateFlow.compareAndSet(expected,
								com.google.android.gms.internal.mlkit_vision_face_bundled.p0_2.b(screenState,
								new MethodState(newSelection, label, detail, intentId, null, buttonLabel, false, flagged))));
					} else if (result instanceof LinkFailed) {
						// A failure sets an error built from a fixed resource id, while a cancel
						// clears the error with null.
						viewModel.setError(X5_2.d(2131952696));
					} else {
						if (!(result instanceof LinkCanceled)) {
							throw new IllegalResultException(0);
						}
						viewModel.setError(null);
					}
					return Unit.INSTANCE;
				}
				case 27: {
					AccountResult result = (AccountResult) p0;
					Intrinsics.checkNotNullParameter(result, "p0");
					LinkViewModel viewModel = (LinkViewModel) this.receiver;
					viewModel.getClass();
					viewModel.savedStateHandle.e(Boolean.FALSE, "has_launched");
					boolean isSuccess = result instanceof AccountCompleted;
					AccountCompleted completed;
					if (isSuccess) {
						completed = (AccountCompleted) result;
					} else {
						completed = null;
					}
					EventChannel eventChannel = viewModel.events;
					if (isSuccess) {
						status = "completed";
					} else if (result instanceof AccountFailed) {
						status = "failed";
					} else if (!(result instanceof AccountCanceled)) {
						throw new IllegalResultException(0);
					}
					AccountResultData resultData;
					LinkedDetails linked;
					PaymentDetails linkedPaymentDetails;
					String paymentDetailsId;
					// Walks completed, then data, then linked, then paymentDetails; any null along
					// the way leaves the id null.
					if (completed != null && (resultData = completed.data) != null && (linked = resultData.linked) != null && (linkedPaymentDetails = linked.paymentDetails) != null) {
						paymentDetailsId = linkedPaymentDetails.id;
					} else {
						paymentDetailsId = null;
					}
					AccountResultData intentData;
					PaymentResult intent;
					if (completed != null && (intentData = completed.data) != null) {
						intent = intentData.intent;
					} else {
						intent = null;
					}
					eventChannel.emit(new ResultEvent(status, paymentDetailsId, intent));
					if (isSuccess) {
						AccountResultData data = ((AccountCompleted) result).data;
						PaymentResult dataIntent = data.intent;
						String intentId = null;
						if (dataIntent != null) {
							intentId = dataIntent.getId();
						}
						LinkedDetails linkedDetails = data.linked;
						// A completed result without linked details sets the same error as a
						// failure.
						if (linkedDetails != null) {
							MutableStateFlow stateFlow = viewModel.screenState;
							PaymentDetails paymentDetails = linkedDetails.paymentDetails;
							PaymentDetailsType type = paymentDetails.details;
							String detailsId = paymentDetails.id;
							// Cards pass true to primaryButtonLabel and put card.flagged in the
							// seventh MethodState argument, with false in the eighth. Bank
							// accounts pass false for all three.
							if (type instanceof CardDetails) {
								Object expected;
								ScreenState screenState;
								SavedMethodSelection savedSelection;
								String label;
								String detail;
								String selectedDetailsId;
								ButtonLabelResolver buttonLabel;
								boolean flagged;
								do {
									Object value;
									expected = value = stateFlow.getValue();
									screenState = (ScreenState) value;
									savedSelection = new SavedMethodSelection(detailsId);
									CardDetails card = (CardDetails) type;
									label = card.label;
									detail = card.detail;
									selectedDetailsId = paymentDetails.id;
									buttonLabel = LinkViewModel.primaryButtonLabel(viewModel, true);
									flagged = card.flagged;
								} while (!stateFlow.compareAndSet(expected,
										com.google.android.gms.internal.mlkit_vision_face_bundled.p0_2.b(screenState,
										new MethodState(savedSelection, label, detail, intentId, selectedDetailsId, buttonLabel, flagged, false))));
							} else if (type instanceof BankAccountDetails) {
								Object expected;
								ScreenState screenState;
								SavedMethodSelection savedSelection;
								String label;
								String detail;
								String selectedDetailsId;
								ButtonLabelResolver buttonLabel;
								do {
									Object value;
									expected = value = stateFlow.getValue();
									screenState = (ScreenState) value;
									savedSelection = new SavedMethodSelection(detailsId);
									BankAccountDetails bankAccount = (BankAccountDetails) type;
									label = bankAccount.label;
									detail = bankAccount.detail;
									selectedDetailsId = paymentDetails.id;
									buttonLabel = LinkViewModel.primaryButtonLabel(viewModel, false);
								} while (!stateFlow.compareAndSet(expected,
										com.google.android.gms.internal.mlkit_vision_face_bundled.p0_2.b(screenState,
										new MethodState(savedSelection, label, detail, intentId, selectedDetailsId, buttonLabel, false, false))));
							} else {
								// A null details type sets the error, and any unrecognised type
								// throws.
								if (type != null) {
									throw new IllegalResultException(0);
								}
								viewModel.setError(X5_2.d(2131952696));
							}
						} else {
							viewModel.setError(X5_2.d(2131952696));
						}
					} else if (result instanceof AccountFailed) {
						viewModel.setError(X5_2.d(2131952696));
					} else {
						if (!(result instanceof AccountCanceled)) {
							throw new IllegalResultException(0);
						}
						viewModel.setError(null);
					}
					return Unit.INSTANCE;
				}
				case 28: {
					List brands = (List) p0;
					Intrinsics.checkNotNullParameter(brands, "p0");
					CardInputController controller = (CardInputController) this.receiver;
					CardBrandView cardBrandView = controller.brandView;
					// The brand read before the list changes decides whether the shown brand must
					// fall back.
					CardBrand currentBrand = cardBrandView.d().c;
					cardBrandView.j(brands);
					// If the previously shown brand is no longer offered, CardBrand.Unknown is
					// passed to the view.
					if (!brands.contains(currentBrand)) {
						cardBrandView.f(CardBrand.Unknown);
					}
					// Brand state is recomputed from the card number's current value after the
					// list change.
					controller.brandState = CardInputController.resolveBrandState(controller.numberInput.currentValue());
					CardBrand firstBrand = (CardBrand) CollectionUtils.firstOrNull(brands);
					// The CVC field is set up for the first offered brand, or for Unknown when the
					// list is empty.
					CardBrand brand = firstBrand == null ? CardBrand.Unknown : firstBrand;
					CvcEditText cvcEditText = controller.cvcEditText;
					String cvcHint = controller.cvcHint;
					int m0 = CvcEditText.m0;
					cvcEditText.k(brand, cvcHint, null, null);
					return Unit.INSTANCE;
				}
				default: {
					// Any kind not listed above, including negative values, treats the argument as
					// an Intent and starts it from the receiver activity.
					Intent intent = (Intent) p0;
					((PaymentAuthWebViewActivity) this.receiver).startActivity(intent);
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			// Catches every throwable, including a ClassCastException from a kind paired with the
			// wrong receiver, and rethrows it unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions of the forwarded calls without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as is. The
		// method never returns normally; its RuntimeException return type lets callers write
		// throw.
		throw (T) thrown;
	}
}
