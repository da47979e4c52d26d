/*
 * Sets a SplashActivity's bus and presenter fields from two stored providers, fetching from each
 * once per injectMembers call.
 */
package hr.selveto.floravtc.splash.view;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.splash.presenter.SplashActivityPresenter;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<RxBus> rxBusProvider;

    private final Provider<SplashActivityPresenter> presenterProvider;

    public SplashActivity_MembersInjector(
            Provider<RxBus> rxBusProvider,
            Provider<SplashActivityPresenter> presenterProvider) {
        // Java assertions only run when enabled, so otherwise a null provider is stored and fails
        // only later, at get().
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null target stops before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Written directly from another class, so SplashActivity cannot declare these fields
        // private.
        instance.rxBus = rxBusProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SplashActivity> create(
            Provider<RxBus> rxBusProvider,
            Provider<SplashActivityPresenter> presenterProvider) {
        // Same as calling the constructor.
        return new SplashActivity_MembersInjector(rxBusProvider, presenterProvider);
    }
}
