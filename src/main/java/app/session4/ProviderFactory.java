/*
 * Zero-argument function bound to an Mp4Muxer that, when invoked, builds one of two objects chosen
 * by kind. Kind 0 builds a SessionTask wired from the muxer's application, config holder, cache,
 * host, handle and scope, together with verification, cancel-store and provider objects made on
 * each call. Any other kind builds a SessionStopGateway. The session manager and the buffer pool
 * are taken from the shared AppComponents instead of being made fresh, and the buffer pool is
 * created there on first need.
 */
package app.session4;

import android.app.Application;

import com.uxcam.datamodel.DataModelFlags;

import functions.NoArgFunction;
import math.MathUtils;
import app.platform.MultiPlatformHandler;
import provider.ProviderHolder;
import resource.ResourceHandle;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;
import coroutines.internal.CoroutineScopeHolder;
import app.crypto.ScreenTracker;
import verification.Builder;

public final class ProviderFactory extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Mp4Muxer context;

    public ProviderFactory(Mp4Muxer context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 yields a SessionTask, while kind 1 or any other value falls to the
        // default branch and yields a SessionStopGateway.
        switch (kind) {
            case 0:
                Application application = context.application;
                Intrinsics.checkNotNull(application);
                ConfigHolder configHolder = context.configHolder;
                SessionUploadHelper cache = context.cache;
                boolean booleanValue = DataModelFlags.enabled;
                String rootUrl = MathUtils.getRootUrl(true);
                Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl(...)");
                // One VerificationContextBuilder goes both into the SessionVerifier and directly
                // into the SessionTask, so both hold the same builder and the same root URL.
                VerificationContextBuilder contextBuilderLegacy = new VerificationContextBuilder(application, configHolder, cache, rootUrl);
                SessionVerifier sessionVerifier = new SessionVerifier(application, configHolder, cache, new JsonPayloadParser(application), contextBuilderLegacy);
                // Reading the companion makes sure its class is initialised first.
                Object obj = Builder.Companion;
                // Fetching the session manager can build most of the shared tracking graph if this
                // is its first use.
                ScreenTracker sessionManager = AppComponentsLocator.getComponents().getSessionManager();
                SessionHolder sessionRecorder = context.host;
                Intrinsics.checkNotNullParameter(application, "context");
                Builder builder = new Builder();
                builder.context = application;
                builder.sessionManager = sessionManager;
                builder.sessionHolder = sessionRecorder;
                // One SessionCancelStore backs both the ProviderHolder and the
                // MultiPlatformHandler made here.
                SessionCancelStore sessionCancelStore = new SessionCancelStore(application);
                ProviderHolder providerHolder = new ProviderHolder(sessionCancelStore, 18);
                MultiPlatformHandler platformHandler = new MultiPlatformHandler(sessionCancelStore, 19);
                SessionStore sessionStore = context.sessionStore;
                AppComponents appComponents = AppComponentsLocator.getComponents();
                // The buffer pool is stored on the shared AppComponents the first time it is
                // needed, so later invocations and other users get the same ProviderHolder.
                ProviderHolder providerHolder2 = appComponents.bufferPool;
                if (providerHolder2 == null) {
                    providerHolder2 = new ProviderHolder(16);
                    appComponents.bufferPool = providerHolder2;
                }
                ResourceHandle handle = context.handle;
                CoroutineScopeHolder scope = context.scope;
                return new SessionTask(application, sessionVerifier, builder, sessionStore, configHolder, contextBuilderLegacy, providerHolder, providerHolder2, handle, platformHandler, sessionRecorder, scope);
            default:
                Application application2 = context.application;
                // This branch rejects a null application with IllegalArgumentException, whereas
                // kind 0 fails through Intrinsics.checkNotNull with a NullPointerException.
                if (application2 == null) {
                    throw new IllegalArgumentException("SessionStopGateway requires non-null context");
                }
                return new SessionStopGateway(application2, context.handle, context.host);
        }
    }
}
