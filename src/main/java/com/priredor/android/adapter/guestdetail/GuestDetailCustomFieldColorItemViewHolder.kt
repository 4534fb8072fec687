package com.priredor.android.adapter.guestdetail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

/**
 * Row showing a field name, its value text and a colour swatch.
 */
class GuestDetailCustomFieldColorItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private var guestDetailView: GuestDetailViewModel.DefaultGuestDetailItemView?= null

    private val guestFieldNameTextView: TextView
    private val customFieldColorValue: TextView
    private val customFieldColorView: View

    init {
        guestFieldNameTextView = view.findViewById(R.id.tvGuestFieldName)
        customFieldColorValue = view.findViewById(R.id.tvCustomFieldColorValue)
        customFieldColorView = view.findViewById(R.id.vCustomFieldColorValue)
    }

    companion object {
        fun from(parent: ViewGroup): GuestDetailCustomFieldColorItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater
                .inflate(R.layout.guest_detail_custom_field_color_item, parent, false)

            return GuestDetailCustomFieldColorItemViewHolder(view)
        }
    }

    fun bind(item: GuestDetailViewModel.DefaultGuestDetailItemView) {
        guestDetailView = item
        guestFieldNameTextView.text = item.guestFieldName
        customFieldColorValue.text = item.guestFieldValue
        // A null colour falls back to the default grey, so a recycled row never keeps another
        // guest's colour. The swatch background must be a GradientDrawable, or the cast throws.
        // The string must be in a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB",
        // or it throws IllegalArgumentException.
        val color = item.guestFieldColor
        if (color != null) {
            (customFieldColorView.background.mutate() as GradientDrawable).setColor(Color.parseColor(color))
        } else {
            (customFieldColorView.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(customFieldColorView.context, R.color.ffb7b7b7))
        }
    }
}
