/*
 * Picks one of many small, unrelated functions by the kind fixed when the instance is built, and
 * runs it on the single argument passed to invoke. Each branch casts that argument to the type it
 * expects, then returns a derived value. The derived values include copies of SheetState, HTML
 * built from regex matches, flags set on a JsonBuilder, or a view model assembled from
 * CreationExtras. Kind 26 creates a second instance with kind 28 and uses it to map account state,
 * so those two branches work together.
 */
package app.actions

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import args.SheetArgs
import clients.ClientFactory
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2
import common.CombinedService
import common.PairedValues
import config.ConfigurationFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dependencies.DependencyFactory
import device.DeviceInfo
import domain.DomainFactory
import encoding.toBytes
import entries.EntryItem
import entries.PinnedEntry
import kotlinx.serialization.json.JsonBuilder
import linkaccount.AccountManagerHolder
import linkdi.DaggerNativeLinkComponent
import linkresult.LinkResult
import model.SessionReturnUrls
import nativelink.ArgsValueProvider
import nativelink.LinkAccountInfo
import nativelink.MissingLinkArgsException
import nativelink.NativeLinkArgs
import navigation.NavigationFactory
import repositories.RepositoryFactory
import session.SessionWrapper
import sessionflow.SessionFlow
import sheet.SheetState
import sheet.SheetViewModel
import sheet.WebAuthFlowStatus
import sheetdi.SharedComponentCache
import sheetdi.SheetModuleFactory
import sheetdi.SheetProviders
import stateflow.mapState
import stateflow.stateOf
import storage.StorageFactory
import syntax.SimpleSyntaxLanguage
import system.ApplicationHelper
import usecase.SheetUseCase
import usecase.StateUseCaseFactory
import wiring.ContextFactory
import wiring.PairFactory
import payment.sheet.internal.ServiceFactory

import java.io.File

import javax.net.ssl.HttpsURLConnection

/**
 * kind is read on every invoke to choose the branch. Values 0 to 28 each have a branch, and any
 * other value falls to the last one, which expects an HttpsURLConnection.
 */
class DragDropDialog(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The board argument is not stored. The instance always gets kind 14, which works on whatever
     * View is later passed to invoke.
     */
    constructor(board: BoardView) : this(14)
    override fun invoke(p0: Any?): Any? {
        // Every branch casts p0 first, so passing the wrong type throws ClassCastException before
        // any work. Branches that return Unit do nothing after the cast, or after setting fields
        // on a JsonBuilder.
        when (kind) {
            0 -> {
                (p0 as PinnedEntry)
                return p0.isValid
            }
            1 -> {
                (p0 as SimpleSyntaxLanguage)
                return EntryItem(p0.id, false, null, 10)
            }
            2 -> {
                (p0 as PinnedEntry)
                return p0.isValid
            }
            3 -> {
                (p0 as String)
                return X5_2.e(toBytes(p0))
            }
            4 -> {
                (p0 as JsonBuilder)
                // Changes the builder in place and returns Unit, which fits a lambda applied to a
                // JsonBuilder receiver for its side effect.
                p0.b = true
                return Unit
            }
            // Only the first character of the match is used, and an empty match throws
            // NoSuchElementException. 'A' - 10 is the character with code 55, so 'F' (70) gives
            // the string "15".
            5 -> {
                (p0 as MatchResult)
                // Letter digit to its numeric value (A = 10).
                return p0.value.first().minus('A' - 10).toString()
            }
            6 -> {
                (p0 as JsonBuilder)
                p0.b = true
                // "#class" becomes the JSON property name that records the concrete type of
                // polymorphic values.
                p0.classDiscriminator = "#class"
                p0.d = true
                return Unit
            }
            7 -> {
                (p0 as SemanticsConfiguration)
                return Unit
            }
            8 -> {
                // Kinds 8 and 9 both give "true" or "false". A null p0 fails the cast, since
                // Boolean here is non-null.
                return (p0 as Boolean).toString()
            }
            9 -> {
                return (p0 as Boolean).toString()
            }
            10 -> {
                (p0 as SemanticsConfiguration)
                return Unit
            }
            11 -> {
                (p0 as MatchResult)
                // groupValues[1] is the first capture group. A regex without one throws
                // IndexOutOfBoundsException, and a group that did not match yields an empty
                // string, giving <b></b>.
                return "<b>${p0.groupValues[1]}</b>"
            }
            12 -> {
                (p0 as MatchResult)
                return "<b>${p0.groupValues[1]}</b>"
            }
            13 -> {
                (p0 as MatchResult)
                // Group 2 becomes the link target and group 1 the visible text, so groups "docs"
                // and "x" give <a href="x">docs</a>. Both are inserted as they are, without
                // escaping.
                return "<a href=\"${p0.groupValues[2]}\">${p0.groupValues[1]}</a>"
            }
            14 -> {
                val view = p0 as View
                // Gives a Pair of the view and the result of BoardView.o, or null when that result
                // is null.
                return BoardView.o(view)?.let {
                    view to it
                }
            }
            15 -> {
                (p0 as Int)
                return Unit
            }
            16 -> {
                // File.length() is 0 both for an empty file and for one that does not exist, so
                // either case returns true.
                return (p0 as File).length() <= 0L
            }
            17 -> {
                (p0 as CreationExtras)
                val savedStateHandle = p0.createSavedStateHandle()
                // The bundle may be absent. In that case manifest stays null and the web auth
                // status falls back to NONE.
                val bundle = savedStateHandle.get<Bundle>("financial_connections_sheet_state")
                val application = p0[APPLICATION_KEY] as Application
                // requireNotNull throws IllegalArgumentException when the sheet args are not in
                // the saved state, so no view model is built without them.
                val args = requireNotNull(savedStateHandle.get<SheetArgs>("DordeVikSheetActivityArgs"))
                val manifest = bundle?.getParcelable<SessionReturnUrls>("financial_connections_sheet_manifest")
                // as? turns a missing or differently typed value into null, which then becomes
                // NONE below.
                val webAuthFlowStatus = bundle?.getSerializable("financial_connections_sheet_web_auth_flow_status") as? WebAuthFlowStatus
                // isReadyToFetchData starts false; of the branches here, only kind 19 sets it to
                // true.
                val initialState = SheetState(
                    initialArgs = args,
                    isReadyToFetchData = false,
                    manifest = manifest,
                    webAuthStatus = webAuthFlowStatus ?: WebAuthFlowStatus.NONE,
                    shouldPrefetch = null,
                )
                // The cache supplies a pair whose first and second providers yield the event
                // tracker and the shared use case further down.
                val sharedComponents = SharedComponentCache.get(application)
                val configuration = args.configuration
                // Builds the sheet's dependency graph by hand.
                val applicationInstance = InstanceFactory.create(application)
                // Each DoubleCheck.provider creates its value on the first get() and returns that
                // same instance afterwards. Providers take earlier ones as constructor arguments,
                // so they must be declared in this order.
                val applicationIdProvider = DoubleCheck.provider(DependencyFactory(applicationInstance, 25))
                val jsonConfigProvider = DoubleCheck.provider(SheetProviders.jsonConfig)
                val loggingConfigProvider = DoubleCheck.provider(SheetProviders.loggingConfig)
                val loggerProvider = DoubleCheck.provider(SheetModuleFactory(loggingConfigProvider, 1))
                val requestExecutorProvider = DoubleCheck.provider(PairFactory(jsonConfigProvider, loggerProvider, 10))
                val headersConfigProvider = DoubleCheck.provider(SheetProviders.headersConfig)
                // headersFactory and apiClientFactory are not wrapped in DoubleCheck, so whether
                // their results are shared depends on the factories themselves.
                val headersFactory = PairFactory(headersConfigProvider, loggerProvider, 8)
                val apiClientFactory = ClientFactory(requestExecutorProvider, headersFactory, headersConfigProvider, loggerProvider, 0)
                val networkConfigProvider = DoubleCheck.provider(SheetProviders.networkConfig)
                val networkSettingsProvider = DoubleCheck.provider(SheetModuleFactory(networkConfigProvider, 2))
                val configurationInstance = InstanceFactory.create(configuration)
                val configurationDetailsProvider = DoubleCheck.provider(ConfigurationFactory(configurationInstance, 9))
                val configurationValueProvider = DoubleCheck.provider(DependencyFactory(configurationInstance, 26))
                // Configuration reaches request options through this chain. Both configuration
                // providers feed the combined one, and requestOptionsProvider is built on it.
                val combinedConfigurationProvider = DoubleCheck.provider(PairFactory(configurationDetailsProvider, configurationValueProvider, 11))
                val requestOptionsProvider = DoubleCheck.provider(DependencyFactory(combinedConfigurationProvider, 27))
                val apiOptionsProvider = DoubleCheck.provider(SheetProviders.apiOptions)
                val sheetRepositoryProvider = DoubleCheck.provider(
                    RepositoryFactory(apiClientFactory, networkSettingsProvider, requestOptionsProvider, apiOptionsProvider, loggerProvider)
                )
                val applicationFactory = SheetModuleFactory(applicationInstance, 0)
                val sessionClientFactory = ClientFactory(apiClientFactory, requestOptionsProvider, applicationFactory, networkSettingsProvider, 2)
                val sessionRepositoryProvider = DoubleCheck.provider(DomainFactory(sessionClientFactory, 9))
                val loggerJsonFactory = PairFactory(loggerProvider, jsonConfigProvider, 1)
                val domainProvider = DoubleCheck.provider(DomainFactory(loggerJsonFactory, 11))
                val storageProvider = DoubleCheck.provider(StorageFactory(applicationInstance, configurationDetailsProvider, 1))
                val stateStoreFactory = NavigationFactory(domainProvider, storageProvider, jsonConfigProvider, 4)
                val stateStoreProvider = DoubleCheck.provider(DomainFactory(stateStoreFactory, 10))
                val navigationFactory = NavigationFactory(sheetRepositoryProvider, configurationInstance, applicationIdProvider, 10)
                val contextProvider = DoubleCheck.provider(ContextFactory(applicationInstance))
                val moduleProvider = DoubleCheck.provider(SheetModuleFactory(navigationFactory, 3))
                val serviceProvider = DoubleCheck.provider(
                    ServiceFactory(applicationInstance, requestExecutorProvider, loggerProvider, contextProvider, moduleProvider, 0)
                )
                val stateManagerProvider = DoubleCheck.provider(
                    ServiceFactory(applicationInstance, navigationFactory, apiOptionsProvider, configurationInstance, serviceProvider, 5)
                )
                val stateUseCaseProvider = DoubleCheck.provider(StateUseCaseFactory.INSTANCE)
                val workContextProvider = DoubleCheck.provider(SheetProviders.workContext)
                // The DoubleCheck-wrapped objects are created at their first get() from here on,
                // each pulling the providers it depends on.
                val applicationId = applicationIdProvider.get()
                val sheetRepository = sheetRepositoryProvider.get()
                // applicationIdProvider.get() returns the same instance as applicationId above,
                // because the provider is wrapped in DoubleCheck.
                val sheetUseCase = SheetUseCase(sheetRepository, configuration, applicationIdProvider.get())
                // A null from the shared component's provider is turned into a
                // NullPointerException instead of reaching the view model.
                val eventTracker = sharedComponents.first.get()
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
                val sharedUseCase = sharedComponents.second.get()
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
                val sessionWrapper = SessionWrapper(sessionRepositoryProvider.get())
                // Because of DoubleCheck, the wrapper, the pair and the flow all receive one and
                // the same session repository instance.
                val sessionPair = PairedValues(sessionWrapper, sessionRepositoryProvider.get())
                val sessionFlow = SessionFlow(sessionRepositoryProvider.get())
                val logger = loggerProvider.get()
                val deviceInfo = DeviceInfo(application)
                val stateStore = stateStoreProvider.get()
                val stateManager = stateManagerProvider.get()
                // stateManagerProvider.get() returns the same object as stateManager on the
                // previous line.
                val combinedService = CombinedService(stateManagerProvider.get(), ApplicationHelper(application, 1))
                val stateUseCase = stateUseCaseProvider.get()
                val workContext = workContextProvider.get()
                return SheetViewModel(
                    applicationId,
                    savedStateHandle,
                    sheetUseCase,
                    eventTracker,
                    sharedUseCase,
                    sessionPair,
                    sessionFlow,
                    logger,
                    deviceInfo,
                    stateStore,
                    stateManager,
                    combinedService,
                    stateUseCase,
                    initialState,
                    workContext,
                )
            }
            18 -> {
                (p0 as SheetState)
                // copy keeps every other field and only resets the web auth status. Kinds 21 and
                // 22 do the same.
                return p0.copy(webAuthStatus = WebAuthFlowStatus.NONE)
            }
            19 -> {
                (p0 as SheetState)
                // Marks the state as ready to fetch data; everything else is kept.
                return p0.copy(isReadyToFetchData = true)
            }
            20 -> {
                (p0 as SheetState)
                // Puts shouldPrefetch back to null, the value the initial state starts with.
                return p0.copy(shouldPrefetch = null)
            }
            21 -> {
                (p0 as SheetState)
                return p0.copy(webAuthStatus = WebAuthFlowStatus.NONE)
            }
            22 -> {
                (p0 as SheetState)
                return p0.copy(webAuthStatus = WebAuthFlowStatus.NONE)
            }
            23 -> {
                (p0 as SheetState)
                // Sets the status to ON_EXTERNAL_ACTIVITY; kind 24 does the same.
                return p0.copy(webAuthStatus = WebAuthFlowStatus.ON_EXTERNAL_ACTIVITY)
            }
            24 -> {
                (p0 as SheetState)
                return p0.copy(webAuthStatus = WebAuthFlowStatus.ON_EXTERNAL_ACTIVITY)
            }
            25 -> {
                (p0 as CreationExtras)
                val savedStateHandle = p0.createSavedStateHandle()
                val application = p0[APPLICATION_KEY] as Application
                // A missing entry throws MissingLinkArgsException, so this branch never builds a
                // view model without link args.
                val args = savedStateHandle.get<NativeLinkArgs>("native_link_args")
                    ?: throw MissingLinkArgsException("NativeLinkArgs not found")
                // The application is passed in two argument positions. The result is whatever the
                // component's view model provider returns.
                return DaggerNativeLinkComponent(
                    args.configuration,
                    ArgsValueProvider(args, 0),
                    ArgsValueProvider(args, 1),
                    args.injectorKey,
                    application,
                    savedStateHandle,
                    application,
                    args.enabled,
                    args.presentedBy,
                    args.accountInfo,
                ).viewModelProvider.get()
            }
            26 -> {
                // holder may be null. The result is either a state mapped from the account info or
                // a constant state holding null.
                val holder = p0 as AccountManagerHolder?
                return if (holder?.accountManager()?.store?.accountInfo != null) {
                    // Kind 28 reads the account from each LinkAccountInfo that the mapped state
                    // emits.
                    mapState(holder.accountManager().store.accountInfo, DragDropDialog(28))
                } else {
                    stateOf(null)
                }
            }
            27 -> {
                // A null result or a null details field both give null.
                return (p0 as LinkResult?)?.details
            }
            28 -> {
                (p0 as LinkAccountInfo)
                // Used as the mapping function by kind 26.
                return p0.account
            }
            else -> {
                (p0 as HttpsURLConnection)
                return Unit
            }
        }
    }
}
