/*
 * Builds the object graph for an EasingUtils by hand and returns it, wiring factories and
 * providers in dependency order on top of the caller's application context. Several providers,
 * most of all the work-context one, are shared by more than one factory, so each factory that
 * takes them receives the same instance. Once everything is wired, the repository and the work
 * context are pulled from their providers and handed, together with the arguments, events and a
 * new callback, to the EasingUtils constructor.
 */
package app.session2;

import android.content.Context;

import app.args.SheetArguments;
import app.callbacks.EmptyCallback;
import app.cipher.CipherUtils;
import app.composite.CompositeFactory;
import app.dispatch2.ValueSupplier;
import app.events.SheetEvents;
import app.factories.PairFactory;
import app.factories.SingleFactory;
import app.linked.LinkedFactory;
import app.modules.WorkModule;
import app.providers.ProviderFactory;
import app.repo.SheetRepository;
import app.repository.RepositoryFactory;
import app.sessionmodule.ContextStore;
import app.sessionmodule.SessionModule;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import payment.sheet.internal.ServiceFactory;

public final class SheetFactory {
    public static EasingUtils create$createPaymentSheetViewModel(Context context, SheetArguments arguments, SheetEvents events) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is passed on to the factories, the ContextStore and the
        // result; the caller's context is used just to obtain it.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        CipherUtils cipherUtils = new CipherUtils(2);
        WorkModule workModule = new WorkModule(2);
        Zj.e_2 contextFactory = Zj.e_2.a(applicationContext);
        ServiceFactory serviceFactory = new ServiceFactory(contextFactory, 4);
        SingleFactory serviceProvider = new SingleFactory(serviceFactory, 6);
        // workContextProvider is handed to the composite, linked and repository factories and read
        // twice below, so all of them draw the work context from this one provider instance.
        Zj.Provider workContextProvider = Zj.c_2.b(new SingleFactory(cipherUtils, 1));
        ValueSupplier contextSupplier = SessionModule.contextSupplier;
        ProviderFactory providerFactory = new ProviderFactory(contextFactory, serviceProvider, contextSupplier, 18);
        ValueSupplier defaultSupplier = SessionModule.defaultSupplier;
        Zj.Provider pairProvider = Zj.c_2.b(new PairFactory(workModule, defaultSupplier, 0));
        // Each factory takes providers built on earlier lines, so this order is required:
        // pairProvider before firstLinked, firstLinked before compositeFactory and secondLinked,
        // and all of them before repositoryFactory.
        LinkedFactory firstLinked = new LinkedFactory(pairProvider, workContextProvider, 1);
        CompositeFactory compositeFactory = new CompositeFactory(contextFactory, serviceProvider, workContextProvider, contextSupplier, providerFactory, firstLinked, pairProvider, 1);
        LinkedFactory secondLinked = new LinkedFactory(firstLinked, providerFactory, 6);
        RepositoryFactory repositoryFactory = new RepositoryFactory(compositeFactory, serviceFactory, pairProvider, secondLinked, workContextProvider, contextSupplier, 6);
        Cl.a_2 workContextSource = workContextProvider;
        Cl.a_2 repositoryProvider = Zj.c_2.b(repositoryFactory);
        Object sharedState = EasingUtils.sharedState;
        EmptyCallback callback = new EmptyCallback(12);
        // Values are pulled from the providers only here, after every factory is wired; the cast
        // requires the repository factory to yield a SheetRepository.
        SheetRepository repository = (SheetRepository) repositoryProvider.get();
        CoroutineContext workContext = (CoroutineContext) workContextSource.get();
        // A null work context fails this check before the ContextStore is built.
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        ContextStore contextStore = new ContextStore(0, workContext, applicationContext);
        // The work context passed to EasingUtils is fetched again from the same provider rather
        // than reusing workContext.
        CoroutineContext secondWorkContext = (CoroutineContext) workContextSource.get();
        return new EasingUtils(applicationContext, arguments, events, callback, repository, contextStore, secondWorkContext);
    }
}
