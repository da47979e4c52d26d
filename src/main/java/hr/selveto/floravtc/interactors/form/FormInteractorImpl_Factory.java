/*
 * Produces FormInteractorImpl in two steps. The constructor receives a BaseRfidManager from its
 * provider, then the members injector sets the injected fields, and the same object is returned.
 * Fields set by injection are therefore still unset while the constructor runs.
 */
package hr.selveto.floravtc.interactors.form;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hr.selveto.floravtc.base.rfid.BaseRfidManager;

import javax.inject.Provider;

/**
 * Creates FormInteractorImpl with its RFID manager, then runs field injection on the new object.
 */
public final class FormInteractorImpl_Factory implements Factory<FormInteractorImpl> {
  private final MembersInjector<FormInteractorImpl> formInteractorImplMembersInjector;

  private final Provider<BaseRfidManager> rfidManagerProvider;

  public FormInteractorImpl_Factory(
      MembersInjector<FormInteractorImpl> formInteractorImplMembersInjector,
      Provider<BaseRfidManager> rfidManagerProvider) {
    assert formInteractorImplMembersInjector != null;
    this.formInteractorImplMembersInjector = formInteractorImplMembersInjector;
    assert rfidManagerProvider != null;
    this.rfidManagerProvider = rfidManagerProvider;
  }

  @Override
  public FormInteractorImpl get() {
    // Each get() builds a new interactor and calls rfidManagerProvider.get() again, so one shared
    // interactor needs a scoping wrapper around this factory.
    return MembersInjectors.injectMembers(
        formInteractorImplMembersInjector, new FormInteractorImpl(rfidManagerProvider.get()));
  }

  public static Factory<FormInteractorImpl> create(
      MembersInjector<FormInteractorImpl> formInteractorImplMembersInjector,
      Provider<BaseRfidManager> rfidManagerProvider) {
    return new FormInteractorImpl_Factory(formInteractorImplMembersInjector, rfidManagerProvider);
  }
}
