/*
 * A blocking screen with one button that opens this app's store listing. onCreateDialog makes the
 * dialog uncancelable and titleless, which only matters when the activity shows the fragment as a
 * dialog. onCreateView stores the inflated root in rootView, and the toolbar and button setup read
 * it, so they must run after inflation. A click builds a market URI from the hosting activity's
 * package name and does nothing if no app can open it.
 */
package com.priredor.android.view.unsupportedversion

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import com.priredor.android.R
import java.util.Locale

class UnsupportedVersionFragment: AppCompatDialogFragment() {
    private lateinit var rootView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Blocks dismissal with the back button; the next line also blocks taps outside the
        // dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // Requested before the fragment places its view into the dialog, which happens after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.unsupported_version_fragment, container, false)
        setupToolBar()
        setupUpdateButton()

        return rootView
    }

    private fun setupToolBar() {
        // The nullable lookup means a layout without this toolbar skips the title step instead of
        // crashing.
        val toolbar = rootView.findViewById<Toolbar?>(R.id.tbUnsupportedVersion)
        if (toolbar != null) {
            val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
            // Upper-cases with the device's default locale, so the case rules follow the user's
            // language.
            tvTitle.text = resources.getString(R.string.unsupported_version_title).toUpperCase(Locale.getDefault())
        }
    }

    private fun setupUpdateButton() {
        val btnUpdate = rootView.findViewById<Button?>(R.id.btUpdate)

        if (btnUpdate != null) {
            btnUpdate.setOnClickListener {
                // This is null when the fragment is no longer attached at click time, and then the
                // click is ignored.
                val packageName = activity?.packageName
                if (packageName != null) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
                    } catch (e: ActivityNotFoundException) {
                        // No installed application handles the store link.
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(): UnsupportedVersionFragment {
            return UnsupportedVersionFragment()
        }
    }

}
