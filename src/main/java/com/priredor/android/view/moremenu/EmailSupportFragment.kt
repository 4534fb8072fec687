/*
 * Shows an email-support form as a list, backed by a view model that holds the field values and
 * sends the email. onCreate builds the view model from the optional user email in the arguments,
 * and it has to run before onCreateView because setupAdapter reads the view model's items. The
 * adapter reports each edit through textDidChangeOnEmailSupportItem and the send tap through
 * onSendButtonSelected. A valid send shows a loading indicator and calls sendEmail on the view
 * model. Its callback hides the indicator and shows a result dialog, and the success dialog's OK
 * closes this screen.
 */
package com.priredor.android.view.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.moremenu.EmailSupportAdapter
import com.priredor.android.adapter.moremenu.EmailSupportAdapterListener
import com.priredor.android.enums.moremenu.EmailSupportItemType
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.databinding.EmailSupportFragmentBinding
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModelFactory
import java.util.Locale

class EmailSupportFragment : Fragment(), EmailSupportAdapterListener {

    companion object {
        /**
         * The email goes under "USER_EMAIL", the same key setupViewModel reads back, and a null
         * email is stored as is.
         */
        fun newInstance(userEmail: String? = null): EmailSupportFragment {
            val args = Bundle().apply {
                putString("USER_EMAIL", userEmail)
            }
            return EmailSupportFragment().apply { arguments = args }
        }
    }
    /**
     * Stays null until onCreate, and each method that uses it does nothing when it is null.
     */
    private var viewModel: EmailSupportViewModel? = null

    private var emailSupportAdapter: EmailSupportAdapter? = null
    private var binding: EmailSupportFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built from the view model's items in onCreateView, so the view model has
        // to exist before then.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailSupportFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()

        // The non-null assertion holds because binding was assigned a few lines above.
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        activity?.let { it.dismissKeyboard(binding?.root) }
    }

    override fun onSendButtonSelected() {
        val vievModelReference = viewModel ?: return

        // A non-null result means a field failed validation. The adapter is then reloaded with the
        // view model's current items so the list redraws from that state, and nothing is sent.
        val eror = vievModelReference.validateEmail()
        if (eror != null) {
            vievModelReference.getViewItems()?.let {
                emailSupportAdapter?.setItems(it)
            }
            return
        }

        // Items are looked up by the enum ordinal, so item ids have to match the ordinals of FROM,
        // SUBJECT and MESSAGE.
        val from = vievModelReference.getEmailSupportItem(EmailSupportItemType.FROM.ordinal)?.value
        val subject = vievModelReference.getEmailSupportItem(EmailSupportItemType.SUBJECT.ordinal)?.value
        val message = vievModelReference.getEmailSupportItem(EmailSupportItemType.MESSAGE.ordinal)?.value
        // Even after validation passes, a null or empty value in any of the three fields stops the
        // send with no message.
        if (from.isNullOrEmpty() || subject.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }

        activity?.let { it.dismissKeyboard(binding?.root) }
        sendEmailToServer(from, subject, message)
    }

    override fun textDidChangeOnEmailSupportItem(id: Int, text: String?) {
        // Each edit is stored in the view model. The adapter works on its own copy of the list,
        // made by toMutableList.
        viewModel?.updateEmailSupportItem(id, text)
    }

    private fun setupToolBar() {
        val emailSupportToolbar = binding?.emailSupportToolbar?.root ?: return

        val tvTitle = emailSupportToolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.more_menu_visit_email_support).uppercase(Locale.getDefault())

        val tvLeft = emailSupportToolbar.findViewById<TextView>(R.id.tvLeft)
        tvLeft.text = getString(R.string.back_button)
        // Back pops the parent fragment manager, while the close menu item pops the activity's
        // fragment manager.
        tvLeft.setOnClickListener { parentFragmentManager.popBackStack() }

        emailSupportToolbar.inflateMenu(R.menu.more_fragment_menu)
        emailSupportToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.closeMenuItem) {
                closeMenu()
            }
            // Every menu item click is reported as handled, not just the close item.
            true
        }
    }

    private fun closeMenu() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupViewModel() {
        val application = requireActivity().application
        val userEmail = arguments?.getString("USER_EMAIL")
        val viewModelFactory = EmailSupportViewModelFactory(application, userEmail)

        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet for it.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(EmailSupportViewModel::class.java)
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.emailSupportRecyclerView?.layoutManager = layoutManager

        // When getViewItems returns null, no adapter is created and the list stays empty.
        viewModel?.getViewItems()?.let { viewItems ->
            emailSupportAdapter = EmailSupportAdapter(viewItems.toMutableList(), this, context)
            binding?.emailSupportRecyclerView?.adapter = emailSupportAdapter
        }
    }

    private fun sendEmailToServer(from: String, subject: String, message:String) {
        showLoading()

        viewModel?.sendEmail(from, subject, message) { isSuccess ->
            hideLoading()
            if (isSuccess) {
                showDialog(getString(R.string.email_support_sent_success_title),
                    getString(R.string.email_support_sent_success_description), true)
            } else {
                showDialog(getString(R.string.something_went_wrong_title),
                    getString(R.string.something_went_wrong_message), false)
            }
        }
    }

    private fun showDialog(title: String, msg: String, isEmailSent: Boolean) {
        // Create the Dialog
        activity?.let { myActivity ->
            val dialogBuilder = AlertDialog.Builder(myActivity)
            dialogBuilder.setTitle(title)
            dialogBuilder.setMessage(msg)
            // Only a successful send closes the screen, and a failure leaves the form filled in
            // for another try.
            dialogBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                if (isEmailSent) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
            dialogBuilder.show()
        }
    }
}
