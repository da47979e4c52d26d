/*
 * Supplies the header Interceptor by handing a TokenPreference, fetched from its provider, to
 * ServiceModule.provideHeaderInterceptor. Every get call asks the provider again and calls the
 * module again, and a null return is turned into a NullPointerException with the given message
 * instead of being passed on.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.token_preference.TokenPreference;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ServiceModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final ServiceModule module;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public ServiceModule_ProvideHeaderInterceptorFactory(ServiceModule module,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // The asserts are active only when the JVM has assertions enabled; without them null arguments
    // are kept and fail inside get.
    assert module != null;
    this.module = module;
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideHeaderInterceptor(tokenPreferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as a Factory<Interceptor>.
   */
  public static Factory<Interceptor> create(ServiceModule module,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new ServiceModule_ProvideHeaderInterceptorFactory(module, tokenPreferenceProvider);
  }
}
