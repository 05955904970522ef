/*
 * Maps AccessTokenAppIdPair keys to AppEventStore values and moves batched events into them.
 * flushEvents walks a batch's events map; for each key it gets or creates a store through
 * getOrCreateState and appends that key's events in list order. countEvents sums the sizes of all
 * stores, and getKeys exposes the map's live key set. Every non-constructor method is synchronized
 * on the instance, and countEvents additionally locks each store while reading its size.
 */
package stateflow;

import android.content.Context;

import appevents.AccessTokenAppIdPair;
import appevents.AppEvent;
import appevents.AppEventStore;
import appevents.EventBatch;

import app.tracking.VideoCodecConfig;
import attribution.VideoCodecRegistry;

import builders.Accumulator;

import app.guard.ExceptionGuard;

import app.core2.DeviceGuidLayout;

import app.editor3.EditorActionAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sdk.ApplicationHolder;

import settings.Settings;

public final class SessionStateMap {

    /**
     * On a miss, a store is built from the codec config found for the application context and the
     * anonymous device GUID. If no config is found, it returns null and stores nothing. A found or
     * new store is put back under the key, so a hit rewrites the same entry.
     */
    public synchronized AppEventStore getOrCreateState(final AccessTokenAppIdPair accessTokenAppId) {
        AppEventStore state = (AppEventStore) stateMap.get(accessTokenAppId);
        if (state == null) {
            Context context = ApplicationHolder.getApplicationContext();
            VideoCodecConfig config = VideoCodecRegistry.fromContext(context);
            if (config != null) {
                state = new AppEventStore(config, DeviceGuidLayout.getAnonymousDeviceGuid(context));
            }
        }
        if (state == null) {
            return null;
        }
        this.stateMap.put(accessTokenAppId, state);
        return state;
    }

    
    /**
     * Raw HashMap; getState, getOrCreateState and countEvents cast its values to AppEventStore.
     */
    public final HashMap stateMap;

    public SessionStateMap(
         final Set configs
    ) { 
        this.stateMap = new HashMap();
        for (final ConfigHolder holder: (Set<ConfigHolder>) configs) {
            final Settings config = holder.settings;
            this.stateMap.put(ScreenUtils.class, config);
        }
    }

    
    /**
     * The batch's entries are read only if ExceptionGuard does not flag the batch. If the batch is
     * flagged, or reading its entries throws, entries stays null and nothing is added. Keys for
     * which no store can be created are skipped, and their events are dropped.
     */
    public synchronized void flushEvents(final EventBatch eventsToPersist) {
        boolean crashing = ExceptionGuard.isCrashing(eventsToPersist);
        Set entries = null;
        if (!crashing) {
            try {
                Set entrySet = eventsToPersist.events.entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "events.entries");
                entries = entrySet;
            }
            catch (final Throwable t) {
                ExceptionGuard.handleThrowable(t, eventsToPersist);
            }
        }
        if (entries == null) {
            return;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) entries) {
            final AppEventStore profile = this.getOrCreateState((AccessTokenAppIdPair) entry.getKey());
            if (profile != null) {
                for (final AppEvent event : (List<AppEvent>) entry.getValue()) {
                    profile.addEvent(event);
                }
            }
        }
    }

    
    /**
     * Plain lookup that never creates a store; it returns null for an unknown key.
     */
    public synchronized AppEventStore getState(final AccessTokenAppIdPair accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (AppEventStore) this.stateMap.get(accessTokenAppIdPair);
    }

    /**
     * Example: two stores holding 3 and 4 events give 7. A store flagged by ExceptionGuard, or one
     * whose size read throws, counts as 0 and does not abort the sum.
     */
    public synchronized int countEvents() {
        int count = 0;
        for (final AppEventStore profile : (Collection<AppEventStore>) this.stateMap.values()) {
            int size = 0;
            // Lock order is this map first, then the store; code that takes the same two locks
            // should follow that order.
            synchronized (profile) {
                if (!ExceptionGuard.isCrashing(profile)) {
                    try {
                        size = profile.events.size();
                    }
                    catch (final Throwable t) {
                        ExceptionGuard.handleThrowable(t, profile);
                    }
                }
            }
            count += size;
        }
        return count;
    }

    
    
    /**
     * Returns HashMap's key view, not a copy. It reflects later puts, removing from it removes map
     * entries, and iterating it outside this object's lock is unsynchronized.
     */
    public synchronized Set getKeys() {
        final Set keySet = this.stateMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    public SessionStateMap(Accumulator builder) {
        this.stateMap = new HashMap();
    }

    /**
     * Uses stateAdapter.target itself as the map rather than a copy, so changes through either are
     * visible to both. The cast fails if target is not a HashMap.
     */
    public SessionStateMap(EditorActionAdapter stateAdapter) {
        this.stateMap = (java.util.HashMap)stateAdapter.target;
    }

    /**
     * Every id, including the default, leaves stateMap empty.
     */
    public SessionStateMap(int i) {
        switch(i) {
            default:
                stateMap = new HashMap();
                new HashMap();
                break;
            case 4:
                stateMap = new HashMap();
                break;
            case 5:
                stateMap = new HashMap();
                break;
            case 6:
                stateMap = new HashMap();
                break;
        }
    }  
}
