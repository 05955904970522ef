/*
 * View model base that runs external events off the calling thread.
 */
package app.dialog;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.j0_2;

import analytics.external.ExternalEvent;

import app.media.decoder.DecoderCallback;

import app.camera.config2.CacheHolder;

import app.dispatch8.DispatchContinuation;

public abstract class BaseViewModel extends j0_2 {

    public final void launchAction(ExternalEvent action) {
        if (action == null) {
            return;
        }
        // The action is wrapped in a DispatchContinuation and launched in the scope that e0_2.m
        // gives for this model, on the dispatcher held by CacheHolder.cache. The cast requires
        // that dispatcher to be a DefaultIoScheduler.
        kotlinx.coroutines.CoroutineScope scope = e0_2.m(this);
        DecoderCallback decoderCallback = CacheHolder.cache;
        on.C_2.z(scope, (kotlinx.coroutines.scheduling.DefaultIoScheduler) decoderCallback.dispatcher, null, new DispatchContinuation(null, action), 2);
    }
}
