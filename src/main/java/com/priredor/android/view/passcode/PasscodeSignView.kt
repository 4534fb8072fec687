/*
 * A single passcode placeholder that sets its background drawable for a PasscodeSignState while a
 * short ValueAnimator runs, and can run an action when the animation ends. PasscodeView uses that
 * end action to set error placeholders back to the inactive shape.
 */
package com.priredor.android.view.passcode

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R
import com.priredor.android.utils.ViewUtils

class PasscodeSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    fun animateState(
        state: PasscodeSignState,
        action: ((Animator) -> Unit)? = null
    ) {
        val shape = when (state) {
            PasscodeSignState.INACTIVE -> R.drawable.passcode_pin_shape_inactive
            PasscodeSignState.ACTIVE -> R.drawable.passcode_pin_shape_active
            PasscodeSignState.ERROR -> R.drawable.passcode_pin_shape_error
        }
        // The animated value is never read. Each update frame only sets the background, so the
        // shape changes on the first frame and the duration only delays the end action.
        val animator = ValueAnimator.ofFloat(
            0.0f, 1.0f
        )

        animator.duration = ViewUtils.ANIMATION_DEFAULT_DURATION
        animator.addUpdateListener {
            if (state == PasscodeSignState.INACTIVE) {
                setBackgroundResource(
                    R.drawable.passcode_pin_shape_inactive
                )
            } else {
                setBackgroundResource(shape)
            }
        }

        action?.run {
            val listener = object : Animator.AnimatorListener {
                // Only the end event runs the action. An Android animator that is cancelled also
                // reports end, so the action runs in that case too.
                override fun onAnimationEnd(animation: Animator) {
                    action(animation)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            }
            animator.addListener(listener)
        }
        animator.start()
    }
}
