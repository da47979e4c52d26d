/*
 * Supplies ApiErrorHandler values by calling ApplicationModule.provideApiErrorHandler with an App
 * and a Gson taken from their providers. Both are fetched anew on every get call, App first and
 * then Gson, and the result is checked so that a null from the module throws NullPointerException
 * with a message rather than reaching consumers.
 */
package hr.selveto.floravtc.base.dependency_injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.App;
import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  private final ApplicationModule module;

  private final Provider<App> appProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiErrorHandlerFactory(ApplicationModule module,
      Provider<App> appProvider, Provider<Gson> gsonProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and only fails when get is called.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiErrorHandler get() {
    return Preconditions.checkNotNull(
        module.provideApiErrorHandler(appProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it returns the instance typed as Factory<ApiErrorHandler>.
   */
  public static Factory<ApiErrorHandler> create(ApplicationModule module,
      Provider<App> appProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiErrorHandlerFactory(module, appProvider, gsonProvider);
  }
}
