/*
 * Handles values from one of three streams on behalf of a CaptionsEditorViewModel, with classId
 * fixed at construction. A connection state sets the model's initialized flag. A caption status
 * updates the model's source, status LiveData and caption list; on completion it also rewinds the
 * player, rebuilds the style and starts SuspendTask on the IO scheduler. A caption index becomes a
 * SeekToCaption request. Posts to the status LiveData are skipped while it holds Idle.
 */
package app.captions3;

import app.captions.state.ErrorState;
import app.captions.state.Idle;
import app.captions.state.Processing;
import app.captions.state.SeekToCaption;
import captionsdata.Caption;
import captioning.CaptionsStatus;
import captioning.CommonStatus;
import captioning.CompletedStatus;
import captioning.ErrorStatus;
import captioning.InProgressStatus;

import common.Checkable;
import app.media2.ConnectionState;
import app.tasks.SuspendTask;

import El.C_2;

import Fl.p_2;

import android.util.Log;

import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

import on.DefaultDispatcher;

public final class CaptionsStateHandler implements rn.j_2 {
    /**
     * Never changes after construction, so one instance only ever takes one kind of value, and the
     * cast at the top of each branch assumes the incoming value matches it.
     */
    public final int classId;
    public final CaptionsEditorViewModel viewModel;

    public CaptionsStateHandler(CaptionsEditorViewModel captionsEditorViewModel, int i) {
        this.classId = i;
        this.viewModel = captionsEditorViewModel;
    }

    // classId selects the flow being collected: 0 - caption index, 1 - processing status, other - connection state
    @Override
    public final Object i(Object obj, Jl.InteropContinuation continuation) {
        CaptionsEditorViewModel captionsEditorViewModel;
        switch (this.classId) {
            default:
                ConnectionState connectionState = (ConnectionState) obj;
                CaptionsEditorViewModel captionsEditorViewModel2 = this.viewModel;
                Ul.l.f(connectionState, "<this>");
                // Only CONNECTED counts as initialized; every other ConnectionState value clears
                // the flag.
                captionsEditorViewModel2.setInitialized(connectionState == ConnectionState.CONNECTED);
                return C_2.a;
            case 1:
                CaptionsStatus status = (CaptionsStatus) obj;
                String message = "Received new status = " + status;
                Ul.l.f(message, "message");
                Log.d("CaptionsProcessor", message);
                CaptionsEditorViewModel captionsEditorViewModel3 = this.viewModel;
                // The raw status is stored before any branching, so the model records it even for
                // CANCELED, in-progress and unhandled statuses.
                captionsEditorViewModel3.setCaptionsSource(status);
                androidx.lifecycle.MutableLiveData statusLiveData = captionsEditorViewModel3.getCaptionsStatusLiveData();
                // FAILED, DISABLED and ErrorStatus are all error outcomes; only ErrorStatus
                // is reported as CANCELED, the other two as FAILED.
                if (Ul.l.a(status, CommonStatus.FAILED) || Ul.l.a(status, CommonStatus.DISABLED) || Ul.l.a(status, ErrorStatus.INSTANCE)) {
                    // While the status LiveData holds Idle no error state is posted, and control
                    // drops to the final return of this branch.
                    if (!Ul.l.a(statusLiveData.getValue(), Idle.INSTANCE)) {
                        statusLiveData.postValue(status instanceof ErrorStatus ? ErrorState.CANCELED : ErrorState.FAILED);
                        return C_2.a;
                    }
                } else if (status instanceof InProgressStatus) {
                    Log.d("EffectEditorViewModel", "Captions processing is in progress");
                } else {
                    if (Ul.l.a(status, CommonStatus.CANCELED)) {
                        Log.d("EffectEditorViewModel", "Caption processing canceled");
                        return C_2.a;
                    }
                    // Anything other than CompletedStatus at this point is reported with the
                    // unhandled-state message and otherwise ignored.
                    if (!(status instanceof CompletedStatus)) {
                        b0_2.b("EffectEditorViewModel", "Unhandled state - " + status);
                        return C_2.a;
                    }
                    captionsEditorViewModel3.setPreviewScroller(true);
                    androidx.lifecycle.MutableLiveData listLiveData = captionsEditorViewModel3.getCaptionsListLiveData();
                    Iterable iterable = ((CompletedStatus) status).captions;
                    // Each caption becomes one Checkable whose flag is false, in source order;
                    // three captions give a three-item list.
                    ArrayList<Checkable> arrayList = new ArrayList<>(p_2.e(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(new Checkable((Caption) iterator.next(), false));
                    }
                    // postValue hands the list over asynchronously, so observers may see it only
                    // after this method has returned.
                    listLiveData.postValue(arrayList);
                    // The caption list is posted even when the status is Idle; only the switch to
                    // Processing is guarded.
                    if (!Ul.l.a(statusLiveData.getValue(), Idle.INSTANCE)) {
                        statusLiveData.postValue(Processing.INSTANCE);
                    }
                    // The player is rewound to position 0 and a fresh style is built before the
                    // background work is started.
                    captionsEditorViewModel3.getCaptionsPlayer().seekTo(0L);
                    captionsEditorViewModel3.setCaptionsStyle(captionsEditorViewModel3.createStyle());
                    captionsEditorViewModel = this.viewModel;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DefaultDispatcher.a;
                    // The same caption iterable and view model are passed to SuspendTask with
                    // selector 29, dispatched on DefaultIoScheduler.INSTANCE.
                    on.C_2.z(e0_2.m(captionsEditorViewModel), kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, null, new SuspendTask(null, iterable, captionsEditorViewModel, 29), 2);
                    return C_2.a;
                }
                return C_2.a;
            case 0:
                int intValue = ((Number) obj).intValue();
                captionsEditorViewModel = this.viewModel;
                androidx.lifecycle.MutableLiveData captionsStatus = captionsEditorViewModel.getCaptionsStatusLiveData();
                // Negative indices such as -1 never lead to a seek; 0 and above may.
                boolean validIndex = intValue >= 0;
                // Index 3 with the status at Processing posts SeekToCaption(3); the same index
                // while the status is Idle is dropped.
                if (!Ul.l.a(captionsStatus.getValue(), Idle.INSTANCE) && validIndex) {
                    captionsStatus.postValue(new SeekToCaption(intValue));
                    return C_2.a;
                }
                return C_2.a;
        }
    }
}
