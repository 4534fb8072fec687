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
