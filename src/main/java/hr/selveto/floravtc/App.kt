/*
 * Builds the application-wide Dagger component when the process starts and injects this
 * Application with it. The injected dispatcher is then handed to activities that ask for their own
 * injection. MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package hr.selveto.floravtc

import android.app.Activity
import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import hr.selveto.floravtc.base.dependency_injection.ApplicationComponent
import hr.selveto.floravtc.base.dependency_injection.ApplicationModule
import hr.selveto.floravtc.base.dependency_injection.DaggerApplicationComponent

import javax.inject.Inject

class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchActivityInjector: DispatchingAndroidInjector<Activity>

    lateinit var daggerComponent: ApplicationComponent

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchActivityInjector
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        daggerComponent = DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
        // Fills dispatchActivityInjector, so activityInjector must not be called before this or
        // the lateinit field throws.
        daggerComponent.inject(this)
    }

    companion object {

        /*Retrieves our application*/
        fun getApplication(context: Context): App {
            // Throws ClassCastException if the process runs a different Application class.
            return context.applicationContext as App
        }
    }
}
