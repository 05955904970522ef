/*
 * Produces one dependency per get call, chosen by the variant and built from the single value read
 * from holder.value at call time, not at construction. Of the seventeen branches (cases 0 to 15
 * plus default), cases 2, 5 and 15 and the default hand back the Application unchanged. Cases 4
 * and 6 share a lazy load of the process-wide PaymentConfiguration.instance from stored
 * preferences and cache it in that static field. Most of the other branches build a new wrapper
 * object on every call, so repeated gets do not share instances.
 */
package payment.sheet.internal;

import providers.ConfigDependency;
import providers.ConfigHolder;

import app.fenriro.ModuleDefinitions;

import app.consumer.ConsumerInteractor;

import app.account.ui.ProvisionChecks;

import app.multi.DordeVikState;

import app.payment3.PaymentMethodMetadata;

import app.platform.ContextSource;

import callbacks.PaymentElementCallbacks;

import config.SheetConfiguration;

import packages.PackageName;

import paymentconfig.PaymentConfiguration;
import paymentconfig.PaymentConfigurationStorage;

import pools.ObjectPool;

import resources.ResourceProvider;

import screens.ScreenUtils;

import timing.TimedResource;

import di.ScreenViewModel;

import Ul.l;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.c0_2;

// Supplies one dependency per variant from the value held by the holder.
public final class ServiceFactory implements ConfigDependency {
    public final int variant;
    /**
     * The holder is read on every get, so a value placed in it after construction is still picked
     * up.
     */
    public final ConfigHolder holder;

    public ServiceFactory(ConfigHolder configHolder, int i) {
        this.variant = i;
        this.holder = configHolder;
    }

    /**
     * Each branch casts holder.value to the type it expects; a value of another type throws
     * ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                String it = (String) this.holder.value;
                l.f(it, "paymentElementCallbackIdentifier");
                // The callbacks are looked up by the identifier string held in the holder.
                return PaymentElementCallbacks.get(it);
            case 1:
                c0_2 it2 = (c0_2) this.holder.value;
                // A new EmbeddedSelectionHolder is built on every call, so two gets give distinct
                // holders over the same saved state handle.
                return new EmbeddedSelectionHolder(it2);
            case 2:
                Application it3 = (Application) this.holder.value;
                l.f(it3, "application");
                return it3;
            case 3:
                PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) this.holder.value;
                l.f(paymentMethodMetadata, "paymentMethodMetadata");
                return ScreenUtils.create(paymentMethodMetadata);
            case 4:
                Context appContext = (Context) this.holder.value;
                l.f(appContext, "appContext");
                PaymentConfiguration paymentConfiguration = PaymentConfiguration.instance;
                // The static instance is reused once set. Only the first call, or a call after it
                // was cleared, reads the preferences.
                if (paymentConfiguration == null) {
                    SharedPreferences preferences = new PaymentConfigurationStorage(appContext).preferences;
                    String publishableKey = preferences.getString("key_publishable_key", null);
                    if (publishableKey != null) {
                        String accountId = preferences.getString("key_account_id", null);
                        // The account id may be absent, in which case null is passed through; only
                        // the publishable key is required.
                        paymentConfiguration = new PaymentConfiguration(publishableKey, accountId);
                    } else {
                        paymentConfiguration = null;
                    }
                    // A missing publishable key leaves this null, so the call throws until a
                    // configuration has been initialised and stored.
                    if (paymentConfiguration == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    // Caching here lets later calls from either case 4 or case 6 skip the
                    // preferences read.
                    PaymentConfiguration.instance = paymentConfiguration;
                }
                return paymentConfiguration;
            case 5:
                Application it4 = (Application) this.holder.value;
                l.f(it4, "application");
                return it4;
            case 6:
                Application it5 = (Application) this.holder.value;
                l.f(it5, "application");
                // This is the same lazy load as case 4, using the Application itself as the
                // preferences context.
                PaymentConfiguration paymentConfiguration2 = PaymentConfiguration.instance;
                if (paymentConfiguration2 == null) {
                    SharedPreferences preferences = new PaymentConfigurationStorage(it5).preferences;
                    String publishableKey = preferences.getString("key_publishable_key", null);
                    if (publishableKey != null) {
                        String accountId = preferences.getString("key_account_id", null);
                        paymentConfiguration2 = new PaymentConfiguration(publishableKey, accountId);
                    } else {
                        paymentConfiguration2 = null;
                    }
                    if (paymentConfiguration2 == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    PaymentConfiguration.instance = paymentConfiguration2;
                }
                return paymentConfiguration2;
            case 7:
                Context application = (Context) this.holder.value;
                // Unlike the neighbouring branches, the context is not passed to l.f before the
                // ResourceProvider is built.
                return new ResourceProvider(application);
            case 8:
                Context context = (Context) this.holder.value;
                l.f(context, "context");
                String packageName = context.getPackageName();
                l.e(packageName, "getPackageName(...)");
                return new PackageName(packageName);
            case 9:
                SheetConfiguration configuration = (SheetConfiguration) this.holder.value;
                l.f(configuration, "configuration");
                String str = configuration.publishableKey;
                // The publishable key comes from the sheet configuration and goes through
                // ProvisionChecks.requireNonNull before it is returned as a plain string.
                ProvisionChecks.requireNonNull(str);
                return str;
            case 10:
                Application context2 = (Application) this.holder.value;
                l.f(context2, "context");
                return new ContextSource(context2, 14);
            case 11:
                Application application2 = (Application) this.holder.value;
                l.f(application2, "context");
                // A fresh TimedResource, ModuleDefinitions and ObjectPool are created on every
                // call, all over the same Application.
                return new TimedResource(527113280969L, new ModuleDefinitions(26), new ObjectPool(application2, 20));
            case 12:
                DordeVikState dordeVikState = (DordeVikState) this.holder.value;
                return new ConsumerInteractor(dordeVikState);
            case 13:
                Application application3 = (Application) this.holder.value;
                l.f(application3, "application");
                // This returns the application context obtained from the Application rather than
                // the Application object, unlike cases 2, 5 and 15.
                Context applicationContext = application3.getApplicationContext();
                l.e(applicationContext, "getApplicationContext(...)");
                return applicationContext;
            case 14:
                ScreenViewModel viewModel = (ScreenViewModel) this.holder.value;
                l.f(viewModel, "viewModel");
                // The handle is taken from the view model on each call and checked with
                // ProvisionChecks.requireNonNull before it is returned.
                c0_2 savedStateHandle = viewModel.savedStateHandle;
                ProvisionChecks.requireNonNull(savedStateHandle);
                return savedStateHandle;
            case 15:
                Application application4 = (Application) this.holder.value;
                l.f(application4, "application");
                return application4;
            // Any variant other than 0 to 15, including a negative one, lands here and returns the
            // Application unchanged.
            default:
                Application application5 = (Application) this.holder.value;
                l.f(application5, "application");
                return application5;
        }
    }

    /**
     * The owner argument is not stored, so this constructor behaves exactly like the two-argument
     * one.
     */
    public ServiceFactory(Object owner, ConfigHolder configHolder, int i) {
        this.variant = i;
        this.holder = configHolder;
    }
}
