/*
 * Builds the application's object graph. A root component holds app-wide objects: event bus, token
 * preferences, HTTP client, Retrofit, rest interface and error handler. For each of four screens,
 * a subcomponent wires a view, interactors and a presenter into one activity. Callers get a
 * Builder, supply an ApplicationModule (the ServiceModule is optional) and call build, which runs
 * initialize once to create every root provider in dependency order. inject(App) hands the
 * application a dispatching injector whose map sends each activity class to a fresh subcomponent
 * builder; that builder is seeded with the activity and builds a subcomponent that fills the
 * activity's members from the shared root providers.
 */
package hr.selveto.floravtc.base.dependency_injection;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.App;
import hr.selveto.floravtc.App_MembersInjector;
import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler;
import hr.selveto.floravtc.base.rest.RestInterface;
import hr.selveto.floravtc.base.rfid.BaseRfidManager;
import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.base.token.TokenAuthenticator;
import hr.selveto.floravtc.base.token.TokenAuthenticator_Factory;
import hr.selveto.floravtc.base.token_preference.TokenPreference;
import hr.selveto.floravtc.form.FormActivityContract;
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule;
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule_ProvideBaseRfidManagerFactory;
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule_ProvideFormInteractorFactory;
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule_ProvidesViewFactory;
import hr.selveto.floravtc.form.presenter.FormActivityPresenter;
import hr.selveto.floravtc.form.presenter.FormActivityPresenter_Factory;
import hr.selveto.floravtc.form.view.FormActivity;
import hr.selveto.floravtc.form.view.FormActivity_MembersInjector;
import hr.selveto.floravtc.home.HomeActivityContract;
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule;
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule_ProvideHomeInteractorFactory;
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule_ProvideLoginInteractorFactory;
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule_ProvidesViewFactory;
import hr.selveto.floravtc.home.presenter.HomeActivityPresenter;
import hr.selveto.floravtc.home.presenter.HomeActivityPresenter_Factory;
import hr.selveto.floravtc.home.view.HomeActivity;
import hr.selveto.floravtc.home.view.HomeActivity_MembersInjector;
import hr.selveto.floravtc.interactors.form.FormContract;
import hr.selveto.floravtc.interactors.form.FormInteractorImpl;
import hr.selveto.floravtc.interactors.form.FormInteractorImpl_Factory;
import hr.selveto.floravtc.interactors.form.FormInteractorImpl_MembersInjector;
import hr.selveto.floravtc.interactors.home.HomeContract;
import hr.selveto.floravtc.interactors.home.HomeInteractorImpl;
import hr.selveto.floravtc.interactors.home.HomeInteractorImpl_Factory;
import hr.selveto.floravtc.interactors.home.HomeInteractorImpl_MembersInjector;
import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl_Factory;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl_MembersInjector;
import hr.selveto.floravtc.login.LoginActivityContract;
import hr.selveto.floravtc.login.dependency_injection.LoginActivityModule;
import hr.selveto.floravtc.login.dependency_injection.LoginActivityModule_ProvideLoginInteractorFactory;
import hr.selveto.floravtc.login.dependency_injection.LoginActivityModule_ProvidesViewFactory;
import hr.selveto.floravtc.login.presenter.LoginActivityPresenter;
import hr.selveto.floravtc.login.presenter.LoginActivityPresenter_Factory;
import hr.selveto.floravtc.login.view.LoginActivity;
import hr.selveto.floravtc.login.view.LoginActivity_MembersInjector;
import hr.selveto.floravtc.splash.SplashActivityContract;
import hr.selveto.floravtc.splash.dependency_injection.SplashActivityModule;
import hr.selveto.floravtc.splash.dependency_injection.SplashActivityModule_ProvideLoginInteractorFactory;
import hr.selveto.floravtc.splash.dependency_injection.SplashActivityModule_ProvidesViewFactory;
import hr.selveto.floravtc.splash.presenter.SplashActivityPresenter;
import hr.selveto.floravtc.splash.presenter.SplashActivityPresenter_Factory;
import hr.selveto.floravtc.splash.view.SplashActivity;
import hr.selveto.floravtc.splash.view.SplashActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Fields are assigned once, in initialize. Those wrapped in DoubleCheck give one shared instance
 * for this component's lifetime. The inner subcomponent classes read these fields directly, so
 * every screen gets the same root objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used only by inject(App); its sole input is the dispatching injector provider.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * The four bindAndroidInjectorFactoryProvider fields are the per-activity builder providers,
   * seen as AndroidInjector.Factory providers so they can be the map's values.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  /**
   * Not cached, so each get() creates a new DispatchingAndroidInjector over the same map provider.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * These builder providers are plain factories. Each get() returns a new builder, so no seeded
   * activity or module carries over from one injection to the next.
   */
  private Provider<ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent.Builder>
      formActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Keyed by activity class; only the four classes put in initialize have entries.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<ApiErrorHandler> provideApiErrorHandlerProvider;

  /**
   * The App instance held by ApplicationModule; token preferences and the error handler are both
   * built from it.
   */
  private Provider<App> provideApplication$app_debugProvider;

  /**
   * One Gson per component, shared by Retrofit and the error handler.
   */
  private Provider<Gson> provideGson$app_debugProvider;

  private Provider<Interceptor> provideHeaderInterceptorProvider;

  /**
   * Combines the token interceptor, the header interceptor and the token authenticator; Retrofit
   * is built on this single client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestInterface> provideRestInterfaceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The same bus instance reaches the token authenticator and the members of every activity, so
   * they all publish and listen on one bus.
   */
  private Provider<RxBus> provideRxBusProvider;

  private Provider<Interceptor> provideTokenInterceptorProvider;

  /**
   * Feeds both interceptors, the authenticator, and the form, home and splash presenters; the
   * login presenter does not receive it.
   */
  private Provider<TokenPreference> provideTokenPreferences$app_debugProvider;

  private Provider<ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * Reached only from Builder.build, after applicationModule has been checked and serviceModule
   * defaulted, so initialize can read both without null checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the provider objects passed to it. Passing
   * a field before it is assigned would hand the factory null. The unchecked suppression covers
   * the raw Provider casts used for the map values.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new LoginActivitySubcomponentBuilder, so every LoginActivity injection
    // gets its own builder and subcomponent.
    this.loginActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    // Raw cast so the subcomponent builder provider can be stored as a provider of
    // AndroidInjector.Factory. The builder type is an AndroidInjector.Builder, which implements
    // that interface.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) loginActivitySubcomponentBuilderProvider;

    // Same per-injection builder pattern, for FormActivity.
    this.formActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent.Builder get() {
            return new FormActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider2 =
        (Provider) formActivitySubcomponentBuilderProvider;

    // Same per-injection builder pattern, for HomeActivity.
    this.homeActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider3 =
        (Provider) homeActivitySubcomponentBuilderProvider;

    // Same per-injection builder pattern, for SplashActivity.
    this.splashActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider4 =
        (Provider) splashActivitySubcomponentBuilderProvider;

    // Sized for the four entries that follow; adding an activity needs its own builder provider
    // and a put here.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory
            .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(4)
            .put(LoginActivity.class, bindAndroidInjectorFactoryProvider)
            .put(FormActivity.class, bindAndroidInjectorFactoryProvider2)
            .put(HomeActivity.class, bindAndroidInjectorFactoryProvider3)
            .put(SplashActivity.class, bindAndroidInjectorFactoryProvider4)
            .build();

    // The dispatching injector looks up the activity's class in this map, takes a builder from the
    // matching provider, seeds it with the activity, builds the subcomponent and lets it inject
    // the activity.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

    this.appMembersInjector = App_MembersInjector.create(dispatchingAndroidInjectorProvider);

    // DoubleCheck makes the provider lazy and memoizing. The wrapped factory runs on the first
    // get() and every later get() returns that same object. The same holds for each DoubleCheck
    // provider below.
    this.provideRxBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRxBusFactory.create(builder.applicationModule));

    // Assigned before token preferences and the error handler, whose factories take this provider.
    this.provideApplication$app_debugProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplication$app_debugFactory.create(
                builder.applicationModule));

    // Built from the App provider, so it must follow it. Both interceptors and the authenticator
    // read it, so it must precede them.
    this.provideTokenPreferences$app_debugProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTokenPreferences$app_debugFactory.create(
                builder.applicationModule, provideApplication$app_debugProvider));

    // The token and header interceptors take the same inputs, but they are separate cached
    // providers, each yielding its own Interceptor.
    this.provideTokenInterceptorProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideTokenInterceptorFactory.create(
                builder.serviceModule, provideTokenPreferences$app_debugProvider));

    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideHeaderInterceptorFactory.create(
                builder.serviceModule, provideTokenPreferences$app_debugProvider));

    // Wrapped in DoubleCheck, so the OkHttp client and the rest interface below share one
    // TokenAuthenticator, and the one OkHttp asks on a 401 is the one that gets the rest interface.
    this.tokenAuthenticatorProvider =
        DoubleCheck.provider(
            TokenAuthenticator_Factory.create(
                provideTokenPreferences$app_debugProvider, provideRxBusProvider));

    // Nothing here runs until the first get(). At that point the client pulls both interceptors
    // and the shared authenticator, creating any not yet built.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideOkHttpClientFactory.create(
                builder.serviceModule,
                provideTokenInterceptorProvider,
                provideHeaderInterceptorProvider,
                tokenAuthenticatorProvider));

    // Needs only the application module. It is assigned here because Retrofit below and the error
    // handler take this provider.
    this.provideGson$app_debugProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGson$app_debugFactory.create(builder.applicationModule));

    // Retrofit combines the cached client and the cached Gson, so every rest call goes through the
    // one client and one Gson.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideRetrofitFactory.create(
                builder.serviceModule, provideOkHttpClientProvider, provideGson$app_debugProvider));

    // The rest interface is handed the same authenticator instance as the OkHttp client.
    this.provideRestInterfaceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideRestInterfaceFactory.create(
                builder.serviceModule, provideRetrofitProvider, tokenAuthenticatorProvider));

    // Uses the same App and Gson instances as the rest of the root graph. No root provider depends
    // on it, but every interactor members injector in the subcomponents does.
    this.provideApiErrorHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiErrorHandlerFactory.create(
                builder.applicationModule,
                provideApplication$app_debugProvider,
                provideGson$app_debugProvider));
  }

  /**
   * App's injected members come from the dispatching injector provider alone.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * applicationModule is mandatory and serviceModule optional. Each setter rejects null at once
   * with a NullPointerException from Preconditions.checkNotNull, and may be called again before
   * build to replace the module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ServiceModule serviceModule;

    private Builder() {}

    /**
     * Each call creates a separate component with its own cached objects. Calling build twice
     * yields two OkHttpClients and two RxBus instances. Because the default ServiceModule is
     * stored in this builder, the second build reuses that same module object.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Returns this so setters can be chained before build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }

  /**
   * Holds one LoginActivity and its module between seeding and build. No setter exists for the
   * module, so build always falls back to a new LoginActivityModule.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    /**
     * The module default is applied before the seed check. A build with no seeded activity throws
     * IllegalStateException naming LoginActivity, and no subcomponent is created.
     */
    @Override
    public ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * A null activity fails here with a NullPointerException, before build is reached.
     */
    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same as the login builder, for FormActivity; the module is always a new FormActivityModule.
   */
  private final class FormActivitySubcomponentBuilder
      extends ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent.Builder {
    private FormActivityModule formActivityModule;

    private FormActivity seedInstance;

    @Override
    public ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent build() {
      if (formActivityModule == null) {
        this.formActivityModule = new FormActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FormActivity.class.getCanonicalName() + " must be set");
      }
      return new FormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FormActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same as the login builder, for HomeActivity; the module is always a new HomeActivityModule.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same as the login builder, for SplashActivity; the module is always a new
   * SplashActivityModule.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Graph for one injected LoginActivity. Providers wrapped in DoubleCheck here are single per
   * subcomponent, and so per activity instance. Providers from the root are shared across all
   * screens.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent {
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

    private MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector;

    private Provider<LoginInteractorImpl> loginInteractorImplProvider;

    private Provider<LoginContract.LoginInteractor> provideLoginInteractorProvider;

    private Provider<LoginActivityContract.View> providesViewProvider;

    private Provider<LoginActivity> seedInstanceProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Always returns the seeded activity. The module's view and interactor factories receive it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The module turns the activity into the View contract the presenter takes, cached so the
      // presenter and any later get() see one view.
      this.providesViewProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvidesViewFactory.create(
                  builder.loginActivityModule, seedInstanceProvider));

      // Injects the root rest interface and error handler into each LoginInteractorImpl, so every
      // login interactor shares the same rest interface.
      this.loginInteractorImplMembersInjector =
          LoginInteractorImpl_MembersInjector.create(
              provideRestInterfaceProvider, provideApiErrorHandlerProvider);

      // Uncached: each get() constructs a LoginInteractorImpl and runs the members injector on it.
      // Caching happens one step later, in the module provider.
      this.loginInteractorImplProvider =
          LoginInteractorImpl_Factory.create(loginInteractorImplMembersInjector);

      // One login interactor per subcomponent; the module receives the implementation provider and
      // the activity.
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideLoginInteractorFactory.create(
                  builder.loginActivityModule,
                  loginInteractorImplProvider,
                  seedInstanceProvider));

      // Not cached, so each get() builds a new presenter around the cached view and interactor.
      // noOp means no member injection runs on the presenter after construction.
      this.loginActivityPresenterProvider =
          LoginActivityPresenter_Factory.create(
              MembersInjectors.<LoginActivityPresenter>noOp(),
              providesViewProvider,
              provideLoginInteractorProvider);

      // The activity receives the root RxBus and a presenter from the provider above.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              provideRxBusProvider, loginActivityPresenterProvider);
    }

    /**
     * Called with the activity this subcomponent was seeded with, through the dispatching
     * injector.
     */
    @Override
    public void inject(LoginActivity arg0) {
      loginActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Graph for one injected FormActivity. It is the only subcomponent with an RFID manager.
   */
  private final class FormActivitySubcomponentImpl
      implements ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent {
    private MembersInjector<FormActivity> formActivityMembersInjector;

    private Provider<FormActivityPresenter> formActivityPresenterProvider;

    private MembersInjector<FormInteractorImpl> formInteractorImplMembersInjector;

    private Provider<FormInteractorImpl> formInteractorImplProvider;

    private Provider<BaseRfidManager> provideBaseRfidManagerProvider;

    private Provider<FormContract.FormInteractor> provideFormInteractorProvider;

    private Provider<FormActivityContract.View> providesViewProvider;

    private Provider<FormActivity> seedInstanceProvider;

    private FormActivitySubcomponentImpl(FormActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FormActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesViewProvider =
          DoubleCheck.provider(
              FormActivityModule_ProvidesViewFactory.create(
                  builder.formActivityModule, seedInstanceProvider));

      this.formInteractorImplMembersInjector =
          FormInteractorImpl_MembersInjector.create(
              provideRestInterfaceProvider, provideApiErrorHandlerProvider);

      // Built from the activity and cached, so the interactor and anything else in this
      // subcomponent share one RFID manager per form screen.
      this.provideBaseRfidManagerProvider =
          DoubleCheck.provider(
              FormActivityModule_ProvideBaseRfidManagerFactory.create(
                  builder.formActivityModule, seedInstanceProvider));

      // Unlike the other interactors, this factory also takes the RFID provider, alongside the
      // members injector that adds the rest interface and error handler.
      this.formInteractorImplProvider =
          FormInteractorImpl_Factory.create(
              formInteractorImplMembersInjector, provideBaseRfidManagerProvider);

      this.provideFormInteractorProvider =
          DoubleCheck.provider(
              FormActivityModule_ProvideFormInteractorFactory.create(
                  builder.formActivityModule,
                  formInteractorImplProvider,
                  seedInstanceProvider));

      // Besides the view and interactor, the form presenter gets the root token preferences.
      this.formActivityPresenterProvider =
          FormActivityPresenter_Factory.create(
              MembersInjectors.<FormActivityPresenter>noOp(),
              providesViewProvider,
              provideFormInteractorProvider,
              provideTokenPreferences$app_debugProvider);

      // Activity members: root RxBus and a new presenter from the uncached provider above.
      this.formActivityMembersInjector =
          FormActivity_MembersInjector.create(
              provideRxBusProvider, formActivityPresenterProvider);
    }

    /**
     * Called through the dispatching injector with this subcomponent's seeded FormActivity.
     */
    @Override
    public void inject(FormActivity arg0) {
      formActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Graph for one injected HomeActivity. It builds both a home interactor and its own login
   * interactor, each with a separate members injector.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent {
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

    private MembersInjector<HomeInteractorImpl> homeInteractorImplMembersInjector;

    private Provider<HomeInteractorImpl> homeInteractorImplProvider;

    private MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector;

    private Provider<LoginInteractorImpl> loginInteractorImplProvider;

    private Provider<HomeContract.HomeInteractor> provideHomeInteractorProvider;

    private Provider<LoginContract.LoginInteractor> provideLoginInteractorProvider;

    private Provider<HomeActivityContract.View> providesViewProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesViewProvider =
          DoubleCheck.provider(
              HomeActivityModule_ProvidesViewFactory.create(
                  builder.homeActivityModule, seedInstanceProvider));

      // Root rest interface and error handler are injected into each HomeInteractorImpl.
      this.homeInteractorImplMembersInjector =
          HomeInteractorImpl_MembersInjector.create(
              provideRestInterfaceProvider, provideApiErrorHandlerProvider);

      this.homeInteractorImplProvider =
          HomeInteractorImpl_Factory.create(homeInteractorImplMembersInjector);

      // Unlike the login interactor further down, this factory takes the activity before the
      // implementation provider. The argument order must match this factory's create signature.
      this.provideHomeInteractorProvider =
          DoubleCheck.provider(
              HomeActivityModule_ProvideHomeInteractorFactory.create(
                  builder.homeActivityModule, seedInstanceProvider, homeInteractorImplProvider));

      // A second LoginInteractorImpl chain, separate from the login screen's; its cached
      // interactor lives only as long as this subcomponent.
      this.loginInteractorImplMembersInjector =
          LoginInteractorImpl_MembersInjector.create(
              provideRestInterfaceProvider, provideApiErrorHandlerProvider);

      this.loginInteractorImplProvider =
          LoginInteractorImpl_Factory.create(loginInteractorImplMembersInjector);

      // Implementation provider comes before the activity here, the reverse of the home interactor
      // call above.
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(
              HomeActivityModule_ProvideLoginInteractorFactory.create(
                  builder.homeActivityModule, loginInteractorImplProvider, seedInstanceProvider));

      // The home presenter combines the view, both cached interactors and the root token
      // preferences. It is rebuilt on each get().
      this.homeActivityPresenterProvider =
          HomeActivityPresenter_Factory.create(
              MembersInjectors.<HomeActivityPresenter>noOp(),
              providesViewProvider,
              provideHomeInteractorProvider,
              provideLoginInteractorProvider,
              provideTokenPreferences$app_debugProvider);

      // Activity members: root RxBus and a presenter from the uncached provider above.
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              provideRxBusProvider, homeActivityPresenterProvider);
    }

    /**
     * Called through the dispatching injector with this subcomponent's seeded HomeActivity.
     */
    @Override
    public void inject(HomeActivity arg0) {
      homeActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Graph for one injected SplashActivity. It reuses the login interactor chain with the splash
   * module.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent {
    private MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector;

    private Provider<LoginInteractorImpl> loginInteractorImplProvider;

    private Provider<LoginContract.LoginInteractor> provideLoginInteractorProvider;

    private Provider<SplashActivityContract.View> providesViewProvider;

    private Provider<SplashActivity> seedInstanceProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<SplashActivityPresenter> splashActivityPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesViewProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvidesViewFactory.create(
                  builder.splashActivityModule, seedInstanceProvider));

      // Same rest interface and error handler injection as the other login interactor chains.
      this.loginInteractorImplMembersInjector =
          LoginInteractorImpl_MembersInjector.create(
              provideRestInterfaceProvider, provideApiErrorHandlerProvider);

      this.loginInteractorImplProvider =
          LoginInteractorImpl_Factory.create(loginInteractorImplMembersInjector);

      // The splash module's factory takes the activity before the implementation provider, the
      // reverse of the login subcomponent's call.
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideLoginInteractorFactory.create(
                  builder.splashActivityModule,
                  seedInstanceProvider,
                  loginInteractorImplProvider));

      // The splash presenter gets the view, the cached login interactor and the root token
      // preferences. It is rebuilt on each get().
      this.splashActivityPresenterProvider =
          SplashActivityPresenter_Factory.create(
              MembersInjectors.<SplashActivityPresenter>noOp(),
              providesViewProvider,
              provideLoginInteractorProvider,
              provideTokenPreferences$app_debugProvider);

      // Activity members: root RxBus and a presenter from the uncached provider above.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              provideRxBusProvider, splashActivityPresenterProvider);
    }

    /**
     * Called through the dispatching injector with this subcomponent's seeded SplashActivity.
     */
    @Override
    public void inject(SplashActivity arg0) {
      splashActivityMembersInjector.injectMembers(arg0);
    }
  }
}
