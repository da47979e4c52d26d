/*
 * Supplies the RestInterface by passing a Retrofit and a TokenAuthenticator, both taken from their
 * providers, to ServiceModule.provideRestInterface. Each get call queries the two providers again,
 * Retrofit first, so whether callers share one Retrofit or authenticator depends on how those
 * providers are scoped. A null from the module becomes a NullPointerException carrying the given
 * message.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.rest.RestInterface;
import hr.selveto.floravtc.base.token.TokenAuthenticator;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRestInterfaceFactory implements Factory<RestInterface> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ServiceModule_ProvideRestInterfaceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // The asserts are effective only when the JVM enables assertions; otherwise null providers are
    // stored and fail at get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert tokenAuthenticatorProvider != null;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public RestInterface get() {
    return Preconditions.checkNotNull(
        module.provideRestInterface(retrofitProvider.get(), tokenAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as a Factory<RestInterface> with arguments in the same
   * order.
   */
  public static Factory<RestInterface> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ServiceModule_ProvideRestInterfaceFactory(module, retrofitProvider, tokenAuthenticatorProvider);
  }
}
