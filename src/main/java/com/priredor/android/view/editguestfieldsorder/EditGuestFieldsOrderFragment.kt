/*
 * Shows a dialog fragment that lists one event's guest fields and lets the user drag them into a
 * new order. The event id goes through the fragment arguments into a view model created in
 * onCreate. The binding, toolbar and RecyclerView are set up when the view is created, and on each
 * resume the view model's item list is observed and passed to the adapter. Each drag updates the
 * adapter and the view model together, and the Reset and Done buttons hand the order back to the
 * view model to reset or save.
 */
package com.priredor.android.view.editguestfieldsorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.editguestfieldsorder.EditGuestFieldsOrderAdapter
import com.priredor.android.databinding.EditGuestFieldsOrderFragmentBinding
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.showLoading
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItemViewType
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldsOrderViewModel
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldsOrderViewModelFactory
import java.util.Locale

class EditGuestFieldsOrderFragment : AppCompatDialogFragment() {
    private var _binding: EditGuestFieldsOrderFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: EditGuestFieldsOrderFragmentBinding get() = _binding!!

    private lateinit var viewModel: EditGuestFieldsOrderViewModel
    private lateinit var adapter: EditGuestFieldsOrderAdapter

    companion object {
        /**
         * The id is stored under "EVENT_ID", the same key setupViewModel reads back.
         */
        fun newInstance(eventId: Int): EditGuestFieldsOrderFragment {
            val args = Bundle()
            args.putInt("EVENT_ID", eventId)
            val fragment = EditGuestFieldsOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done here, before onCreateView, so the view model exists before the toolbar listeners
        // and drag callback that use it are wired.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = EditGuestFieldsOrderFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Blocks dismissal by the back button as well, so the dialog closes only through Done.
        setCancelable(false)

        return dialog
    }

    override fun onResume() {
        super.onResume()
        getEditGuestFieldsOrderItem()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModel() {
        // Missing arguments or a missing key both give event id 0.
        val eventId = arguments?.getInt("EVENT_ID", 0) ?: 0
        val application = requireActivity().application
        val viewModelFactory = EditGuestFieldsOrderViewModelFactory(application, eventId)
        // Scoped to this fragment, so later lookups from this fragment get the same view model
        // instance.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[EditGuestFieldsOrderViewModel::class.java]
    }

    private fun setupToolBar() {
        with(binding.tbEditGuestFieldsOrder) {
            tvTitle.text = getString(R.string.edit_guest_fields_order_title).uppercase(Locale.getDefault())
            tvLeft.text = getString(R.string.reset)
            tvRight.text = getString(R.string.done)

            tvLeft.setOnClickListener {
                viewModel.resetLocalOrder()
            }

            tvRight.setOnClickListener {
                this@EditGuestFieldsOrderFragment.showLoading()
                // The loading indicator stays up until the save callback runs. Tablets then
                // dismiss the dialog, and other devices pop the parent fragment manager's back
                // stack.
                viewModel.saveLocalOrder {
                    this@EditGuestFieldsOrderFragment.hideLoading()
                    if (resources.isTablet()) {
                        dismiss()
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding.rlEditGuestFieldsOrder.layoutManager = layoutManager

        adapter = EditGuestFieldsOrderAdapter()
        binding.rlEditGuestFieldsOrder.adapter = adapter

        // Drag is allowed only up and down. Swipe directions are 0, so swiping is disabled and
        // onSwiped is never reached.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Example: dragging row 3 onto row 2 gives from = 3 and to = 2. If both rows are
                // guest fields, the move is applied and true lets the drag continue. If the target
                // is any other row type, false leaves the list unchanged.
                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition

                val fromItem: EditGuestFieldOrderItem = adapter.listDiffer.currentList[from]
                val toItem: EditGuestFieldOrderItem = adapter.listDiffer.currentList[to]

                // Only guest field rows can be reordered among each other
                return if (fromItem.viewType == EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM && toItem.viewType == EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM) {
                    // The adapter is notified first so the row animates, and then the view model's
                    // list gets the same move so the order it saves matches the screen.
                    adapter.notifyItemMoved(from, to)
                    viewModel.moveItemInRecyclerViewList(from, to)
                    true
                } else {
                    false
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

        ItemTouchHelper(callback).attachToRecyclerView(binding.rlEditGuestFieldsOrder)
    }

    private fun getEditGuestFieldsOrderItem() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emitted list replaces the adapter's items.
        viewModel.editGuestFieldOrderItems.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
