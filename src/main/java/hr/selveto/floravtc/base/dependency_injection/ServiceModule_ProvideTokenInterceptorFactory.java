/*
 * Supplies the token Interceptor by handing a TokenPreference from its provider to
 * ServiceModule.provideTokenInterceptor. The provider and the module are called again on every
 * get, and a null interceptor throws NullPointerException with the given message rather than being
 * returned.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.token_preference.TokenPreference;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ServiceModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
  private final ServiceModule module;

  private final Provider<TokenPreference> tokenPreferencesProvider;

  public ServiceModule_ProvideTokenInterceptorFactory(ServiceModule module,
      Provider<TokenPreference> tokenPreferencesProvider) {
    // Assertions are off unless enabled in the JVM, so these checks may not reject null arguments;
    // a null would then fail at get.
    assert module != null;
    this.module = module;
    assert tokenPreferencesProvider != null;
    this.tokenPreferencesProvider = tokenPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideTokenInterceptor(tokenPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed as a Factory<Interceptor>.
   */
  public static Factory<Interceptor> create(ServiceModule module,
      Provider<TokenPreference> tokenPreferencesProvider) {
    return new ServiceModule_ProvideTokenInterceptorFactory(module, tokenPreferencesProvider);
  }
}
