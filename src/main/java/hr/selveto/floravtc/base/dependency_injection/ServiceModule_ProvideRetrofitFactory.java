/*
 * Builds the Retrofit instance from ServiceModule, pulling its two inputs from other providers at
 * the moment get() runs. The OkHttp client and Gson reach provideRetrofit in that order, and the
 * result is null-checked like the other module factories.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds Retrofit from the OkHttp client and Gson providers.
 */
public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceModule_ProvideRetrofitFactory(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on each get(), so whether calls share one client and one Gson
    // depends on those providers, not on this factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }
}
