/*
 * Lists country codes with a flag, a name, a dial number and a check mark on the selected entry,
 * and reports taps to a listener. itemViews holds the data, and setData replaces it wholesale.
 * Each holder stores the item it last bound in editView, so the click listener set in init passes
 * whichever item that holder currently shows.
 */
package com.priredor.android.adapter.editcountrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.editcountrycode.EditGuestCountryCodeViewModel

class EditCountryCodeAdapter(private var itemViews: List<EditGuestCountryCodeViewModel.EditCountryCodeView>? = null,
                              private var listener: EditCountryCodeAdapterListener? = null
 ) : RecyclerView.Adapter<EditCountryCodeAdapter.ViewHolder>() {

    interface EditCountryCodeAdapterListener {
        /**
         * Receives the holder's editView, which is null until the holder has been bound once.
         */
        fun didSelectItem(editItemView: EditGuestCountryCodeViewModel.EditCountryCodeView?)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val countryCodeFlagImageView: ImageView = v.findViewById(R.id.vCountryCodeFlag)
        val countryCodeName: TextView = v.findViewById(R.id.tvCountryCodeName)
        val countryCodeNumber: TextView = v.findViewById(R.id.tvCountryCodeNumber)
        val checkMarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)
        var editView: EditGuestCountryCodeViewModel.EditCountryCodeView? = null


        /**
         * The listener is attached once per holder, not on each bind. It reads editView at click
         * time, so a recycled holder still reports its newly bound item.
         */
        init {
            v.setOnClickListener {
                // With no listener set, taps are ignored.
                listener?.didSelectItem(editView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.edit_country_code_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount() = itemViews?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val items = itemViews?.get(position)

        items?.let { items ->

            holder.editView = items
            holder.countryCodeName.text = items.countryCode.countryName
            holder.countryCodeNumber.text = items.countryCode.countryCodeNumber
            holder.countryCodeFlagImageView.setImageResource(items.countryCode.flag)

            // Both branches set the image because a recycled holder would otherwise keep the
            // previous row's check mark.
            if (items.isSelected) {

                holder.checkMarkImageView.setImageResource( R.drawable.ic_edit_selected_checkmark)

            } else {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
            }
        }
    }

    fun setData(items: List<EditGuestCountryCodeViewModel.EditCountryCodeView>? = null) {
        itemViews =items
        // Every row is rebound, so a changed selection only appears after a new list is passed
        // here.
        notifyDataSetChanged()
    }
}
