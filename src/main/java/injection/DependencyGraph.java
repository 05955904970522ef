/*
 * Builds a fixed object graph from ten constructor arguments. The constructor wraps the raw
 * arguments in InstanceProvider holders and combines them with the shared factories from
 * SharedFactories into Dependency, Resolver, UseCaseFactory and similar providers, most of which
 * take providers built on earlier lines as inputs. Every field is final and assigned exactly once,
 * so the order of assignments is the dependency order: a provider can only reference providers
 * created above it. controllerProvider sits near the end of the chain and takes a dozen earlier
 * providers, including selfProvider, which exposes the graph itself.
 */
package injection;

import android.app.Application;

import androidx.lifecycle.c0_2;

import checkout.CheckoutProvider;

import coordinators.CoordinatorProvider;
import coordinators.FlowProvider;

import factories.UseCaseFactory;

import holders.FlowHolder;

import inject.Dependency;
import inject.DependencyFactory;
import inject.InstanceProvider;
import inject.ProviderSetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loggers.LoggerProvider;

import managers.UploadManagerSupplier;

import mappers.ServiceProvider;

import pairs.PairedProvider;

import presenters.PresenterFactory;

import resolvers.Resolver;
import resolvers.StateMachine;

import services.ServiceProviderData;

import sheet.ConfigFactory;
import sheet.LinkAccountInfo;
import sheet.Presenter;
import sheet.SessionState;
import sheet.SheetConfig;

import uploads.UploadFactory;

import usecases.UseCaseModule;

import viewmodels.ViewModelSource;

import wrappers.ProviderWrapper;

public final class DependencyGraph {

    /**
     * Holds the LinkAccountInfo argument, whatever the field name suggests; activityProvider wraps
     * this same object for graph consumers.
     */
    public final LinkAccountInfo sheetConfig;

    public final Application application;

    public final Presenter presenter;

    /**
     * Kept as given; savedStateProvider wraps the same instance so that providers can receive it.
     */
    public final c0_2 savedStateHandle;

    public final SessionState sessionState;

    /**
     * Shared by viewModelProvider, presenterFactory and controllerProvider, so all three receive
     * the same c0_2 instance.
     */
    public final InstanceProvider savedStateProvider;

    /**
     * Built from the saved-state provider and a provider of the SheetConfig argument, which no
     * field stores directly.
     */
    public final Dependency viewModelProvider;

    /**
     * Wraps the LinkAccountInfo argument. It feeds stateMachine, the resolver behind
     * intentProvider, errorProvider, pendingProvider and controllerProvider.
     */
    public final InstanceProvider activityProvider;

    /**
     * Wraps appContext, the second Application argument. contextProvider wraps the first one, so
     * the two providers can hold different objects.
     */
    public final InstanceProvider applicationProvider;

    public final InstanceProvider presenterProvider;

    /**
     * Wraps the secondaryPresenter argument, whatever the field name suggests.
     */
    public final InstanceProvider configProvider;

    /**
     * Wraps the first Application argument. It is the most widely shared input, used by
     * mapperProvider, useCases, resultProvider, loggerProvider and several local factories.
     */
    public final InstanceProvider contextProvider;

    public final Dependency defaultFlagProvider;

    public final Dependency setProvider;

    public final ServiceProvider mapperProvider;

    public final Dependency modeProvider;

    public final Dependency repositoryProvider;

    /**
     * Stored unwrapped because several later factories take it directly: useCases, loaderProvider,
     * resultProvider, loggerProvider, and the Resolver behind navigatorProvider.
     */
    public final Resolver resolver;

    public final UseCaseFactory useCases;

    public final Dependency stateProvider;

    public final Dependency analyticsProvider;

    public final Dependency navigatorProvider;

    public final Dependency sessionProvider;

    public final Dependency eventProvider;

    public final Dependency loaderProvider;

    public final StateMachine stateMachine;

    public final Dependency viewModelFactory;

    public final Dependency intentProvider;

    public final Dependency resultProvider;

    public final Dependency errorProvider;

    public final Dependency linkProvider;

    public final Dependency nestedProvider;

    /**
     * Wraps this instance before the constructor has finished. Any field assigned below this line
     * is still null until construction completes.
     */
    public final InstanceProvider selfProvider;

    public final UploadFactory handlerFactory;

    public final InstanceProvider stringProvider;

    public final CheckoutProvider keyProvider;

    public final CoordinatorProvider coordinatorProvider;

    public final InstanceProvider wrapperProvider;

    public final InstanceProvider emptyProvider;

    public final FlowProvider composite;

    public final CheckoutProvider fallbackProvider;

    public final PresenterFactory presenterFactory;

    public final Dependency loggerProvider;

    public final Dependency pendingProvider;

    public final Dependency uploadManagerProvider;

    public final InstanceProvider sessionStateProvider;

    public final Dependency controllerProvider;

    public final Dependency configFactoryProvider;

    /**
     * Each argument reaches the graph by a narrow path. identifier reaches it only through
     * stringProvider, flag only through controllerProvider, and config only through
     * viewModelProvider. sessionState is both stored and wrapped.
     */
    public DependencyGraph(final LinkAccountInfo sheetConfig, final Presenter presenter, final Presenter secondaryPresenter, final String identifier, final Application application, final c0_2 savedStateHandle, final Application appContext, final Boolean flag, final SessionState sessionState, final SheetConfig config) {
        this.sheetConfig = sheetConfig;
        this.application = application;
        this.presenter = presenter;
        this.savedStateHandle = savedStateHandle;
        this.sessionState = sessionState;
        this.savedStateProvider = InstanceProvider.of(savedStateHandle);
        InstanceProvider configInstance = InstanceProvider.of(config);
        this.viewModelProvider = DependencyFactory.create(new ServiceProviderData(this.savedStateProvider, configInstance));
        this.activityProvider = InstanceProvider.of(sheetConfig);
        this.applicationProvider = InstanceProvider.of(appContext);
        this.presenterProvider = InstanceProvider.of(presenter);
        this.configProvider = InstanceProvider.of(secondaryPresenter);
        this.contextProvider = InstanceProvider.of(application);
        this.defaultFlagProvider = DependencyFactory.create(SharedFactories.firstFactory);
        this.setProvider = DependencyFactory.create(SharedFactories.sixthFactory);
        this.mapperProvider = new ServiceProvider(this.contextProvider, this.presenterProvider, this.setProvider, 18);
        // SharedFactories.falseProvider is a SwitchProvider with id 0, whose get() returns
        // Boolean.FALSE.
        this.modeProvider = DependencyFactory.create(SharedFactories.falseProvider);
        this.repositoryProvider = DependencyFactory.create(new UploadFactory(this.modeProvider, 16));
        // Must exist before useCases, loaderProvider and the navigator resolver, since all three
        // take it as an input.
        this.resolver = new Resolver(this.repositoryProvider, this.defaultFlagProvider, 1);
        this.useCases = new UseCaseFactory(this.contextProvider, this.presenterProvider, this.defaultFlagProvider, this.setProvider, this.mapperProvider, this.resolver, this.repositoryProvider, 1);
        // A second Resolver over the same two inputs as resolver but with a different integer.
        // Unlike resolver, it is wrapped through DependencyFactory.create.
        this.stateProvider = DependencyFactory.create(new Resolver(this.repositoryProvider, this.defaultFlagProvider, 26));
        this.analyticsProvider = DependencyFactory.create(SharedFactories.fifthFactory);
        this.navigatorProvider = DependencyFactory.create(new Resolver(this.resolver, this.mapperProvider, 6));
        this.sessionProvider = DependencyFactory.create(new ViewModelSource(this.applicationProvider, this.presenterProvider, this.configProvider, this.useCases, this.stateProvider, this.defaultFlagProvider, this.analyticsProvider, this.navigatorProvider, 1));
        this.eventProvider = DependencyFactory.create(SharedFactories.thirdFactory);
        this.loaderProvider = DependencyFactory.create(new CoordinatorProvider(this.resolver, this.mapperProvider, this.navigatorProvider, this.defaultFlagProvider, this.repositoryProvider, this.eventProvider, 5));
        // Kept as a field because handlerFactory consumes the raw instance. viewModelFactory wraps
        // this same object.
        this.stateMachine = new StateMachine(this.viewModelProvider, this.activityProvider, this.sessionProvider, this.loaderProvider, this.navigatorProvider, 3);
        this.viewModelFactory = DependencyFactory.create(this.stateMachine);
        // Local resolver over the LinkAccountInfo and repository providers; only intentProvider
        // uses it.
        Resolver activityResolver = new Resolver(this.activityProvider, this.repositoryProvider, 12);
        this.intentProvider = DependencyFactory.create(new FlowHolder(activityResolver, 12));
        this.resultProvider = DependencyFactory.create(new ServiceProvider(this.contextProvider, this.setProvider, this.resolver, 16));
        this.errorProvider = DependencyFactory.create(new UploadFactory(this.activityProvider, 12));
        this.linkProvider = DependencyFactory.create(new UploadFactory(this.applicationProvider, 15));
        UploadFactory applicationUploads = new UploadFactory(this.applicationProvider, 29);
        this.nestedProvider = DependencyFactory.create(new UseCaseModule(this.errorProvider, this.viewModelFactory, this.linkProvider, this.navigatorProvider, applicationUploads, 2));
        // Created after nestedProvider and before handlerFactory. controllerProvider receives this
        // provider, giving it access to the whole graph.
        this.selfProvider = InstanceProvider.of(this);
        this.handlerFactory = new UploadFactory(this.stateMachine, 19);
        // The identifier string reaches the graph only through this provider, which keyProvider
        // and the loggers' stringUploads consume.
        this.stringProvider = InstanceProvider.of(identifier);
        this.keyProvider = new CheckoutProvider(this.stringProvider, 2);
        Dependency secondFactoryProvider = DependencyFactory.create(SharedFactories.secondFactory);
        this.coordinatorProvider = new CoordinatorProvider(this.useCases, this.navigatorProvider, this.keyProvider, secondFactoryProvider, this.presenterProvider, this.configProvider, 0);
        PairedProvider pairedProvider = new PairedProvider(this.modeProvider, this.setProvider, 20);
        this.wrapperProvider = InstanceProvider.of(new ProviderWrapper(pairedProvider));
        // The shared InstanceProvider.EMPTY constant, passed into composite in the third position.
        this.emptyProvider = InstanceProvider.EMPTY;
        Dependency contextUploads = DependencyFactory.create(new UploadFactory(this.contextProvider, 17));
        this.composite = new FlowProvider(this.coordinatorProvider, this.wrapperProvider, this.emptyProvider, contextUploads, 0);
        this.fallbackProvider = new CheckoutProvider(this.viewModelFactory, 3);
        int capacity = ProviderSetFactory.DEFAULT_CAPACITY;
        // The provider set gets exactly three members, added in the order handlerFactory,
        // composite, fallbackProvider, plus an empty list of collection providers.
        List providers = new ArrayList<>(3);
        List collectionProviders = Collections.EMPTY_LIST;
        providers.add(this.handlerFactory);
        providers.add(this.composite);
        providers.add(this.fallbackProvider);
        ProviderSetFactory providerSet = new ProviderSetFactory(providers, collectionProviders);
        FlowHolder providerSetHolder = new FlowHolder(providerSet, 2);
        // The provider set reaches presenterFactory wrapped in a FlowHolder. The casts select the
        // constructor overload taking Object and Dependency.
        this.presenterFactory = new PresenterFactory((Object) providerSetHolder, (Dependency) this.savedStateProvider, this.navigatorProvider, this.defaultFlagProvider, 9);
        Dependency fourthFactoryProvider = DependencyFactory.create(SharedFactories.fourthFactory);
        ServiceProvider contextServices = new ServiceProvider(this.contextProvider, this.defaultFlagProvider, this.repositoryProvider, 5);
        UploadFactory stringUploads = new UploadFactory(this.stringProvider, 18);
        CheckoutProvider contextCheckout = new CheckoutProvider(this.contextProvider, 6);
        // Gathers nine inputs. Four of them, fourthFactoryProvider, contextServices, stringUploads
        // and contextCheckout, are built just above and are used nowhere else.
        this.loggerProvider = DependencyFactory.create(new LoggerProvider(this.contextProvider, fourthFactoryProvider, this.resolver, contextServices, this.mapperProvider, this.eventProvider, stringUploads, this.defaultFlagProvider, contextCheckout));
        // Second UseCaseFactory, built from the nested, error and link providers rather than from
        // the context inputs used by useCases.
        this.pendingProvider = DependencyFactory.create(new UseCaseFactory(this.errorProvider, this.nestedProvider, this.linkProvider, this.viewModelFactory, this.activityProvider, this.navigatorProvider, this.defaultFlagProvider, 0));
        // Wraps the shared UploadManagerSupplier.INSTANCE rather than creating a supplier.
        this.uploadManagerProvider = DependencyFactory.create(UploadManagerSupplier.INSTANCE);
        this.sessionStateProvider = InstanceProvider.of(sessionState);
        InstanceProvider flagProvider = InstanceProvider.of(flag);
        // Built last among the graph-wide providers because it consumes twelve earlier ones, among
        // them selfProvider and flagProvider, the only holder of the flag argument.
        this.controllerProvider = DependencyFactory.create(new ControllerFactory(this.selfProvider, this.presenterFactory, this.viewModelFactory, this.viewModelProvider, this.loggerProvider, this.activityProvider, this.pendingProvider, this.intentProvider, this.uploadManagerProvider, this.savedStateProvider, this.sessionStateProvider, flagProvider));
        // Has no inputs from the graph, so its position is not constrained by other assignments.
        this.configFactoryProvider = DependencyFactory.create(ConfigFactory.INSTANCE);
    }
}
