/*
 * Stores the auth token in the app's default SharedPreferences under KEY_TOKEN. saveToken writes
 * it, and getToken reads it back or gives EMPTY when none is stored. removeToken clears every key
 * in that default store, not only the token.
 */
package hr.selveto.floravtc.base.token_preference

import android.content.SharedPreferences
import android.preference.PreferenceManager

import hr.selveto.floravtc.App
import hr.selveto.floravtc.constants.EMPTY
import hr.selveto.floravtc.constants.KEY_TOKEN

class TokenPreference(val app: App) {

    var preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)

    fun saveToken(token: String) {
        val editor = preferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    fun removeToken() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    // Normalises a misspelled "Bearrer" scheme in the stored token
    fun getToken(): String = preferences.getString(KEY_TOKEN, EMPTY).replace("Bearrer","Bearer")
}
