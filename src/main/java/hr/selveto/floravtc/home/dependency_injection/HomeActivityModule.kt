/*
 * Dagger bindings for the home screen: the HomeActivity instance serves as the view,
 * HomeActivityPresenter as the presenter, and the home and login interactor implementations as
 * their contracts, each scoped @PerActivity.
 */
package hr.selveto.floravtc.home.dependency_injection

import dagger.Module
import dagger.Provides
import hr.selveto.floravtc.base.retention_scopes.PerActivity
import hr.selveto.floravtc.home.HomeActivityContract
import hr.selveto.floravtc.home.presenter.HomeActivityPresenter
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.interactors.home.HomeContract
import hr.selveto.floravtc.interactors.home.HomeInteractorImpl
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl

@Module
class HomeActivityModule {

    @Provides
    @PerActivity
    fun providesView(activity: HomeActivity): HomeActivityContract.View {
        return activity
    }

    @Provides
    @PerActivity
    fun providePresenter(presenter: HomeActivityPresenter): HomeActivityContract.Presenter {
        return presenter
    }

    @Provides
    @PerActivity
    fun provideHomeInteractor(
        activity: HomeActivity,
        homeInteractorImpl: HomeInteractorImpl
    ): HomeContract.HomeInteractor {
        // Registers the interactor as an observer of the activity's lifecycle before handing it
        // out; with the activity scope this method runs once per component, so the observer is
        // added once.
        activity.lifecycle.addObserver(homeInteractorImpl)
        return homeInteractorImpl
    }

    @Provides
    @PerActivity
    fun provideLoginInteractor(
        loginInteractorImpl: LoginInteractorImpl,
        activity: HomeActivity
    ): LoginContract.LoginInteractor {
        // Same lifecycle registration as for the home interactor.
        activity.lifecycle.addObserver(loginInteractorImpl)
        return loginInteractorImpl
    }
}
