/*
 * Builds the OkHttpClient through ServiceModule.provideOkHttpClient from two Interceptor providers
 * and a TokenAuthenticator provider. On each get call the three providers are queried in order,
 * token interceptor, header interceptor, then authenticator, and a null client from the module
 * throws NullPointerException with the given message.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.token.TokenAuthenticator;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  /**
   * Both interceptor fields share the type Provider<Interceptor>, so only the constructor's
   * argument order tells the token interceptor from the header one; swapping them at a call site
   * still compiles but passes each interceptor into the other's position in provideOkHttpClient.
   */
  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // These asserts run only with assertions enabled, so a null provider is not reliably caught
    // here and would fail at get.
    assert module != null;
    this.module = module;
    assert tokenInterceptorProvider != null;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
    assert tokenAuthenticatorProvider != null;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(tokenInterceptorProvider.get(), headerInterceptorProvider.get(), tokenAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and takes the two interceptor providers in the same order: token
   * first, header second.
   */
  public static Factory<OkHttpClient> create(ServiceModule module,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(module, tokenInterceptorProvider, headerInterceptorProvider, tokenAuthenticatorProvider);
  }
}
