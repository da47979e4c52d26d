/*
 * Supplies Dagger with the splash screen's bindings: the activity serves as the view, and the
 * presenter and login interactor are bound to their interfaces, with one instance of each per
 * activity scope.
 */
package hr.selveto.floravtc.splash.dependency_injection

import dagger.Module
import dagger.Provides
import hr.selveto.floravtc.base.retention_scopes.PerActivity
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl
import hr.selveto.floravtc.splash.SplashActivityContract
import hr.selveto.floravtc.splash.presenter.SplashActivityPresenter
import hr.selveto.floravtc.splash.view.SplashActivity

@Module
class SplashActivityModule {
    @PerActivity
    @Provides
    fun providesView(activity: SplashActivity): SplashActivityContract.View {
        return activity
    }

    @PerActivity
    @Provides
    fun providePresenter(presenter: SplashActivityPresenter): SplashActivityContract.Presenter {
        return presenter
    }

    @PerActivity
    @Provides
    fun provideLoginInteractor(activity: SplashActivity, loginInteractorImpl: LoginInteractorImpl): LoginContract.LoginInteractor {
        // The interactor is added as an observer of the activity's lifecycle, so it receives the
        // activity's lifecycle callbacks while it stays registered.
        activity.lifecycle.addObserver(loginInteractorImpl)
        return loginInteractorImpl
    }
}
