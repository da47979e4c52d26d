/*
 * Fills the rxBus and presenter fields of an already created FormActivity from two providers.
 * Android creates activities itself, so these dependencies arrive through field assignment after
 * construction rather than through constructor arguments.
 */
package hr.selveto.floravtc.form.view;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.form.presenter.FormActivityPresenter;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<FormActivityPresenter> presenterProvider;

  public FormActivity_MembersInjector(
      Provider<RxBus> rxBusProvider, Provider<FormActivityPresenter> presenterProvider) {
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormActivity> create(
      Provider<RxBus> rxBusProvider, Provider<FormActivityPresenter> presenterProvider) {
    return new FormActivity_MembersInjector(rxBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    // A null activity is rejected before either provider is asked, so no RxBus or presenter is
    // obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxBus = rxBusProvider.get();
    // rxBus is assigned before the presenter, and each call asks presenterProvider again, so
    // whether activities share a presenter depends on that provider.
    instance.presenter = presenterProvider.get();
  }
}
