/*
 * Wires the form screen's dependencies for Dagger, with each binding scoped to one activity
 * component. The activity itself serves as the view and the injected FormActivityPresenter as the
 * presenter contract. The RFID manager and form interactor are both registered as observers of the
 * activity's lifecycle before they are handed out, so they receive its lifecycle events.
 */
package hr.selveto.floravtc.form.dependency_injection

import dagger.Module
import dagger.Provides

import hr.selveto.floravtc.base.retention_scopes.PerActivity
import hr.selveto.floravtc.base.rfid.BaseRfidManager
import hr.selveto.floravtc.form.FormActivityContract
import hr.selveto.floravtc.form.presenter.FormActivityPresenter
import hr.selveto.floravtc.form.view.FormActivity
import hr.selveto.floravtc.interactors.form.FormContract
import hr.selveto.floravtc.interactors.form.FormInteractorImpl

@Module
class FormActivityModule {

    @Provides
    @PerActivity
    fun providesView(activity: FormActivity): FormActivityContract.View {
        return activity
    }

    @Provides
    @PerActivity
    fun providePresenter(presenter: FormActivityPresenter): FormActivityContract.Presenter {
        return presenter
    }

    @Provides
    @PerActivity
    fun provideBaseRfidManager(activity: FormActivity): BaseRfidManager {
        val baseRfidManager = BaseRfidManager()
        // Because the provider is scoped per activity, it runs once per component, so the manager
        // is added as an observer only once.
        activity.lifecycle.addObserver(baseRfidManager)
        return baseRfidManager
    }

    @Provides
    @PerActivity
    fun provideFormInteractor(formInteractorImpl: FormInteractorImpl, activity: FormActivity):FormContract.FormInteractor{
        // Registered here rather than in the interactor, so whoever builds the graph decides which
        // lifecycle the interactor follows.
        activity.lifecycle.addObserver(formInteractorImpl)
        return formInteractorImpl
    }
}
