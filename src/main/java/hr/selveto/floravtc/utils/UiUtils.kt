/*
 * Offers view helpers: dpToPx converts density-independent pixels to pixels, and two transitColor
 * overloads animate between two color resources over 500 ms. One overload paints a plain view's
 * background and the other a FloatingActionButton's background tint.
 */
package hr.selveto.floravtc.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.View

object UiUtils {

    @JvmStatic
    fun dpToPx(dp: Int, resources: Resources): Int {
        // applyDimension multiplies by the display density, and the result is truncated, so 3 dp
        // at density 1.5 gives 4.5 and returns 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun transitColor(context: Context, colorFrom: Int, colorTo: Int, view: View) {
        // colorFrom and colorTo are resource ids resolved to ARGB values here; ArgbEvaluator
        // blends each channel separately.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                ContextCompat.getColor(context, colorFrom),
                ContextCompat.getColor(context, colorTo))

        colorAnimation.duration = 500

        colorAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // Each animation frame paints the current blended color as the background.
                view.setBackgroundColor(animator.animatedValue as Int)
            }
        })

        colorAnimation.start()
    }

    @JvmStatic
    fun transitColor(context: Context, colorFrom: Int, colorTo: Int, view: FloatingActionButton) {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                ContextCompat.getColor(context, colorFrom),
                ContextCompat.getColor(context, colorTo))

        colorAnimation.duration = 500

        colorAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // A single-color tint list applies the same color in every state, such as pressed
                // or focused.
                view.backgroundTintList= ColorStateList.valueOf(animator.animatedValue as Int)
            }
        })

        colorAnimation.start()
    }

}
