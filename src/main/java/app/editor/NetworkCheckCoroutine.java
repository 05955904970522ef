/*
 * Coroutine body with five jobs chosen by label. Label 0 clears the editor player and runs or
 * confirms a pending action; 1 reports a network check to a listener; 2 checks for internet access
 * on a template player; 3 tracks an analytics event and sets a state; 4, or any other label,
 * clears a state holder and cancels a job. Each constructor fills argument, receiver and flag for
 * the labels it serves. n copies those into a fresh instance and adds the invoke argument, and
 * invoke returns Unit whatever the body returns.
 */
package app.editor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import analytics.AnalyticsTracker;
import app.dialog.BaseViewModel;
import app.video2.VideoPlayer;
import connection.NetworkWaitCoroutine;
import jobs.SessionJob;
import jobs.SessionJobImpl;
import network.NetworkListener;
import work.constraints.NetworkState;
import effects.timed.EffectStacks;
import state.StateHolder;
import state.Switchable;
import template.editor.TemplateEditorPlayer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlayerClipUpdates;
import com.stripe.android.networking.PaymentAnalyticsEvent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-label boolean. It is a confirmation switch for 0, passed on for 1 and 2, the invoke
     * argument for 3 and a guard for 4.
     */
    public boolean flag;
    public final Object argument;
    public final int label;
    /**
     * Holds the invoke argument for labels 0 to 2 but a constructor value for 3 and 4, so n only
     * overwrites it for the first three.
     */
    public Object receiver;

    public NetworkCheckCoroutine(NetworkState networkState, boolean z, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.argument = networkState;
        this.flag = z;
    }

    /**
     * Serves labels 0 and 2: n passes an EditorViewModel for 0 and a TemplateEditorPlayer for 2.
     */
    public NetworkCheckCoroutine(Continuation continuation, BaseViewModel viewModel, boolean z, int i) {
        super(2, continuation);
        this.label = i;
        this.argument = viewModel;
        this.flag = z;
    }

    public NetworkCheckCoroutine(AnalyticsTracker analyticsTracker, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.label = 3;
        this.receiver = analyticsTracker;
        this.argument = state;
    }

    public NetworkCheckCoroutine(boolean z, StateHolder stateHolder, SessionJob sessionJob, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.flag = z;
        this.receiver = stateHolder;
        this.argument = sessionJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Whatever invokeSuspend returns is dropped. The branches differ only in the cast of their
        // first argument.
        switch (this.label) {
            case 0: {
                NetworkCheckCoroutine networkCheckCoroutine = (NetworkCheckCoroutine) n((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                networkCheckCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                NetworkCheckCoroutine networkCheckCoroutine = (NetworkCheckCoroutine) n((Continuation) obj2, (NetworkListener) obj);
                Unit unit = Unit.INSTANCE;
                networkCheckCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                NetworkCheckCoroutine networkCheckCoroutine = (NetworkCheckCoroutine) n((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                networkCheckCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                NetworkCheckCoroutine networkCheckCoroutine = (NetworkCheckCoroutine) n((Continuation) obj2, (Boolean) obj);
                Unit unit = Unit.INSTANCE;
                networkCheckCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                NetworkCheckCoroutine networkCheckCoroutine = (NetworkCheckCoroutine) n((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                networkCheckCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                NetworkCheckCoroutine networkCheckCoroutine = new NetworkCheckCoroutine(continuation, (EditorViewModel) this.argument, this.flag, 0);
                networkCheckCoroutine.receiver = obj;
                return networkCheckCoroutine;
            case 1:
                NetworkCheckCoroutine networkCheckCoroutine2 = new NetworkCheckCoroutine((NetworkState) this.argument, this.flag, continuation);
                networkCheckCoroutine2.receiver = obj;
                return networkCheckCoroutine2;
            case 2:
                NetworkCheckCoroutine networkCheckCoroutine3 = new NetworkCheckCoroutine(continuation, (TemplateEditorPlayer) this.argument, this.flag, 2);
                networkCheckCoroutine3.receiver = obj;
                return networkCheckCoroutine3;
            case 3:
                // The tracker is carried over from receiver and the invoke argument becomes flag,
                // so a null argument would throw when unboxed.
                NetworkCheckCoroutine networkCheckCoroutine4 = new NetworkCheckCoroutine((AnalyticsTracker) this.receiver, (MutableState) this.argument, continuation);
                networkCheckCoroutine4.flag = ((Boolean) obj).booleanValue();
                return networkCheckCoroutine4;
            default:
                // Label 4 ignores the invoke argument and copies all three fields.
                return new NetworkCheckCoroutine(this.flag, (StateHolder) this.receiver, (SessionJob) this.argument, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean connected = false;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (i) {
            case 0: {
                H4_2.j(obj);
                EditorViewModel editorViewModel = (EditorViewModel) argument;
                // The pending action is built before the player is touched. It is then either run
                // now or handed to a ConfirmEditorAction for askConfirmation.
                PendingEditorAction pendingAction = new PendingEditorAction(editorViewModel, 0);
                VideoPlayer player = editorViewModel.player;
                // Both player updates are skipped when player is null, and the action below still
                // runs or is confirmed.
                if (player != null) {
                    player.setEffects(new EffectStacks(null, 3));
                }
                VideoPlayer currentPlayer = editorViewModel.player;
                if (currentPlayer != null) {
                    PlayerClipUpdates.c(currentPlayer, EmptyList.INSTANCE);
                }
                if (this.flag) {
                    editorViewModel.askConfirmation(new ConfirmEditorAction(editorViewModel, pendingAction, 0));
                } else {
                    pendingAction.run();
                }
                return unit;
            }
            case 1: {
                // The listener is the invoke argument that n stored in receiver.
                NetworkListener networkListener = (NetworkListener) this.receiver;
                H4_2.j(obj);
                networkListener.onNetworkChecked((NetworkState) argument, this.flag);
                return unit;
            }
            case 2: {
                H4_2.j(obj);
                TemplateEditorPlayer templateEditorPlayer = (TemplateEditorPlayer) argument;
                ConnectivityManager connectivityManager = templateEditorPlayer.networkMonitor.connectivityManager;
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // connected stays false if there is no active network, no capabilities for it, or
                // no INTERNET capability.
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                }
                if (connected) {
                    // Only the connected path sets availability here. Otherwise a
                    // NetworkWaitCoroutine with the same flag is handed to on.C_2.z with e0_2.m of
                    // the player, and setInternetAvailable is not called.
                    templateEditorPlayer.setInternetAvailable(true);
                } else {
                    on.C_2.z(androidx.lifecycle.e0_2.m(templateEditorPlayer), null, null, new NetworkWaitCoroutine(this.flag, templateEditorPlayer, null, 1), 3);
                }
                return unit;
            }
            case 3:
                H4_2.j(obj);
                // flag here is the Boolean given to invoke; false does nothing.
                if (this.flag) {
                    ((AnalyticsTracker) this.receiver).track(PaymentAnalyticsEvent.CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields);
                    ((MutableState) argument).setValue(Boolean.TRUE);
                }
                return unit;
            default:
                H4_2.j(obj);
                // When flag is false, neither the state holder nor the job is touched. When it is
                // true, the holder is cleared first and then the job, which may be null, is
                // cancelled.
                if (this.flag) {
                    ((Switchable) (StateHolder) this.receiver).clear(true);
                    SessionJob sessionJob = (SessionJob) argument;
                    if (sessionJob != null) {
                        ((SessionJobImpl) sessionJob).cancel();
                    }
                }
                return unit;
        }
    }
}
