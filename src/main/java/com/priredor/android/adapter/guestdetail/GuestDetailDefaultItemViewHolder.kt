/*
 * Binds plain guest-field rows and the sessions row, showing the arrow only on the sessions row.
 * The click handler is attached once, when the holder is created in from. It passes the tap to
 * onClick, which acts on whichever item was bound last. An email or phone row sends its value to
 * the listener, other default rows ignore taps, and the sessions row asks for the session list.
 */
package com.priredor.android.adapter.guestdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class GuestDetailDefaultItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private var guestDetailView: GuestDetailViewModel.DefaultGuestDetailItemView?= null

    private val guestFieldNameTextView: TextView
    private val guestFieldValueTextView: TextView
    private val rightArrowImageView: ImageView

    init {
        guestFieldNameTextView = view.findViewById(R.id.tvGuestFieldName)
        guestFieldValueTextView = view.findViewById(R.id.tvGuestFieldValue)
        rightArrowImageView = view.findViewById(R.id.ivArrowRight)
    }

    companion object {
        fun from(parent: ViewGroup,
                 listener: GuestDetailAdapter.GuestDetailAdapterListener?): GuestDetailDefaultItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater
                .inflate(R.layout.guest_detail_item, parent, false)

            val holder = GuestDetailDefaultItemViewHolder(view)

            // Attaching the handler once per holder instead of on each bind works because onClick
            // reads guestDetailView when the tap happens.
            view.setOnClickListener {
                holder.onClick(listener)
            }

            return holder
        }
    }

    fun bind(item: GuestDetailViewModel.DefaultGuestDetailItemView) {
        // Visibility is set in both branches, so a recycled sessions holder loses its arrow when
        // it is reused for a plain field.
        if (item.guestDetailViewType == GuestDetailViewType.SESSIONS) {
            rightArrowImageView.visibility = View.VISIBLE
        } else {
            rightArrowImageView.visibility = View.GONE
        }

        guestDetailView = item
        guestFieldNameTextView.text = item.guestFieldName
        guestFieldValueTextView.text = item.guestFieldValue
    }

    private fun onClick(listener: GuestDetailAdapter.GuestDetailAdapterListener?) {
        // A tap before any bind is ignored.
        val view = guestDetailView ?: return

        when (view.guestDetailViewType) {
            GuestDetailViewType.DEFAULT -> {
                // The field id is matched against GuestFieldsOrderType values. The forwarded value
                // may be null, and the listener receives it as it is.
                when (view.guestFieldId) {
                    GuestFieldsOrderType.EMAIL.value -> listener?.didSelectEmailField(view.guestFieldValue)
                    GuestFieldsOrderType.PHONE_NUMBER.value -> listener?.didSelectPhoneNumberField(view.guestFieldValue)
                    else ->  return
                }
            }
            GuestDetailViewType.SESSIONS -> listener?.didSelectSessions()
            else -> return
        }
    }
}
