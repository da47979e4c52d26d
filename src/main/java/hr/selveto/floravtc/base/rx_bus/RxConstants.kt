/*
 * This id is sent through RxBus to force a logout after a failed token refresh.
 */
package hr.selveto.floravtc.base.rx_bus

const val EVENT_LOGOUT = 10041942
