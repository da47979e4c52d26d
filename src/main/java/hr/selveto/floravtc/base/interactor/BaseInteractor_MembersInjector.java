/*
 * Fills the restInterface and apiErrorHandler fields of an existing BaseInteractor from two Dagger
 * providers. create() or the constructor stores the providers once, and each injectMembers call
 * then asks both providers for values. Whether instances share objects therefore depends on how
 * the providers are scoped.
 */
package hr.selveto.floravtc.base.interactor;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler;
import hr.selveto.floravtc.base.rest.RestInterface;

import javax.inject.Provider;

public final class BaseInteractor_MembersInjector implements MembersInjector<BaseInteractor> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public BaseInteractor_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert restInterfaceProvider != null;
    this.restInterfaceProvider = restInterfaceProvider;
    assert apiErrorHandlerProvider != null;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<BaseInteractor> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new BaseInteractor_MembersInjector(restInterfaceProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseInteractor instance) {
    // A null target is rejected before either provider is asked, so no dependencies are created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restInterface = restInterfaceProvider.get();
    instance.apiErrorHandler = apiErrorHandlerProvider.get();
  }
}
