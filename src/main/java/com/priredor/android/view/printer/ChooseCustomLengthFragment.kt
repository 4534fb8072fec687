/*
 * Lets the user pick a custom paper length in millimetres with a number picker that starts at the
 * height the view model returns. onCreateView inflates the layout, then sets up the view model,
 * the toolbar and the picker in that order, because the picker reads its starting value from the
 * view model. The toolbar's left button only moves the picker back to the default. The height is
 * saved, the listener told and the fragment popped only when the right button is tapped.
 */
package com.priredor.android.view.printer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.priredor.android.R
import com.priredor.android.utils.printer.PrinterUtils
import com.priredor.android.viewmodel.printer.ChooseCustomLengthViewModel

class ChooseCustomLengthFragment : Fragment() {
    private lateinit var rootView: View
    private var listener: ChooseCustomLengthFragmentListener? = null

    private lateinit var chooseCustomLengthViewModel: ChooseCustomLengthViewModel
    private lateinit var numberPicker: NumberPicker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.choose_custom_length_fragment, container, false)

        setupViewModel()
        setupToolBar()
        setupNumberPicker()

        return rootView
    }

    private fun setupViewModel() {
        chooseCustomLengthViewModel = ViewModelProvider(this).get(ChooseCustomLengthViewModel::class.java)
    }

    private fun setupToolBar() {
        val toolbar = rootView.findViewById<Toolbar>(R.id.customLengthToolBar)
        toolbar?.apply {
            val tvLeft = findViewById<TextView>(R.id.tvLeft)
            tvLeft.text = this@ChooseCustomLengthFragment.getString(R.string.default_text)
            // This reset does not save anything; in this class the height is stored only by the
            // done button below.
            tvLeft.setOnClickListener {
                // Reset the picker to the default length
                numberPicker.value = PrinterUtils.PRINTER_SETTINGS_DEFAULT_PAPER_HEIGHT_MILLIMETERS
            }

            val tvRight = findViewById<TextView>(R.id.tvRight)
            tvRight.text = this@ChooseCustomLengthFragment.getString(R.string.done)
            tvRight.setOnClickListener {
                // Order is save, notify, then pop; with no listener set, the height is still saved
                // and the screen still closes.
                chooseCustomLengthViewModel.saveHeight(numberPicker.value)
                listener?.didChangePaperCustomLength()

                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupNumberPicker() {
        numberPicker = rootView.findViewById(R.id.customLengthNumberPicker)
        // Bounds are set before the value, so the stored height is applied against the
        // PrinterUtils min/max range.
        numberPicker.maxValue = PrinterUtils.PRINTER_SETTINGS_MAX_PAPER_HEIGHT_MILLIMETERS
        numberPicker.minValue = PrinterUtils.PRINTER_SETTINGS_MIN_PAPER_HEIGHT_MILLIMETERS
        numberPicker.value = chooseCustomLengthViewModel.getHeight()
    }

    companion object {
        /**
         * Sets the listener that the done button notifies; a fragment built without this factory
         * has a null listener and skips that call.
         */
        fun newInstance(
            listener: ChooseCustomLengthFragmentListener
        ): ChooseCustomLengthFragment {
            return ChooseCustomLengthFragment().apply {
                this.listener = listener
            }
        }
    }

    /**
     * Called after the done button has stored the new height, just before this fragment is popped
     * off the back stack.
     */
    interface ChooseCustomLengthFragmentListener {
        fun didChangePaperCustomLength()
    }
}
