/*
 * Watches vertical scrolling of a RecyclerView and calls onHide or onShow when its controls should
 * toggle. Distance adds up only in the direction that would change the current state, and resets
 * after each toggle. Reaching the first item always shows the controls.
 */
package hr.selveto.floravtc.base.custom_view_listeners

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

abstract class HidingScrollListener : RecyclerView.OnScrollListener() {

    private var controlsVisible: Boolean = false
    private var scrolledDistance: Int = 0

    init {
        controlsVisible = true
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem =
            (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItem == 0) {
            if (!controlsVisible) {
                onShow()
                controlsVisible = true
            }
        } else {
            if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                onHide()
                controlsVisible = false
                scrolledDistance = 0
            } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                onShow()
                controlsVisible = true
                scrolledDistance = 0
            }
        }
        // Example: with controls visible, dy = 5 adds 5. The next call away from the top sees 5 >
        // 1, hides the controls and resets the distance to 0.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy
        }
    }

    abstract fun onHide()

    abstract fun onShow()

    companion object {
        var HIDE_THRESHOLD = 1
            private set
    }

}
