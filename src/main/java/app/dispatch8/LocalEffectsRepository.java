/*
 * Serves effects from two places. Bundled assets are listed by prepareLocalEffects, logged, and
 * passed to a background SuspendTaskRunner along with the prioritized effects loaded right away
 * through the session store. The EffectRepository data source backs the observe and load calls.
 * The IO dispatcher kept by the constructor is used only for that runner, while both load methods
 * run on dataSource.ioDispatcher.
 */
package app.dispatch8;

import Fl.o_2;
import Fl.w_2;

import Ul.l;

import android.content.res.AssetManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import app.effects.coroutine.EffectsCoroutineTask;

import app.flow2.SuspendTaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import on.C_2;
import on.DefaultDispatcher;
import on.GlobalCoroutineScope;

import session2.SessionTaskHost;

import app.effects.store.EffectRepository;
import store.LoadAllEffects;

public final class LocalEffectsRepository implements EffectsRepository {
    public final EffectRepository dataSource;
    public final SessionTaskHost localStore;
    public final AssetManager assets;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LocalEffectsRepository(EffectRepository dataSource, SessionTaskHost localStore, AssetManager assets) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultDispatcher.a;
        kotlinx.coroutines.scheduling.DefaultIoScheduler ioDispatcher = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
        l.f(ioDispatcher, "ioDispatcher");
        this.dataSource = dataSource;
        this.localStore = localStore;
        this.assets = assets;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final void prepareLocalEffects(Set prioritizedEffectList) {
        try {
            List effectList;
            // A null listing of bnb-resources/effects is replaced by w_2.a, so the steps below
            // still run when the folder yields nothing.
            String[] list = assets.list("bnb-resources/effects");
            if (list != null) {
                effectList = Fl.ArrayHelpers.L(list);
            } else {
                effectList = w_2.a;
            }
            // busArtifacts, which the log reports as remaining, is computed by o_2.X from the
            // asset list and the prioritized set.
            List busArtifacts = o_2.X((Iterable) effectList, (Iterable) prioritizedEffectList);
            // elapsedRealtime is a monotonic clock, so the logged time for the synchronous
            // loadMaskEffects call is not skewed by wall-clock changes.
            long now = SystemClock.elapsedRealtime();
            ArrayList loadRemoteArtifacts = localStore.loadMaskEffects(
                    o_2.q0((Iterable) prioritizedEffectList)
            );
            long elapsedRealtime = SystemClock.elapsedRealtime() - now;
            Log.d(
                    "EffectsRepository",
                    "prepare local effects: available = "
                            + effectList
                            + ", prioritized = "
                            + prioritizedEffectList
                            + ", remaining = "
                            + busArtifacts
                            + ", time to load prioritized = "
                            + elapsedRealtime
                            + " "
            );

            // The runner receives both the prioritized artifacts already loaded and busArtifacts,
            // so the loading done above is not repeated by it.
            SuspendTaskRunner taskRunner = new SuspendTaskRunner(this, loadRemoteArtifacts, busArtifacts, null, 11);
            C_2.z(GlobalCoroutineScope.a, dispatcher, null, taskRunner, 2);
        } catch (Throwable thrown) {
            // Any throwable, including RuntimeException and Error, is rethrown unchanged.
            // sneakyThrow always throws, so the outer throw only satisfies Java's reachability
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object loadEffects(Jl.InteropContinuation continuation) {
        return C_2.K(dataSource.ioDispatcher, new LoadAllEffects(dataSource, null, 1), (Ll.c_2) continuation);
    }

    @Override
    public final LiveData getEffectsLiveData() {
        return dataSource.observeEffects();
    }

    @Override
    public final Object loadEffect(ArEffect arEffect, Jl.InteropContinuation continuation) {
        // Only the effect's name reaches the data-source task. arEffect must be non-null, because
        // getName is called on it here.
        return C_2.K(dataSource.ioDispatcher, new EffectsCoroutineTask(dataSource, arEffect.getName(), null, 8), continuation);
    }

    // Rethrows checked exceptions (such as those from AssetManager.list) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
