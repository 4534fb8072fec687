/*
 * Shows the options of one event custom field as a list so the user can pick values for a guest,
 * and reports each pick back to the form that opened it. newInstance packs the field id, the
 * current selection, the field name and the guest sync id into arguments. onCreateView unpacks
 * them and picks a layout. onViewCreated then builds the view model from those values, attaches
 * the adapter and loads the options. Each tap updates the view model's selection, sends the whole
 * selection to the listener and reloads the list, and both the toolbar back button and system back
 * pop this fragment.
 */
package com.priredor.android.view.editcustomfieldoptions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.editcustomfieldoptions.EditCustomFieldOptionsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.utils.editGuestFormListener
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.editcustomfieldoptions.EditCustomFieldOptionsViewModel
import com.priredor.android.viewmodel.editcustomfieldoptions.EditCustomFieldOptionsViewModelFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditCustomFieldOptionsFragment: Fragment(), EditCustomFieldOptionsAdapter.EditCustomFieldOptionsAdapterListener {

    /**
     * These keys must stay equal to the string literals used in newInstance, because the companion
     * writes the arguments with its own literals, not with these fields.
     */
    private val EVENT_CUSTOM_FIELD_ID = "EVENT_CUSTOM_FIELD_ID"
    private val SELECTED_OPTIONS = "SELECTED_OPTIONS"
    private val GUEST_SYNC_ID = "GUEST_SYNC_ID"
    private val EVENT_CUSTOM_FIELD_NAME = "EVENT_CUSTOM_FIELD_NAME"

    private var eventCustomFieldId = 0
    /**
     * onCreateView replaces this with the map from the arguments, or with an empty map if that
     * argument is missing or is not a HashMap.
     */
    private var selectedOptions = HashMap<Int,String>()
    private var guestSyncId: String? = null
    private var eventCustomFieldName: String? = null

    private lateinit var rootView: View


    private lateinit var viewModel: EditCustomFieldOptionsViewModel
    private val scope = CoroutineScope(Dispatchers.Main)
    private var listener: EditCustomFieldOptionsFragmentListener? = null
    /**
     * The cast throws if the host activity is not EventDetailActivity. It is only reached on
     * phones when a guest sync id is present.
     */
    private fun getEventDetailContext(): EventDetailContext {
        return (activity as EventDetailActivity).eventDetailContext
    }


    lateinit var adapter: EditCustomFieldOptionsAdapter


    interface EditCustomFieldOptionsFragmentListener {
        fun didSelectOptions(eventCustomFieldId: Int,selectedOptions: HashMap<Int,String>,customFieldColor: String?)
    }

    companion object {

        /**
         * The listener is set on the instance rather than in the Bundle, so it lasts only as long
         * as this object.
         */
        fun newInstance(
            selectedOptions: HashMap<Int, String>,
            eventCustomFieldId: Int,
            eventCustomFieldName: String?,
            guestSyncId: String?,
            listener: EditCustomFieldOptionsFragmentListener
        ): EditCustomFieldOptionsFragment {
            val args = Bundle()
            args.putInt("EVENT_CUSTOM_FIELD_ID", eventCustomFieldId)
            args.putSerializable("SELECTED_OPTIONS", selectedOptions)
            args.putString("GUEST_SYNC_ID", guestSyncId)
            args.putString("EVENT_CUSTOM_FIELD_NAME", eventCustomFieldName)
            val fragment = EditCustomFieldOptionsFragment()
            fragment.listener = listener
            fragment.arguments = args
            return fragment
                       }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the edit form that opened it is its
        // parent on tablets and its target fragment on phones.
        if (listener == null) {
            listener = editGuestFormListener<EditCustomFieldOptionsFragmentListener>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        arguments?.let {
            eventCustomFieldId = it.getInt(EVENT_CUSTOM_FIELD_ID)
            // From API 33 on, the typed getSerializable overload is used, and the untyped one
            // before that. In both cases the unchecked cast falls back to an empty map.
            selectedOptions = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SELECTED_OPTIONS, HashMap::class.java)
            } else {
                it.getSerializable(SELECTED_OPTIONS)
            } as? HashMap<Int, String>) ?: hashMapOf()

            guestSyncId = it.getString(GUEST_SYNC_ID)

            eventCustomFieldName = it.getString(EVENT_CUSTOM_FIELD_NAME)

        }

        // TextUtils.isEmpty is true for both null and "". So a guest without a sync id gets the
        // add layout, and any non-empty id gets the edit layout.
        rootView = if (TextUtils.isEmpty(guestSyncId)) {
            inflater.inflate(R.layout.add_event_custom_field_options_fragment, container, false)
        } else {
            inflater.inflate(R.layout.edit_event_custom_field_options, container, false)
        }


        setupToolBar()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model needs the id and selection read in onCreateView, and
        // getOptions uses the lateinit adapter, which setupAdapter assigns.
        setupViewModel()
        setupAdapter()
        getOptions()
    }

    /**
     * A null view is ignored. The listener gets the view model's selection after the update,
     * together with the colour of the tapped option.
     */
    override fun didSelectItem(editView: EditCustomFieldOptionsViewModel.EditCustomFieldOptionView?) {

        editView?.let {
            // Update the selected options
            viewModel.updateSelectedOptions(it.customFieldType,it.optionId,it.customFieldValue)
            listener?.didSelectOptions(viewModel.eventCustomFieldId,viewModel.selectedOptions,it.customFieldColor)
            getOptions()
        }
    }
    private fun setupViewModel() {
        // The provider is scoped to this fragment, so the factory's id and selection only seed a
        // new model. An existing model keeps its own selection.
        viewModel = ViewModelProvider(this,EditCustomFieldOptionsViewModelFactory(requireActivity().application,eventCustomFieldId,selectedOptions)).get(
            EditCustomFieldOptionsViewModel::class.java)
    }

    private fun setupAdapter() {


        // Inside apply, the plain adapter refers to RecyclerView.adapter. The next line copies it
        // into this fragment's field.
        rootView.findViewById<RecyclerView>(R.id.rlEditEventCustomFieldOptions).apply {
            layoutManager = LinearLayoutManager(this@EditCustomFieldOptionsFragment.context)
            adapter = EditCustomFieldOptionsAdapter(listener = this@EditCustomFieldOptionsFragment)
            this@EditCustomFieldOptionsFragment.adapter = adapter as EditCustomFieldOptionsAdapter
        }
    }

    private fun setupToolBar() {
        // If the layout has no toolbar with this id, the title, back button and theming are all
        // skipped.
        rootView.findViewById<Toolbar>(R.id.tbEditGuestField)?.let {
            val tvLeft = it.findViewById<TextView>(R.id.tvLeft).apply {
                text = resources.getString(R.string.back_button)
                setOnClickListener {
                    parentFragmentManager.popBackStack()
                }
            }
            it.findViewById<TextView>(R.id.tvTitle).apply {
                // On a tablet while editing, the name is shown as is. In every other case it is
                // uppercased in the default locale; for example, "Meal" on a phone becomes "MEAL".
                text = if (!TextUtils.isEmpty(guestSyncId) && !resources.isPhone()) {
                    eventCustomFieldName
                } else {
                    eventCustomFieldName?.uppercase(Locale.getDefault())
                }
                // Only phones with a guest sync id get toolbar colours and text theming from the
                // activity's event detail context.
                if (resources.isPhone()) {
                    if (!TextUtils.isEmpty(guestSyncId)) {
                        it.setBackgroundColorForEventDetailContext(getEventDetailContext()
                        )
                        setThemeForToolbarTitle(getEventDetailContext())
                        tvLeft.setThemeForToolbarMenuOptionsTextView(
                            getEventDetailContext()
                        )

                    }
                }
            }

        }
    }

    private fun getOptions() {
        // The options are read off the main thread. The nested launch then runs on the scope's
        // Main dispatcher, because setData touches the RecyclerView.
        scope.launch(Dispatchers.IO) {
            val list = viewModel.options
            scope.launch {
                adapter.setData(list)
                          }
        }
    }

    private fun handleBackPress() {
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. It is switched off while the back stack pops and then switched on again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                parentFragmentManager.popBackStack()
                isEnabled = true
                 }
        })
    }


    }
