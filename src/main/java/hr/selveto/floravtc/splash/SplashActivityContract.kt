/*
 * Pairs a splash view that opens login or home with a presenter started by init.
 */
package hr.selveto.floravtc.splash

interface SplashActivityContract {
    interface View {
        fun openLoginActivity()
        fun openHomeActivity()
    }

    interface Presenter {
        fun init()
    }
}
