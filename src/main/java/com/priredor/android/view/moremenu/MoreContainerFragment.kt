/*
 * Hosts MoreFragment in a child container over a background view, and tapping that background
 * closes the menu. newInstance puts eventId in the arguments but keeps the listener only in a
 * field, so a fragment the system recreates has no listener. The background switches between clear
 * and a dark color around the enter and exit slide animations.
 */
package com.priredor.android.view.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.priredor.android.R

class MoreContainerFragment : Fragment() {

    companion object {
        private const val EVENT_ID = "EVENT_ID"

        fun newInstance(eventId: Int? = null, listener: MoreFragmentListener? = null): MoreContainerFragment {
            val args = Bundle().apply {
                // A null eventId is stored as null, and getInt in onCreateView then gives 0, the
                // same as when the key is missing.
                putSerializable(EVENT_ID, eventId)
            }
            return MoreContainerFragment().apply {
                this.listener = listener
                arguments = args
            }
        }
    }

    private var listener: MoreFragmentListener? = null
    private lateinit var rootView: View
    private var eventId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.more_container_fragment, container, false)
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
        }
        setupBackgroundView()
        setupMoreFragment()
        return rootView
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource, and returning null leaves the transition to
        // the framework.
        if (nextAnim == 0) {
            return null
        }

        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
                context?.let {
                    // Color 0 is fully transparent, so the dark background is cleared as soon as
                    // slide_in_to_left starts.
                    if (nextAnim == R.anim.slide_in_to_left) {
                        rootView.setBackgroundColor(0)
                    }
                }
            }

            override fun onAnimationEnd(p0: Animation) {
                context?.let {
                    // The dark background appears only after slide_in_to_right has finished, once
                    // the panel is in place.
                    if (nextAnim == R.anim.slide_in_to_right) {
                        setDarkBackgroundColor()
                    }
                }
            }

            override fun onAnimationRepeat(p0: Animation) { }
        })
        return anim
    }

    private fun setupMoreFragment() {
        // A child that is already in the container, for example after a restore, is reused rather
        // than replaced with a new one.
        var moreFragment = childFragmentManager.findFragmentById(R.id.flMoreFragmentContainer)
        if (moreFragment == null) {
            moreFragment = MoreFragment.newInstance(eventId, listener)
        }

        // When a child was already present, the dark background is set right away instead of
        // waiting for an enter animation to end.
        if (childFragmentManager.findFragmentById(R.id.flMoreFragmentContainer) != null) {
            // show dark background container view
            setDarkBackgroundColor()
        }

        childFragmentManager
            .beginTransaction()
            .replace(R.id.flMoreFragmentContainer, moreFragment)
            .commit()
    }

    private fun setupBackgroundView() {
        // Tapping the area outside the menu pops the activity's back stack.
        rootView.findViewById<View>(R.id.vDismissView)?.setOnClickListener {
            closeMenu()
        }
    }

    private fun closeMenu() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun setDarkBackgroundColor() {
        context?.let {
            rootView.setBackgroundColor(ContextCompat.getColor(it, R.color.wAlpha_50151e28))
        }
    }
}
