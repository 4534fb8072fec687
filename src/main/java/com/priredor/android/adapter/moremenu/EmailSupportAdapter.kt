/*
 * Lists the email support form as header, input row and send button rows, choosing the holder kind
 * from each item's viewType ordinal. Input rows and the send button get the shared listener, and
 * input rows also get the context for their border colours. setItems diffs the new items against
 * the current ones before swapping them in.
 */
package com.priredor.android.adapter.moremenu

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.enums.moremenu.EmailSupportViewType
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel

/**
 * emailSupportItemViews is the list passed in by the caller; setItems clears and refills that same
 * list object.
 */
class EmailSupportAdapter(private val emailSupportItemViews: MutableList<EmailSupportViewModel.EmailSupportItemView>, private val listener: EmailSupportAdapterListener, private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // These cases must stay in step with getItemViewType. An item whose viewType is ROW
            // yields ROW.ordinal, which lands on EmailSupportItemViewHolder, and any other number
            // throws.
            EmailSupportViewType.HEADER.ordinal -> EmailSupportHeaderItemViewHolder.from(parent)
            EmailSupportViewType.ROW.ordinal -> EmailSupportItemViewHolder.from(parent)
            EmailSupportViewType.SEND_BUTTON.ordinal -> SendButtonItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }

    override fun getItemCount(): Int = emailSupportItemViews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = emailSupportItemViews[position]

        if (holder is EmailSupportHeaderItemViewHolder) {
            holder.bind(itemView)
        } else if (holder is EmailSupportItemViewHolder) {
            holder.bind(itemView, listener, context)
        } else if (holder is SendButtonItemViewHolder) {
            holder.bind(item = itemView, listener = listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return emailSupportItemViews[position].viewType.ordinal
    }

    /**
     * Null input leaves the rows unchanged; the diff is taken before the list is cleared so that
     * it compares the old rows with the new ones.
     */
    fun setItems(items: List<EmailSupportViewModel.EmailSupportItemView>?){
        items?.let { items ->
            val emailSupportDiffUtilCallback: DiffUtil.Callback =
                EmailSupportDiffUtil(
                    this.emailSupportItemViews,
                    items
                )
            val diffResult = DiffUtil.calculateDiff(emailSupportDiffUtilCallback)

            this.emailSupportItemViews.clear()
            this.emailSupportItemViews.addAll(items)
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
