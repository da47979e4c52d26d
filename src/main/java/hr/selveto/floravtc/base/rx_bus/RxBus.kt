/*
 * Broadcasts integer event ids; subscribers get only ids sent after they subscribe.
 */
package hr.selveto.floravtc.base.rx_bus

import io.reactivex.subjects.PublishSubject

class RxBus {
    val subject: PublishSubject<Int> = PublishSubject.create()

    fun send(id: Int) {
        subject.onNext(id)
    }
}
