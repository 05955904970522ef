/*
 * A single two-argument function that switches on id to one of many small behaviours. These are:
 * copying a state object with a new load status, rendering PaneScreen as a composable restart
 * callback, combining two flags, and serving as Koin definition bodies that build effect, export
 * and media objects from a Scope. Koin calls definitions with the Scope first and its parameters
 * second, and these branches ignore the second argument. Each branch casts its arguments to the
 * types it expects, so a mismatched id throws ClassCastException. Branches that call get rely on
 * those types being registered in the same Koin graph.
 */
package app.di.modules

import analytics.ExportEventMapper
import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2.W as updateChangedFlags
import androidx.room.Room
import app.action.ActionFactory
import app.prirenix.PrireNixDataSource
import app.prirenix.ClippingStateHolder
import app.prirenix.EffectsCatalog
import app.prirenix.ThemeLoader
import app.core3.AspectRatioProvider
import app.core3.SixteenNineAspectRatioProvider
import app.video.PageSizeIndex as ClippingAnimationListener
import app.core2.PaneScreenKt.PaneScreen
import app.dispatch8.ArEffectsSource
import app.koin.EffectsModelProvider
import app.dispatch8.EffectsRepository
import app.effects.api.EffectsApiProvider
import app.effects.render.EffectHolder as ModelLoader
import app.effects.store.EffectMigrations
import app.effects.store.EffectRepository
import app.effects2.StripeApiHelper as EffectFileHelper
import app.effects2.EffectRegistry
import app.effects2.EffectResourceManager
import app.media2.AppStorageProvider as ExportAnalytics
import app.media2.ImageCodec as ExportSettings
import app.init.LazyInitializer
import session2.SessionTaskHost as EffectsPlayer
import app.media.GifMaker
import app.media.FFmpegRunner as MediaLoader
import app.media.ValueProvider
import app.media6.MediaDurationExtractor
import app.network.ConnectivityInterceptor
import app.dispatch8.RemoteEffectsSource
import app.fenriro.VisualClipThemeProvider as TimeUtils
import app.video.export.CenterInsideScaleType
import app.video.export.DefaultBackgroundType
import app.video.export.DefaultFeatureModule
import app.video.export.EffectsDownloader
import app.video.export.ImageFileWriter
import app.video.export.VideoDrawParams
import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase
import details.DetailsState
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import status.LoadStatus

class KoinModuleDefinitions : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    val id: Int

    // The single-argument form always builds the composable restart callback.
    constructor(i: Int) {
        id = 1
    }

    /**
     * This constructor keeps the given id; the Byte parameter only separates it from the
     * single-Int overload.
     */
    constructor(i: Int, b: Byte) {
        id = i
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> (p1 as FeatureState).copy(p2 as LoadStatus)
            1 -> {
                // p2 holds the changed-flags int; it is cast but not passed on, and
                // updateChangedFlags(1) is always used instead.
                val composer = p1 as Composer
                p2 as Int
                PaneScreen(composer, updateChangedFlags(1))
                Unit
            }
            2 -> (p1 as DetailsState).copy(p2 as LoadStatus)
            3 -> {
                // Returns true only when both flags are false: (false, false) gives true, and
                // (true, false) gives false.
                val first = p1 as Boolean
                val second = (p2 as Boolean)
                !first && !second
            }
            4 -> {
                val appCtx = (p1 as Scope).androidApplication().applicationContext
                // The migrations from 1 to 2 and from 2 to 3 let an existing "Effects" database
                // open at the current schema; without a path, Room refuses to open an older
                // version.
                val db = Room.databaseBuilder(appCtx, EffectsDatabase::class.java, "Effects")
                    .addMigrations(EffectMigrations.MIGRATION_1_2)
                    .addMigrations(EffectMigrations.MIGRATION_2_3)
                    .build()

                EffectRepository(db.getEffectDao())
            }
            5 -> {
                val scope = p1 as Scope
                val interceptor = ConnectivityInterceptor(
                    scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                    1
                )
                // connectivity and client are set before api.value is read at the next step,
                // because the api lazy is built from the provider itself.
                val apiProvider = EffectsApiProvider()
                apiProvider.connectivity = interceptor
                apiProvider.client = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(5))
                apiProvider.api = lazy(ActionFactory(apiProvider, 21))
                val api = apiProvider.api.value
                val resourceManager = scope.get<EffectResourceManager>()
                val qualifier = named("arEffectsCloudUrl")
                // The cloud URL is looked up under its qualifier only when first read, so a
                // missing definition shows up then and not while this repository is being built.
                val cloudUrl = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<String>(qualifier) }

                val remoteSource = RemoteEffectsSource()
                remoteSource.api = api
                remoteSource.cloudUrl = cloudUrl
                remoteSource.effectsDir = resourceManager.effectsDir
                remoteSource.ioDispatcher = Dispatchers.IO

                // The player and both EffectFileHelper instances are created here rather than
                // resolved, so each call gets fresh ones.
                EffectsRepository(
                    remoteSource,
                    scope.get<EffectRepository>(),
                    EffectsPlayer(scope.androidApplication(), resourceManager, EffectFileHelper(), scope.get<EffectRegistry>()),
                    EffectFileHelper(),
                    scope.androidContext().assets
                )
            }
            6 -> EffectRegistry((p1 as Scope).get<EffectResourceManager>(), EffectFileHelper())
            7 -> {
                val scope = p1 as Scope
                // The player is built the same way as in branch 5, again as a new instance on
                // every call.
                val player = EffectsPlayer(
                    scope.androidApplication(),
                    scope.get<EffectResourceManager>(),
                    EffectFileHelper(),
                    scope.get<EffectRegistry>()
                )

                ArEffectsSource(
                    EffectsModelProvider(
                        scope.get<EffectRepository>(),
                        player,
                        scope.androidContext().assets
                    )
                )
            }
            // Branches 8 and 9 return constant values and need no dependencies.
            8 -> ""
            9 -> emptyList<Any>()
            10 -> {
                val scope = p1 as Scope
                // Effect resources are rooted at the application's assets and its internal files
                // directory.
                EffectResourceManager(scope.androidApplication().assets, scope.androidApplication().filesDir)
            }
            11 -> {
                val scope = p1 as Scope
                PrireNixDataSource(
                    scope.androidContext(),
                    scope.get<ClippingStateHolder>().themeLoader.value as app.prirenix.PrireNixDownloader,
                    scope.get(),
                    scope.get()
                )
            }
            12 -> EffectsCatalog()
            13 -> TimeUtils(1)
            14 -> {
                val scope = p1 as Scope
                ThemeLoader(scope.get(), scope.get(), scope.get())
            }
            15 -> {
                val scope = p1 as Scope
                ExportAnalytics(scope.androidContext(), scope.get())
            }
            16 -> {
                (p1 as Scope).get<ExportSettings>()
                DefaultFeatureModule()
            }
            17 -> ImageFileWriter((p1 as Scope).get<ExportSettings>())
            18 -> com.fenriro.sdk.ve.data.AspectSettingsProvider()
            19 -> ExportEventMapper((p1 as Scope).get())
            20 -> MediaLoader((p1 as Scope).androidContext())
            // Exposes the IO dispatcher as an injectable definition.
            21 -> Dispatchers.IO
            22 -> {
                val context = (p1 as Scope).androidContext()
                val provider = ValueProvider(0)
                val nativeLibraryDir = context.applicationInfo.nativeLibraryDir
                provider
            }
            23 -> EffectsDownloader((p1 as Scope).get<ImageFileWriter>())
            24 -> GifMaker((p1 as Scope).get<MediaLoader>())
            25 -> SixteenNineAspectRatioProvider()
            // The rectangle spans 0 to 1 on both axes, so drawing covers the whole normalised
            // frame with center-inside scaling.
            26 -> VideoDrawParams(CenterInsideScaleType(DefaultBackgroundType.INSTANCE), RectF(0f, 0f, 1f, 1f))
            27 -> ModelLoader((p1 as Scope).get())
            // Id 28 builds the listener; every other id not matched above, including negative
            // ones, falls through to the MediaDurationExtractor branch.
            28 -> ClippingAnimationListener()
            else -> MediaDurationExtractor(true)
        }
    }
}
