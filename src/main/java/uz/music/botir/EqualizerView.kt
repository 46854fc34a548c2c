/*
 * Draws three bars that pulse up and down through endless reversing scaleY animators. initViews
 * has to run first: it rebuilds the bars and their animators, which animateBars and pauseBars then
 * start or pause. onLayout moves each bar's pivot to its bottom edge, so the scaling grows and
 * shrinks from the bottom rather than the middle.
 */
package uz.music.botir

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * The selected row's equalizer: three thin bars that rise and fall from the bottom while a track plays.
 */
class EqualizerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val animators = mutableListOf<ObjectAnimator>()

    /** Replaces the bars with fresh, still ones; rows are rebound, so old animators are cancelled. */
    fun initViews() {
        animators.forEach { it.cancel() }
        animators.clear()
        removeAllViews()
        for (i in 0..2) {
            val bar = View(context)
            bar.setBackgroundColor(ContextCompat.getColor(context, R.color.primary))
            addView(bar, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { marginEnd = 2 })
            animators += ObjectAnimator.ofFloat(bar, "scaleY", 0.2f, 1f).apply {
                // The bars get 300, 430 and 560 ms, so they drift out of step instead of moving
                // together.
                duration = 300L + 130 * i
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
    }

    fun animateBars() = animators.forEach { it.start() }

    /** Freezes the bars where they are. */
    fun pauseBars() = animators.forEach { it.pause() }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The pivot is set to the view's full height (b - t), which is each bar's bottom because
        // the bars use MATCH_PARENT height.
        for (i in 0 until childCount) getChildAt(i).pivotY = (b - t).toFloat()
    }
}
