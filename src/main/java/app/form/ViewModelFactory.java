/*
 * Builds one of three view models for the framework's ViewModelProvider, chosen by the constructor
 * that made the factory: kind 0 builds the autocomplete view model, 1 the signup view model and 2
 * the toolbar view model. Each constructor stores its three arguments in the untyped fields first,
 * second and third, and create casts them back according to kind, so each field's type depends on
 * the constructor used. Dependencies are fetched from providers inside create, on every call, and
 * create ignores the requested model class.
 */
package app.form;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountHelper;

import app.action.ToolbarViewModel;

import app.analytics.EventReporter;

import app.collections.Sets;

import app.common.kotlin.Intrinsics;

import app.core4.CallbackHolder;
import app.core4.CoreComponent;

import app.coroutines.DefaultsProvider;

import app.dependency.Dependency;

import app.dispatch.IoDispatcher;
import app.dispatch.TaskDispatcher;

import app.editor.koin.SignupArgs;
import app.editor.koin.SignupMode;
import app.editor.koin.SignupViewModel;

import app.link.account.LinkAccountInfo;
import app.link.analytics.LinkAnalytics;
import app.link.di.LinkModule;
import app.link.repository.LinkRepository;
import app.link.signup.SignupComponent;

import app.logging.Logger;

import app.registry.RegistryResult;

import app.sheet.compose.LinkComponent;

import app.subcomponent.AutocompleteSubcomponentBuilder;

import app.timeline.Producer;

import app.toolbar.ToolbarArgs;

import app.tracking.EventTrackerProxy;

import app.webview.WebViewHelper;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   /**
    * create treats any value other than 0 and 1 as the toolbar case; only the three constructors
    * set this field.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Only logger is null-checked; a null toolbarArgs fails later in create when its configuration
    * is read.
    */
   public ViewModelFactory(Application application, Logger logger, ToolbarArgs toolbarArgs) {
      this.kind = 2;
      String paramName = "logger";
      Intrinsics.checkNotNullParameter(logger, paramName);
      this.first = application;
      this.second = logger;
      this.third = toolbarArgs;
   }

   /**
    * autocompleteArgs is not checked here; create passes it through RegistryResult.check after
    * storing it on the builder.
    */
   public ViewModelFactory(CallbackHolder builderProvider, ClippingTrackEvent autocompleteArgs, Producer applicationSupplier) {
      this.kind = 0;
      String paramName = "autoCompleteViewModelSubcomponentBuilderProvider";
      Intrinsics.checkNotNullParameter(builderProvider, paramName);
      paramName = "applicationSupplier";
      Intrinsics.checkNotNullParameter(applicationSupplier, paramName);
      this.first = builderProvider;
      this.second = autocompleteArgs;
      this.third = applicationSupplier;
   }

   /**
    * signupArgs may be null here; it is passed unchanged to the signup view model.
    */
   public ViewModelFactory(SignupMode signupMode, SignupArgs signupArgs, LinkComponent linkComponent) {
      this.kind = 1;
      String paramName = "signupMode";
      Intrinsics.checkNotNullParameter(signupMode, paramName);
      paramName = "linkComponent";
      Intrinsics.checkNotNullParameter(linkComponent, paramName);
      this.first = signupMode;
      this.second = signupArgs;
      this.third = linkComponent;
   }

   // The constructor used decides which view model this factory builds.
   @Override
   public final ViewModel create(Class modelClass) {
      // Fields are copied to locals once, then cast in the branch matching kind; a mismatch
      // between kind and field types would throw ClassCastException.
      int kind = this.kind;
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      ViewModel viewModel;
      switch (kind) {
         case 0:
            // A builder is taken from the provider on each call; the getClass calls below throw
            // NullPointerException if the builder or the supplied application is null.
            AutocompleteSubcomponentBuilder builder = (AutocompleteSubcomponentBuilder)((CallbackHolder)first).get();
            Application application = (Application)((Producer)third).produce();
            builder.getClass();
            application.getClass();
            // The builder's fields are set before being read back, so the values passed to the
            // view model are the ones just assigned.
            builder.application = application;
            builder.autocompleteArgs = (ClippingTrackEvent)second;
            RegistryResult.check(ClippingTrackEvent.class, builder.autocompleteArgs);
            CoreComponent component = builder.component;
            Application builtApplication = builder.application;
            ClippingTrackEvent autocompleteArgs = builder.autocompleteArgs;
            AutocompleteModule module = (AutocompleteModule)component.module;
            // Navigator, account helper and event reporter come from the component's providers at
            // the moment create runs.
            CaptionsRepository navigator = (CaptionsRepository)((Dependency)component.navigatorProvider).get();
            AccountHelper accountHelper = (AccountHelper)((Dependency)component.accountHelperProvider).get();
            EventReporter eventReporter = (EventReporter)((Dependency)component.eventReporterProvider).get();
            viewModel = new AutocompleteViewModel(module, navigator, accountHelper, autocompleteArgs, eventReporter, builtApplication);
            break;
         case 1:
            LinkComponent linkComponent = (LinkComponent)third;
            SignupComponent signupComponent;
            // Every branch reads the same signupHolder value, so the variant does not change which
            // component is used.
            switch (linkComponent.variant) {
               case 0:
                  signupComponent = (SignupComponent)linkComponent.signupHolder.value;
                  break;
               case 1:
                  signupComponent = (SignupComponent)linkComponent.signupHolder.value;
                  break;
               case 2:
                  signupComponent = (SignupComponent)linkComponent.signupHolder.value;
                  break;
               default:
                  signupComponent = (SignupComponent)linkComponent.signupHolder.value;
            }

            SignupMode signupMode = (SignupMode)first;
            SignupArgs signupArgs = (SignupArgs)second;
            // All four signup dependencies come from providers on the component's module.
            LinkModule linkModule = signupComponent.module;
            LinkAccountInfo accountInfo = (LinkAccountInfo)((Dependency)linkModule.accountInfoProvider).get();
            LinkRepository repository = (LinkRepository)((Dependency)linkModule.repositoryProvider).get();
            LinkAnalytics analytics = (LinkAnalytics)((Dependency)linkModule.analyticsProvider).get();
            Logger linkLogger = (Logger)((Dependency)linkModule.loggerProvider).get();
            viewModel = new SignupViewModel(signupArgs, signupMode, accountInfo, repository, analytics, linkLogger);
            break;
         default:
            // For example, a factory built with the toolbar constructor has kind 2 and lands here,
            // with first holding the Application and second the logger.
            ToolbarArgs toolbarArgs = (ToolbarArgs)third;
            Logger logger = (Logger)second;
            TaskDispatcher dispatcher = DefaultsProvider.dispatcher;
            IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
            EventTrackerProxy tracker = new EventTrackerProxy(logger, ioDispatcher);
            // The web view helper gets the args' configuration and a set holding the single name
            // "PaymentAuthWebViewActivity".
            WebViewHelper webViewHelper = new WebViewHelper((Application)first, toolbarArgs.configuration, Sets.of("PaymentAuthWebViewActivity"));
            viewModel = new ToolbarViewModel(toolbarArgs, tracker, webViewHelper);
      }

      // Each call returns a new view model instance; keeping one instance per screen is left to
      // the caller.
      return viewModel;
   }
}
