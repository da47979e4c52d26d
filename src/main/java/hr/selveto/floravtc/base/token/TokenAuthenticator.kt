package hr.selveto.floravtc.base.token

import hr.selveto.floravtc.base.activity.BaseActivity
import hr.selveto.floravtc.base.rest.RestInterface
import hr.selveto.floravtc.base.rx_bus.EVENT_LOGOUT
import hr.selveto.floravtc.base.rx_bus.RxBus
import hr.selveto.floravtc.base.token_preference.TokenPreference
import hr.selveto.floravtc.constants.TOKENT_PARTIAL_URL
import hr.selveto.floravtc.models.user.User

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls authenticate on a 401 to get a retried request, or null to give up.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    val tokenPreference: TokenPreference,
    val rxBus: RxBus
) : Authenticator {

    /**
     * Must be assigned before the first 401, or authenticate throws.
     */
    lateinit var restInterface: RestInterface

    override fun authenticate(route: Route, response: Response): Request? {

       // A failed refresh call itself means the session is over: log out instead of retrying
       return  if (response.request().url().toString().contains(TOKENT_PARTIAL_URL)) {
            // Token is cleared and logout sent only while the app is in the foreground.
            if (BaseActivity.isAppInForeGround) {
                tokenPreference.removeToken()
                rxBus.send(EVENT_LOGOUT)
            }
           null
        } else {
            // Runs synchronously on OkHttp's thread; the returned user is not used here, and the
            // same request is retried unchanged, or given up when the refresh failed.
            refreshToken()?.let { response.request() }
        }
    }

    private fun refreshToken(): User? {
        val response = restInterface.getRefreshToken().execute()
        // Null if the refresh response has no body, as on an error status.
        return response.body()
    }
}
