package com.priredor.android.utils

import androidx.fragment.app.FragmentTransaction
import com.priredor.android.R

/**
 * Custom slide in animation to the right
 */
fun FragmentTransaction.setSlideInToRightAnimation(){
  // Order is enter, exit, popEnter, popExit: going forward slides in and fades out, going back
  // fades in and plays the reverse slide.
  this.setCustomAnimations(R.anim.slide_in_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_in_to_left)
}

/**
 * Custom slide in animation to the top
 */
fun FragmentTransaction.setSlideInToTopAnimation(){
  this.setCustomAnimations(R.anim.slide_in_to_top, R.anim.fade_out, R.anim.fade_in, R.anim.slide_in_to_bottom)
}

/**
 * Custom expand animation to the bottom
 */
fun FragmentTransaction.setExpandToBottomAnimation(){
  this.setCustomAnimations(R.anim.expand_to_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.expand_to_top)
}

/**
 * Custom fade in animation
 */
fun FragmentTransaction.setFadeInAnimation(){
  this.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
}
