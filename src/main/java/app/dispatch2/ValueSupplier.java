/*
 * Supplies a value picked by a fixed kind: get() switches on the kind set at construction and
 * returns a constant, a shared object, a new instance or a set of strings. Shared objects (the
 * main dispatcher, the IO scheduler, the payment config and reporter modes) pass through
 * checkNotNull before they are returned, so a missing one fails at the call. Several kinds give
 * equal results, for example 2 and 9, and 3, 15 and 24. Kinds 1, 10, 11, 12, 22 and 23 build a new
 * object on every call, so callers wanting sharing must cache it. Any kind not listed falls to the
 * default set.
 */
package app.dispatch2;

import collections.SetUtils;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import async.CoroutineBuilders;
import coroutines.DispatcherHolder;

import dispatch.MainDispatcher;

import factories.DefaultFactory;

import inject.ProvidesChecks;

import java.util.Locale;
import java.util.Set;

import mainthread.MainDispatcherLoader;

import recollection.RecollectionConfig;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoScheduler;

import sheetconfig.SheetSettings;

// Provider whose kind selects the value that get() supplies.
public final class ValueSupplier implements providers.ValueProvider {
    /**
     * Chosen once at construction, so one supplier always answers with the same branch.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A new builder is paired with the default recollection config on each call.
                return new ComponentPair(new builders.DefaultBuilder(), RecollectionConfig.DEFAULT);
            case 1:
                return new builders.DefaultBuilder();
            case 2:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    // The loaded main dispatcher is returned as is; checkNotNull throws if it was
                    // never set.
                    MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    ProvidesChecks.checkNotNull(mainDispatcher);
                    return mainDispatcher;
                }
            case 3:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    IoScheduler ioScheduler = IoScheduler.INSTANCE;
                    // Returns the shared IO scheduler instance, not a new one.
                    ProvidesChecks.checkNotNull(ioScheduler);
                    return ioScheduler;
                }
            case 4:
                return Boolean.TRUE;
            case 5:
                {
                    config.PaymentConfig paymentConfig = config.PaymentConfig.DEFAULT;
                    ProvidesChecks.checkNotNull(paymentConfig);
                    return paymentConfig;
                }
            case 6:
                return Boolean.FALSE;
            case 7:
                {
                    EventReporter.Mode mode = EventReporter.Mode.Embedded;
                    ProvidesChecks.checkNotNull(mode);
                    return mode;
                }
            case 8:
                // A set holding a single fixed name.
                return (Set) SetUtils.setOf("EmbeddedPaymentElement");
            case 9:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    ProvidesChecks.checkNotNull(mainDispatcher);
                    return mainDispatcher;
                }
            case 10:
                return new DefaultFactory();
            case 11:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    // Each call creates a separate coroutine scope on the main dispatcher; kind 12
                    // does the same.
                    return CoroutineBuilders.createScope(MainDispatcherLoader.dispatcher);
                }
            case 12:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    return CoroutineBuilders.createScope(MainDispatcherLoader.dispatcher);
                }
            case 13:
                return Boolean.FALSE;
            case 14:
                return (Set) SetUtils.setOf("SelmeNix");
            case 15:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    IoScheduler ioScheduler = IoScheduler.INSTANCE;
                    ProvidesChecks.checkNotNull(ioScheduler);
                    return ioScheduler;
                }
            case 16:
                return Boolean.FALSE;
            case 17:
                // The provider is fetched, but the condition is the constant false, so DISABLED is
                // returned.
                flags.FeatureFlags.provider.get();
                return Boolean.FALSE.booleanValue() ? modes.FlagMode.ENABLED : modes.FlagMode.DISABLED;
            case 18:
                return (Set) SetUtils.setOf("SelmeNix");
            case 19:
                return Boolean.FALSE;
            case 20:
                return "SelmeNix";
            case 21:
                return Boolean.FALSE;
            case 22:
                {
                    SheetSettings settings = new SheetSettings();
                    // New settings are built with enabled switched on before they are returned.
                    settings.enabled = true;
                    return settings;
                }
            case 23:
                // A new store on every call, so two callers never share one unless they keep the
                // instance.
                return new stores.InMemoryStore();
            case 24:
                {
                    DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                    IoScheduler ioScheduler = IoScheduler.INSTANCE;
                    ProvidesChecks.checkNotNull(ioScheduler);
                    return ioScheduler;
                }
            case 25:
                return Boolean.TRUE;
            case 26:
                {
                    config.PaymentConfig paymentConfig = config.PaymentConfig.DEFAULT;
                    ProvidesChecks.checkNotNull(paymentConfig);
                    return paymentConfig;
                }
            case 27:
                {
                    EventReporter.Mode mode = EventReporter.Mode.Custom;
                    ProvidesChecks.checkNotNull(mode);
                    return mode;
                }
            case 28:
                {
                    locales.LocaleListWrapper localeList = locales.LocaleListWrapper.getDefault();
                    Locale locale = null;
                    // The first default locale is returned; an empty locale list gives null.
                    if (!localeList.isEmpty()) {
                        locale = localeList.get(0);
                    }
                    return locale;
                }
            default:
                // Any kind outside 0 to 28 gets this one-element set.
                return (Set) SetUtils.setOf("PaymentSheet");
        }
    }

    public ValueSupplier(modules.SupplierModule module) {
        // The module argument is not read; kind 2 makes get() return the main dispatcher.
        this.kind = 2;
    }
}
