/*
 * Declares empty interfaces that view and presenter contracts can extend.
 */
package hr.selveto.floravtc.base.contract

interface BaseContract {
    interface View {}
    interface Presenter {}
}
