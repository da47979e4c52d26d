/*
 * Empty open base for presenters implementing BaseContract.Presenter, adding nothing.
 */
package hr.selveto.floravtc.base.presenter

import hr.selveto.floravtc.base.contract.BaseContract

open class BasePresenter : BaseContract.Presenter {

}
