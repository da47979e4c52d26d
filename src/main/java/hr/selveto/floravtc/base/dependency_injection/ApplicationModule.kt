/*
 * Supplies app-wide singletons built from the App instance passed to the constructor: the App
 * itself, an event bus, token storage, a shared Gson and an API error handler built from the app's
 * resources and that Gson.
 */
package hr.selveto.floravtc.base.dependency_injection

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import hr.selveto.floravtc.App
import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler
import hr.selveto.floravtc.base.rx_bus.RxBus
import hr.selveto.floravtc.base.token_preference.TokenPreference
import javax.inject.Singleton

@Module
class ApplicationModule(val app: App) {

    @Provides
    @Singleton
    internal fun provideApplication(): App {
        return app
    }

    @Provides
    @Singleton
    fun provideRxBus(): RxBus {
        return RxBus()
    }

    @Provides
    @Singleton
    internal fun provideTokenPreferences(app: App): TokenPreference {
        return TokenPreference(app)
    }

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideApiErrorHandler(app: App, gson: Gson): ApiErrorHandler {
        // Reuses the singleton Gson, so error parsing and Retrofit's converter share one instance.
        return ApiErrorHandler(app.resources, gson)
    }

}
