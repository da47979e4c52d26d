/*
 * Wraps ApplicationModule's provideRxBus as a Dagger Factory bound to one module by create().
 * get() passes the result through checkNotNull, so a null bus becomes a NullPointerException
 * instead of a null field downstream.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.rx_bus.RxBus;

/**
 * Calls provideRxBus on every get(); the component wraps it in DoubleCheck for one bus.
 */
public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }
}
