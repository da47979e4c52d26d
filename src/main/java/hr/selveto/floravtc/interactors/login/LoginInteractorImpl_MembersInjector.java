/*
 * Sets the rest interface and error handler on a LoginInteractorImpl created elsewhere, for
 * example by LoginInteractorImpl_Factory right after construction. The providers are read on each
 * call, rest interface first, and their values go straight into the fields, which therefore need
 * package or wider visibility.
 */
package hr.selveto.floravtc.interactors.login;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler;
import hr.selveto.floravtc.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Fills the rest interface and error handler that LoginInteractorImpl inherits from BaseInteractor.
 */
public final class LoginInteractorImpl_MembersInjector implements MembersInjector<LoginInteractorImpl> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public LoginInteractorImpl_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    // These are checked only with assertions enabled, so with them off a null provider fails when
    // injectMembers runs.
    assert restInterfaceProvider != null;
    this.restInterfaceProvider = restInterfaceProvider;
    assert apiErrorHandlerProvider != null;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<LoginInteractorImpl> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new LoginInteractorImpl_MembersInjector(restInterfaceProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginInteractorImpl instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restInterface = restInterfaceProvider.get();
    instance.apiErrorHandler = apiErrorHandlerProvider.get();
  }
}
