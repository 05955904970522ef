package app.session2;

import android.view.View;

import app.occlusion.RootViewKey;
import app.occlusion.ViewSource;
import app.session4.SegmentState;
import persistence.InstallationEntry;
import persistence.RegistrationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class holding several bodies, picked by kind:
 * 5 the contact details read from a scanned barcode (name, organization, title, phones, e-mails,
 * urls, addresses);
 * 7 the builder of a persisted installation entry (fid, status, tokens and their times);
 * any other instance is the session recorder's registry of sensitive views: the views registered
 * as sensitive, the views excluded from it, the occlusion regions of faces, the masked views of each
 * root and the views whose attachment is tracked; and the hand-over of finished segments to the
 * cache worker once their session ids are known.
 */
public class SensitiveViewRegistry implements androidx.core.util.Supplier {
    public final int kind;

    // Kind 5: contact details.
    public Object name;
    public String organization;
    public String title;
    public List phones;
    public List emails;
    public List urls;
    public List addresses;

    // Kind 7: installation entry builder.
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String fisError;

    // Sensitive view registry.
    /** The views registered as sensitive. */
    public Object registrationStatus = new WeakHashMap();
    /** The views taken out of the registry; they are not occluded. */
    public Object excludedViews = new WeakHashMap();
    /** The occlusion regions of faces, by region. */
    public Object faces = new LinkedHashMap();
    /** For each root view, its masked views and their mask state. */
    public Object viewsByRoot = new WeakHashMap();
    /** The views whose attachment is tracked. */
    public Object trackedViews = new WeakHashMap();

    // Segment hand-over.
    /** Set while a hand-over runs. */
    public Object running = new AtomicBoolean(false);
    /** The cache worker that takes segments with a session id. */
    public Object cacheWorker;

    // Kind 6: the video encoder config resolved with an encoder profile (get()).
    public String mimeType;
    public app.camerasurface.ConfigureCallback timebase;
    public app.dispatch5.VideoSettings videoSettings;
    public android.util.Size resolution;
    public app.camerasurface.CameraCaptureConfig videoProfile;
    public app.cameracore.ColorRange dynamicRange;
    public android.util.Range frameRateRange;

    public SensitiveViewRegistry(int kind) {
        this.kind = kind;
    }

    public SensitiveViewRegistry(String mimeType, app.camerasurface.ConfigureCallback timebase, app.dispatch5.VideoSettings videoSettings,
                                 android.util.Size resolution, app.camerasurface.CameraCaptureConfig videoProfile,
                                 app.cameracore.ColorRange dynamicRange, android.util.Range frameRateRange, int kind) {
        this.kind = kind;
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSettings = videoSettings;
        this.resolution = resolution;
        this.videoProfile = videoProfile;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    /**
     * Kind 6: the encoder config for the profile. The profile stand-in carries no values of its
     * own, so the config comes from the settings as without a profile.
     */
    @Override
    public Object get() {
        return new app.surfaceconfig.SurfaceProvider(mimeType, timebase, videoSettings, resolution, dynamicRange, frameRateRange).get();
    }

    public SensitiveViewRegistry(Object name, String organization, String title, List phones, List emails,
                                 List urls, List addresses, int kind) {
        this.kind = kind;
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    public final void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public final InstallationEntry build() {
        return new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    /**
     * A view that changed its registration loses its mask state in every root and its tracking, so
     * the next capture takes it as it now is.
     */
    public static void refreshView(SensitiveViewRegistry registry, View view) {
        for (Object masked : ((Map) registry.viewsByRoot).values()) {
            ((Map) masked).remove(view);
        }
        ((Map) registry.trackedViews).remove(view);
    }

    public static void trackAttachedView(SensitiveViewRegistry registry, View view) {
        ((Map) registry.trackedViews).put(view, Boolean.valueOf(view.isAttachedToWindow()));
    }

    /**
     * The sensitive views under the root: the masked views kept for it and the registered views
     * attached to it, without the excluded ones.
     */
    public final List<ViewSource> getSensitiveViews(RootViewKey root) {
        Map excluded = (Map) excludedViews;
        ArrayList views = new ArrayList();
        Map masked = (Map) ((Map) viewsByRoot).get(root);
        if (masked != null) {
            for (Object view : masked.keySet()) {
                if (view != null && !excluded.containsKey(view) && !views.contains(view)) {
                    views.add(view);
                }
            }
        }
        for (Object view : ((Map) registrationStatus).keySet()) {
            if (view != null && !excluded.containsKey(view) && !views.contains(view)
                    && root.equals(new RootViewKey(((View) view).getRootView()))) {
                views.add(view);
            }
        }
        ArrayList sources = new ArrayList(views.size());
        for (Object view : views) {
            sources.add(new ViewSource((View) view));
        }
        return sources;
    }

    public final List snapshotSensitiveViews(RootViewKey root) {
        return getSensitiveViews(root);
    }

    /**
     * Each segment without a session id takes the one the map holds for its id.
     */
    public final void applySessionIds(Collection segments, Map sessionIds) {
        for (Object item : segments) {
            SegmentState segment = (SegmentState) item;
            if (!segment.hasSessionId()) {
                Object sessionId = sessionIds.get(segment.id);
                if (sessionId != null) {
                    segment.sessionId = (String) sessionId;
                }
            }
        }
    }
}
