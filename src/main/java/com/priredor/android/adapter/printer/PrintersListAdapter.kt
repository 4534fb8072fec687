/*
 * Shows a sectioned list of printers. Each PrinterItemView's viewTypeId picks one of four nested
 * view holders: section header, printer row, no-printer placeholder or pair-new-printer row.
 * onCreateViewHolder inflates the holder and onBindViewHolder fills it from the same item. Taps
 * are not handled here; they go to the PrintersListAdapterListener given at construction, with the
 * item's section or NetPrinter. setData replaces the whole list at once.
 */
package com.priredor.android.adapter.printer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brother.ptouch.sdk.NetPrinter
import com.priredor.android.R
import com.priredor.android.enums.printer.PrintersListSection
import com.priredor.android.enums.printer.PrintersListViewType
import com.priredor.android.viewmodel.printer.PrintersListViewModel

/**
 * printerItemViews is a var so that setData can swap in a new list; positions always index into
 * the list set last.
 */
class PrintersListAdapter(
    private var printerItemViews: List<PrintersListViewModel.PrinterItemView>,
    private val printersListAdapterListener: PrintersListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType comes from getItemViewType, so each item's viewTypeId must equal the ordinal of one
     * of these four PrintersListViewType constants. Any other value throws here, and reordering
     * the enum constants changes which layout each id maps to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PrintersListViewType.HEADER.ordinal -> HeaderItemViewHolder.from(parent)
            PrintersListViewType.PRINTER.ordinal -> PrinterItemViewHolder.from(parent)
            PrintersListViewType.NO_PRINTER.ordinal -> NoPrinterItemViewHolder.from(parent)
            PrintersListViewType.PAIR_NEW_PRINTER.ordinal -> PairPrinterItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun getItemCount() = printerItemViews.size

    /**
     * Dispatches on the holder's concrete class, which was chosen from this position's view type.
     * The no-printer row gets no listener because it has no tap action.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = printerItemViews[position]
        when (holder) {
            is HeaderItemViewHolder -> {
                holder.bind(item, printersListAdapterListener)
            }
            is PrinterItemViewHolder -> {
                holder.bind(item, printersListAdapterListener)
            }
            is PairPrinterItemViewHolder -> {
                holder.bind(item, printersListAdapterListener)
            }
            is NoPrinterItemViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        printerItemViews[position].viewTypeId

    /**
     * notifyDataSetChanged rebinds every visible row, with no per-item change animations.
     */
    fun setData(items: List<PrintersListViewModel.PrinterItemView>) {
        printerItemViews = items
        notifyDataSetChanged()
    }

    /**
     * Section header: it shows the title and, while the section is not connected, a tappable
     * description that asks the listener to turn the connection on.
     */
    class HeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var printerItemView: PrintersListViewModel.PrinterItemView? = null
        private val headerTitleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)
        private val connectionDescriptionTextView: TextView =
            view.findViewById(R.id.tvConnectionDescription)

        fun bind(
            item: PrintersListViewModel.PrinterItemView,
            printersListAdapterListener: PrintersListAdapterListener
        ) {
            printerItemView = item
            headerTitleTextView.text = item.name
            connectionDescriptionTextView.text = item.description

            // INVISIBLE rather than GONE keeps the description's space, so the header height stays
            // the same when the connection state flips.
            connectionDescriptionTextView.visibility =
                if (item.isConnected) View.INVISIBLE else View.VISIBLE

            // The listener is reassigned on every bind, so a recycled header reports the section
            // of the item it now shows.
            connectionDescriptionTextView.setOnClickListener {
                printersListAdapterListener.turnOnConnection(item.sectionId)
            }
        }

        companion object {
            fun from(parent: ViewGroup): HeaderItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.printers_list_header_item,
                    parent, false
                )
                return HeaderItemViewHolder(view)
            }
        }
    }

    class PrinterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var printerItemView: PrintersListViewModel.PrinterItemView? = null
        private val printerNameTextView: TextView = view.findViewById(R.id.tvPrinterName)
        private val printerIPAddress: TextView = view.findViewById(R.id.tvPrinterIP)
        private val checkMarkIsConnected: ImageView = view.findViewById(R.id.ivCheckMark)

        fun bind(
            item: PrintersListViewModel.PrinterItemView,
            printersListAdapterListener: PrintersListAdapterListener
        ) {
            printerItemView = item
            printerNameTextView.text = item.name
            printerIPAddress.text = item.description

            // A null description hides the IP line and centres the name vertically; otherwise the
            // name is bottom-aligned above the IP line. For example, a null description gives GONE
            // and CENTER_VERTICAL, and a present one gives VISIBLE and BOTTOM.
            printerIPAddress.visibility =
                if (item.description == null)
                    View.GONE
                else
                    View.VISIBLE

            printerNameTextView.gravity =
                if (item.description == null)
                    Gravity.CENTER_VERTICAL
                else Gravity.BOTTOM

            // INVISIBLE keeps the check mark's slot, so names line up whether or not the row is
            // connected.
            checkMarkIsConnected.visibility =
                if (item.isConnected) View.VISIBLE else View.INVISIBLE

            // A tap is forwarded only when the item carries a NetPrinter; when printer is null,
            // taps do nothing. sectionId tells the listener which section the choice came from.
            itemView.setOnClickListener {
                item.printer?.let { printerToConnect ->
                    printersListAdapterListener.onPrinterSelected(
                        printer = printerToConnect,
                        sectionId = item.sectionId
                    )
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PrinterItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.printers_list_printer_item,
                    parent, false
                )
                return PrinterItemViewHolder(view)
            }
        }
    }

    /**
     * Placeholder row that shows only the item's name and has no click handling.
     */
    class NoPrinterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var printerItemView: PrintersListViewModel.PrinterItemView? = null
        private val titleTextView: TextView = view.findViewById(R.id.tvTitle)

        fun bind(
            item: PrintersListViewModel.PrinterItemView
        ) {
            printerItemView = item
            titleTextView.text = item.name
        }

        companion object {
            fun from(parent: ViewGroup): NoPrinterItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.printers_list_no_printer,
                    parent, false
                )
                return NoPrinterItemViewHolder(view)
            }
        }
    }

    /**
     * Pairing row: a tap calls pairNewPrinter and ignores every item field except name.
     */
    class PairPrinterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var printerItemView: PrintersListViewModel.PrinterItemView? = null
        private val headerTitleTextView: TextView = view.findViewById(R.id.tvTitle)

        fun bind(
            item: PrintersListViewModel.PrinterItemView,
            printersListAdapterListener: PrintersListAdapterListener
        ) {
            printerItemView = item
            headerTitleTextView.text = item.name

            itemView.setOnClickListener {
                printersListAdapterListener.pairNewPrinter()
            }
        }

        companion object {
            fun from(parent: ViewGroup): PairPrinterItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.printer_pair_new_item,
                    parent, false
                )
                return PairPrinterItemViewHolder(view)
            }
        }
    }

    /**
     * The screen hosting the list implements these callbacks. All three are called from click
     * listeners, so they run on the main thread.
     */
    interface PrintersListAdapterListener {
        fun onPrinterSelected(
            printer: NetPrinter,
            sectionId: PrintersListSection
        )

        fun pairNewPrinter()
        fun turnOnConnection(sectionId: PrintersListSection)
    }
}
