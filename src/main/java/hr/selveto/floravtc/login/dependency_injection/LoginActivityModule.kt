/*
 * Provides the login screen's view and login interactor at activity scope, and ties the interactor
 * to the activity's lifecycle when it is handed out.
 */
package hr.selveto.floravtc.login.dependency_injection

import dagger.Module
import dagger.Provides
import hr.selveto.floravtc.base.retention_scopes.PerActivity
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl
import hr.selveto.floravtc.login.LoginActivityContract
import hr.selveto.floravtc.login.view.LoginActivity

@Module
class LoginActivityModule {
    @PerActivity
    @Provides
    fun providesView(activity: LoginActivity): LoginActivityContract.View {
        return activity
    }

    @PerActivity
    @Provides
    fun provideLoginInteractor(loginInteractorImpl: LoginInteractorImpl, activity: LoginActivity): LoginContract.LoginInteractor {
        // addObserver requires loginInteractorImpl to be a LifecycleObserver, and from then on it
        // receives the activity's lifecycle events.
        activity.lifecycle.addObserver(loginInteractorImpl)
        return loginInteractorImpl
    }
}
