package com.priredor.android.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.priredor.android.R
import com.priredor.android.view.GenericLoadingView

fun Fragment.showLoading(){
  // view is null before onCreateView and after onDestroyView; the call then does nothing.
  val loading = view?.findViewById<GenericLoadingView>(R.id.vLoading)
  loading?.visibility = View.VISIBLE
}

fun Fragment.hideLoading(){
  val loading = view?.findViewById<GenericLoadingView>(R.id.vLoading)
  loading?.visibility = View.GONE
}

/**
 * The edit-guest form that opened this sub-editor, when it is a [T]: its parent on tablets and its
 * target fragment on phones (set by EditGuestFragment.showEditGuestFieldFragment). The fragment
 * manager restores both when the system re-creates the sub-editor.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.editGuestFormListener(): T? = parentFragment as? T ?: targetFragment as? T
