/*
 * Builds the network stack: two named interceptors that attach and refresh the Authorization
 * header, an OkHttpClient that combines them with the token authenticator and timeouts, a Retrofit
 * instance over that client, and the RestInterface. The token flows in a loop. TokenPreference
 * supplies it on each outgoing request and is updated from the Authorization header of successful
 * responses. provideRestInterface also hands the created RestInterface back to TokenAuthenticator,
 * so the authenticator's restInterface is set only once RestInterface has been provided.
 */
package hr.selveto.floravtc.base.dependency_injection

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import hr.selveto.floravtc.BuildConfig
import hr.selveto.floravtc.base.rest.RestInterface
import hr.selveto.floravtc.base.token.TokenAuthenticator
import hr.selveto.floravtc.base.token_preference.TokenPreference
import hr.selveto.floravtc.constants.TIME_OUT_SEC
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ServiceModule {

    @Provides
    @Singleton
    @Named("TOKEN_INTERCEPTOR")
    fun provideTokenInterceptor(tokenPreferences: TokenPreference): Interceptor {
        return object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                // Copies the request and adds the stored token as Authorization. addHeader appends
                // rather than replaces, so a request that already carries that header would send
                // both values.
                val newRequest = originalRequest
                        .newBuilder()
                        .addHeader("Authorization", tokenPreferences.getToken()
                        ).method(originalRequest.method(), originalRequest.body())
                        .build()

                return chain.proceed(newRequest)
            }
        }
    }

    @Provides
    @Singleton
    @Named("HEADER_INTERCEPTOR")
    fun provideHeaderInterceptor(tokenPreference: TokenPreference): Interceptor {
        return object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())

                // Only responses below 400 update the token. For example, a 200 or 302 carrying an
                // Authorization header saves it, while a 401 leaves the stored token unchanged.
                if (response.code() < 400) {
                    val authToken = response.headers().get("Authorization")
                    authToken?.let {
                        tokenPreference.saveToken(authToken)
                    }
                }

                return response
            }
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@Named("TOKEN_INTERCEPTOR") tokenInterceptor: Interceptor,
                            @Named("HEADER_INTERCEPTOR") headerInterceptor: Interceptor,
                            tokenAuthenticator: TokenAuthenticator): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Interceptors are called in the order they are added on the request
        // and in reverse order on the response
        builder.addInterceptor(tokenInterceptor)
        builder.addInterceptor(headerInterceptor)
        // OkHttp consults the authenticator when a response is 401 Unauthorized.
        builder.authenticator(tokenAuthenticator)
        builder.connectTimeout(TIME_OUT_SEC.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(TIME_OUT_SEC.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIME_OUT_SEC.toLong(), TimeUnit.SECONDS)
        // Redirects are returned to the caller rather than followed, so a 3xx response reaches the
        // header interceptor and the caller as it is.
        builder.followRedirects(false)

        // Logging interceptor only for debug build
        if (BuildConfig.DEBUG) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Added after the token interceptor, so the logged requests already include the
            // Authorization header.
            builder.addInterceptor(httpLoggingInterceptor)
        }

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun provideRestInterface(retrofit: Retrofit, tokenAuthenticator: TokenAuthenticator): RestInterface {
        val restInterface = retrofit.create(RestInterface::class.java)
        tokenAuthenticator.restInterface = restInterface
        return restInterface
    }

}
