/*
 * Fills the two injected fields of a FormInteractorImpl that already exists, such as one
 * FormInteractorImpl_Factory has just constructed. Each call reads both providers, rest interface
 * first, and assigns the values directly, so those fields need package or wider visibility.
 */
package hr.selveto.floravtc.interactors.form;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler;
import hr.selveto.floravtc.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Fills the rest interface and error handler that FormInteractorImpl inherits from BaseInteractor.
 */
public final class FormInteractorImpl_MembersInjector implements MembersInjector<FormInteractorImpl> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public FormInteractorImpl_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    // These are checked only with assertions enabled, so with them off a null provider fails when
    // injectMembers runs.
    assert restInterfaceProvider != null;
    this.restInterfaceProvider = restInterfaceProvider;
    assert apiErrorHandlerProvider != null;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<FormInteractorImpl> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new FormInteractorImpl_MembersInjector(restInterfaceProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FormInteractorImpl instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restInterface = restInterfaceProvider.get();
    instance.apiErrorHandler = apiErrorHandlerProvider.get();
  }
}
