/*
 * Builds the provider graph behind the sheet component, and runs a coroutine block undispatched.
 * createServices wraps the arguments in InstanceProviders, chains factories on them and maps
 * eleven screen classes to four providers. It then closes a cycle: the DelegateProvider already
 * handed to early factories gets its real delegate last, and only then is the component read from
 * it. startUndispatchedOrReturn invokes the block directly and completes the coroutine with its
 * result or failure. It then returns the unboxed value, throws, or returns COROUTINE_SUSPENDED.
 */
package app.core2;

import android.content.Context;

import common.IndexedFactory;
import common.IndexedPairFactory;
import component.ComponentFactory;
import continuations.BaseContinuation;
import core.ClientFactory;
import concurrency.WorkContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CompletedWithError;
import coroutines.CoroutineUtils;
import coroutines.DispatchFailure;
import coroutines.TimeoutFailure;
import data.RepositoryFactory;
import functions.Function0;
import kotlin.jvm.functions.Function2;
import inject.CachedProvider;
import inject.DelegateProvider;
import inject.Factory;
import inject.InstanceProvider;
import inject.Provider;
import inject.ProviderMap;
import inject.ProviderMapBuilder;
import jvminternal.FunctionTypes;
import kotlin.jvm.internal.Intrinsics;
import modules.DefaultFactory;
import modules.ServiceModule;
import platform.ContextFactory;
import providers.SwitchFactory;
import scopes.ScopedCoroutine;
import screens.ModuleScreen;
import screens.SheetDetailScreen;
import screens.SheetEditScreen;
import screens.SheetListScreen;
import screens.SheetScreen;
import screens.StateDetailScreen;
import screens.StateEditScreen;
import screens.StateListScreen;
import screens.StateScreen;
import screens.StateSummaryScreen;
import screens.UsageScreen;
import setup.Configuration;
import sheet.SheetComponent;
import sheet.SheetFactory;
import app.session3.StateFactory;
import support.SupportModule;
import usage.UsageFactory;

import java.util.Map;
import java.util.Set;

public abstract class ServiceGraph {
    /**
     * Wires the providers of the sheet component and returns the component.
     */
    public static SheetComponent createServices(Context context, Configuration configuration, boolean enableLogging,
            WorkContext workContext, WorkContext workContext2, Map map, Function0 supplier, Set productUsage,
            boolean stateFlag, boolean componentFlag) {
        // Only productUsage is checked for null here; the other arguments are wrapped as given.
        Intrinsics.checkNotNullParameter(productUsage, "productUsage");
        ServiceModule serviceModule = new ServiceModule();
        SupportModule supportModule = new SupportModule(2);
        // This placeholder reaches factories before it has a delegate. It gets one only through
        // setDelegate at the end, so nothing here may resolve it earlier.
        DelegateProvider componentProvider = new DelegateProvider();
        Provider indexedProvider = CachedProvider.of(new IndexedFactory(componentProvider, 7));
        Provider switchProvider = CachedProvider.of(new SwitchFactory(indexedProvider, 16));
        InstanceProvider contextInstance = InstanceProvider.create(context);
        Provider contextProvider = CachedProvider.of(new ContextFactory(contextInstance, 8));
        Provider pairProvider = CachedProvider.of(new IndexedPairFactory(componentProvider, contextProvider, 2));
        InstanceProvider loggingInstance = InstanceProvider.create(enableLogging);
        Provider loggingProvider = CachedProvider.of(new IndexedPairFactory(supportModule, loggingInstance, 0));
        InstanceProvider workContextInstance = InstanceProvider.create(workContext);
        // The client factory is not passed through CachedProvider.of and is handed directly to
        // both the repository and the state factories.
        ClientFactory clientFactory = new ClientFactory(loggingProvider, workContextInstance, 1);
        InstanceProvider configurationInstance = InstanceProvider.create(configuration);
        InstanceProvider workContext2Instance = InstanceProvider.create(workContext2);
        InstanceProvider supplierInstance = InstanceProvider.create(supplier);
        InstanceProvider stateFlagInstance = InstanceProvider.create(stateFlag);
        Provider repositoryProvider = CachedProvider.of(new RepositoryFactory(pairProvider, indexedProvider,
                clientFactory, configurationInstance, loggingInstance, workContext2Instance, supplierInstance,
                stateFlagInstance, 3));
        // A second SwitchFactory over the same indexed provider, with index 17 instead of 16,
        // feeds the module factory.
        Provider moduleSwitchProvider = CachedProvider.of(new SwitchFactory(indexedProvider, 17));
        SwitchFactory moduleFactory = new SwitchFactory(serviceModule, moduleSwitchProvider, 24);
        InstanceProvider mapInstance = InstanceProvider.create(map);
        // The state factory takes most of the repository factory's inputs, plus the map and the
        // context provider.
        Provider stateProvider = CachedProvider.of(new StateFactory(pairProvider, clientFactory, configurationInstance,
                loggingInstance, workContext2Instance, mapInstance, supplierInstance, stateFlagInstance,
                contextProvider));
        Provider sheetProvider = CachedProvider.of(new SheetFactory(stateProvider, switchProvider, contextInstance));
        Provider defaultProvider = CachedProvider.of(DefaultFactory.INSTANCE);
        InstanceProvider productUsageInstance = InstanceProvider.create(productUsage);
        Provider usageProvider = CachedProvider.of(new UsageFactory(defaultProvider, (Provider) loggingInstance,
                (Provider) supplierInstance, (Factory) productUsageInstance, 6));
        int capacity = ProviderMap.defaultCapacity;
        ProviderMapBuilder builder = new ProviderMapBuilder();
        // Five state screen classes share stateProvider and four sheet classes share
        // sheetProvider; the module and usage screens each have their own.
        builder.put(ModuleScreen.class, moduleFactory);
        builder.put(StateScreen.class, stateProvider);
        builder.put(StateListScreen.class, stateProvider);
        builder.put(StateDetailScreen.class, stateProvider);
        builder.put(SheetScreen.class, sheetProvider);
        builder.put(SheetListScreen.class, sheetProvider);
        builder.put(SheetDetailScreen.class, sheetProvider);
        builder.put(SheetEditScreen.class, sheetProvider);
        builder.put(StateEditScreen.class, stateProvider);
        builder.put(StateSummaryScreen.class, stateProvider);
        builder.put(UsageScreen.class, usageProvider);
        ProviderMap providerMap = new ProviderMap(builder.providers);
        InstanceProvider componentFlagInstance = InstanceProvider.create(componentFlag);
        // Closes the cycle: the component factory takes the switch provider, which reaches
        // componentProvider through the indexed factory.
        DelegateProvider.setDelegate(componentProvider, CachedProvider.of(new ComponentFactory(switchProvider,
                repositoryProvider, providerMap, componentFlagInstance, contextInstance, 1)));
        // The component is resolved only after setDelegate; the cast expects the component factory
        // to yield a SheetComponent.
        return (SheetComponent) componentProvider.get();
    }

    /**
     * Runs {@code block} undispatched in {@code coroutine} and returns its result, or
     * COROUTINE_SUSPENDED while the coroutine is still completing.
     */
    public static final Object startUndispatchedOrReturn(ScopedCoroutine coroutine, boolean rethrowTimeout,
            ScopedCoroutine receiver, Function2 block) {
        // The outer catch passes anything thrown, checked or not, through sneakyThrow without
        // wrapping it.
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchFailure) null;
                }
                // A block that is not a BaseContinuation goes through ErrorEventReports.d with the same
                // receiver and coroutine.
                if (!(block instanceof BaseContinuation)) {
                    result = com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2.d(block, receiver,
                            coroutine);
                } else {
                    // Checks that the block takes two arguments, then invokes it directly with
                    // receiver and coroutine.
                    FunctionTypes.checkArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure e) {
                Throwable failure = e.failure;
                coroutine.makeCompleting(new CompletedWithError(failure, false));
                throw failure;
            } catch (Throwable th) {
                result = new CompletedWithError(th, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block returns COROUTINE_SUSPENDED without completing the coroutine.
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // When the coroutine is still waiting for children, the call also returns
                // COROUTINE_SUSPENDED.
                if (state != CoroutineUtils.COMPLETING_WAITING_CHILDREN) {
                    coroutine.onCancellation();
                    if (state instanceof CompletedWithError) {
                        // With rethrowTimeout set, a failed state always throws its error, whether
                        // it is a timeout or not.
                        if (!rethrowTimeout) {
                            Throwable cause = ((CompletedWithError) state).error;
                            // A timeout of this very coroutine yields the block's own result.
                            if (cause instanceof TimeoutFailure && ((TimeoutFailure) cause).coroutine == coroutine) {
                                // Even here, a block that failed by itself throws its own error
                                // rather than the timeout.
                                if (result instanceof CompletedWithError) {
                                    throw ((CompletedWithError) result).error;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedWithError) state).error;
                    }
                    // A successful state is unboxed before it is returned.
                    result = CoroutineUtils.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged while the compiler
     * treats it as unchecked. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
