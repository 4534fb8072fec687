/*
 * Panel for one seated guest, showing the picture, the name with any plus-ones, the status, a
 * two-column grid of details from an adapter the caller supplies, and action buttons.
 * setupDetailView stores the guest's sync id and seat id. The click handlers set up in init read
 * those values when clicked and pass them to the listener. Reseat and unseat fire only when a sync
 * id is set, while the relationships button reports even a null id.
 */
package com.priredor.android.view.seating

import android.content.Context
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingChairDetailViewAdapter

class SeatingChairDetailView(context: Context) : ConstraintLayout(context) {

    interface SeatingChairDetailViewListener {
        fun didSelectReseatButton(guestSyncId: String)
        fun didSelectUnseatButton(guestSyncId: String, seatId: Int)
        fun didSelectRelationshipsButton(guestSyncId: String?)
    }

    private val guestPictureImageView: ImageView
    private val guestNameTextView: TextView
    private val unseatButton: Button
    private val reseatButton: Button
    /**
     * Public so the caller can attach its own click handling; this class only changes the matching
     * label and arrow.
     */
    val moreDetailsButton: Button
    private val guestDetailsRecyclerView: RecyclerView
    private val guestStatusTextView: TextView
    private val relationshipsButton: ImageButton
    private val moreDetailsTextView: TextView

    /**
     * Replaced on each setupDetailView call; click handlers read it at click time, so they always
     * act on the latest guest shown.
     */
    var guestSyncId: String? = null
    var listener: SeatingChairDetailViewListener? = null
    var seatId: Int = 0

    init {
        inflate(context, R.layout.seating_chair_detail_view, this)
        guestPictureImageView = findViewById(R.id.ivGuestPicture)
        guestNameTextView = findViewById(R.id.tvGuestName)
        unseatButton = findViewById(R.id.btUnseat)
        reseatButton = findViewById(R.id.btReseat)
        moreDetailsButton = findViewById(R.id.btMoreDetails)
        guestDetailsRecyclerView = findViewById(R.id.rlGuestDetails)
        // Details are laid out in two columns.
        guestDetailsRecyclerView.layoutManager = GridLayoutManager(context, 2)
        guestStatusTextView = findViewById(R.id.tvGuestStatus)
        relationshipsButton = findViewById(R.id.ibRelationships)
        moreDetailsTextView = findViewById(R.id.tvMoreDetails)

        // Handlers are attached once here and read guestSyncId, seatId and listener only when
        // clicked.
        setupActions()
    }


    fun setAdapter(adapter: SeatingChairDetailViewAdapter) {
        guestDetailsRecyclerView.adapter = adapter
    }

    fun setupDetailView(
        syncId: String?,
        seatId: Int,
        guestName: String?,
        guestPictureUrl: String?,
        guestStatus: String?,
        plusOnes: Int,
        actionsEnabled: Boolean,
        isExpanded: Boolean
    ) {
        this.guestSyncId = syncId
        this.seatId = seatId
        // With 0 plus-ones the plain name is shown. With 2, the formatted string resource receives
        // the name and 2.
        if (plusOnes == 0) {
            guestNameTextView.text = guestName
        } else {
            guestNameTextView.text = context.getString(R.string.guest_name_with_plus_ones, guestName, plusOnes)
        }

        guestStatusTextView.text = guestStatus

        // INVISIBLE hides the buttons but keeps their space, so the layout does not shift.
        if (actionsEnabled) {
            reseatButton.visibility = VISIBLE
            unseatButton.visibility = VISIBLE
        } else {
            reseatButton.visibility = INVISIBLE
            unseatButton.visibility = INVISIBLE
        }


        // A null or empty URL loads the placeholder drawable directly. Otherwise Picasso shows the
        // placeholder until the URL image loads.
        if (guestPictureUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        } else {
            Picasso.get()
                .load(guestPictureUrl)
                .placeholder(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        }
        setupMoreDetailsButton(isExpanded)
    }

    fun setupRelationshipsButton(numberOfRelationships: Int) {
        // With zero relationships the button is half-transparent and disabled, so its click
        // handler does not fire. Any other count, negatives included, enables it.
        if (numberOfRelationships == 0) {
            relationshipsButton.alpha = 0.5f
            relationshipsButton.isEnabled = false
        } else {
            relationshipsButton.alpha = 1f
            relationshipsButton.isEnabled = true
        }
    }

    private fun setupActions() {
        reseatButton.setOnClickListener {
            // Nothing is sent if either the sync id or the listener is null.
            guestSyncId?.let {
                listener?.let { li ->
                    li.didSelectReseatButton(it)
                }
            }
        }

        unseatButton.setOnClickListener {
            // Passes the seatId stored by the most recent setupDetailView call.
            guestSyncId?.let {
                listener?.let { li ->
                    li.didSelectUnseatButton(it, seatId)
                }
            }
        }

        relationshipsButton.setOnClickListener {
            listener?.let { li ->
                li.didSelectRelationshipsButton(guestSyncId)
            }
        }
    }

    private fun setupMoreDetailsButton(isExpanded: Boolean) {
        // When expanded, the "less details" text gets an up arrow; when collapsed, "more details"
        // gets a down arrow, both drawn at the end side.
        if (isExpanded) {
            moreDetailsTextView.text = context.getString(R.string.less_details)
            moreDetailsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gold_up_arrow, 0)
        } else {
            moreDetailsTextView.text = context.getString(R.string.more_details)
            moreDetailsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gold_down_arrow, 0)
        }
    }
}
