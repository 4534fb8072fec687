/*
 * Runs an email-support form. It builds a fixed list of header, input-row and send-button items
 * and keeps the user's edits and invalid flags in those mutable items. It checks the values and
 * sends the message through the repository. The screen reads fresh copies through getViewItems and
 * writes edits back by id with updateEmailSupportItem. sendEmail does no checking itself, so
 * validateEmail is a separate earlier step.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.R
import com.priredor.android.enums.moremenu.EmailSupportItemType
import com.priredor.android.enums.moremenu.EmailSupportViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EmailSupportRepository
import com.priredor.android.utils.isValidEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailSupportViewModel(application: Application, private val userEmail: String?) : AndroidViewModel(application) {

    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application)

    private var emailSupportRepository: EmailSupportRepository = EmailSupportRepository(apiClient)
    /**
     * Built once at construction. The FROM row starts with userEmail and is not editable, while
     * the SUBJECT and MESSAGE rows start with null values.
     */
    private var emailSupportItems: List<EmailSupportItem> = loadEmailSupportItems()
    private var emailSupportViewsList: List<EmailSupportItemView>? = null

    /**
     * Rebuilds the copies on every call, so the result reflects the latest edits and invalid
     * flags. After this call the list is never null, despite the nullable type.
     */
    fun getViewItems(): List<EmailSupportItemView>? {
        mapItemsToItemViews()
        return emailSupportViewsList
    }

    /**
     * The repository call runs on the IO dispatcher. The result is passed to callBack on the Main
     * dispatcher through a child of the outer coroutine, so clearing the ViewModel cancels it too.
     */
    fun sendEmail(from: String, subject: String, message: String, callBack: ((Boolean) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            emailSupportRepository.sendEmail(preferencesManager.token, from, subject, message) { sendWasSuccess ->
                launch(Dispatchers.Main) {
                    callBack(sendWasSuccess)
                }
            }
        }
    }

    fun getEmailSupportItem(id: Int): EmailSupportItem? {
        // Matches by the enum ordinal: passing SUBJECT.ordinal finds the SUBJECT row. Header items
        // have a null id and never match, and an unknown id gives null.
        return emailSupportItems.firstOrNull { it.id?.ordinal == id }
    }

    fun updateEmailSupportItem(id: Int, text: String?) {
        val editedItem: EmailSupportItem? = getEmailSupportItem(id)
        // An unknown id is ignored. The item is changed in place, so the next getViewItems call
        // shows the new text.
        editedItem?.value = text
    }

    /**
     * Returns null when every check passes, otherwise a localized error message.
     */
    fun validateEmail(): String? {
        val from: String? = getEmailSupportItem(EmailSupportItemType.FROM.ordinal)?.value
        val subject: String? = getEmailSupportItem(EmailSupportItemType.SUBJECT.ordinal)?.value
        val message: String? = getEmailSupportItem(EmailSupportItemType.MESSAGE.ordinal)?.value

        // All three flags are set before any return, so every empty field is marked, not just the
        // first one. For example, an empty subject with other values filled marks only SUBJECT and
        // returns the empty-values message.
        getEmailSupportItem(EmailSupportItemType.FROM.ordinal)?.isInvalid = from.isNullOrEmpty()
        getEmailSupportItem(EmailSupportItemType.SUBJECT.ordinal)?.isInvalid = subject.isNullOrEmpty()
        getEmailSupportItem(EmailSupportItemType.MESSAGE.ordinal)?.isInvalid = message.isNullOrEmpty()

        if (from.isNullOrEmpty() || subject.isNullOrEmpty() || message.isNullOrEmpty()) {
            return getApplication<Application>().getString(R.string.email_support_empty_values_error_description)
        }

        // The format check is reached only when all three values are non-empty.
        if (!from.isValidEmail()) {
            return getApplication<Application>().getString(R.string.email_support_invalid_email_error_description)
        }

        return null
    }

    /**
     * Copies field by field, so changes made to the returned view objects never reach the stored
     * items.
     */
    private fun createItemView(emailSupportItem: EmailSupportItem): EmailSupportItemView {
        return EmailSupportItemView(
            emailSupportItem.id,
            emailSupportItem.viewType,
            emailSupportItem.title,
            emailSupportItem.value,
            emailSupportItem.isInvalid,
            emailSupportItem.isEditable)
    }

    private fun mapItemsToItemViews() {
        emailSupportViewsList = emailSupportItems.map { createItemView(it) }
    }

    private fun loadEmailSupportItems(): List<EmailSupportItem> {
        return listOf(
            EmailSupportItem(null, EmailSupportViewType.HEADER, getApplication<Application>().getString(R.string.email_support_from_header_title)),
            EmailSupportItem(EmailSupportItemType.FROM, EmailSupportViewType.ROW, value = userEmail, isEditable = false),
            EmailSupportItem(null, EmailSupportViewType.HEADER, getApplication<Application>().getString(R.string.email_support_subject_header_title)),
            EmailSupportItem(EmailSupportItemType.SUBJECT, EmailSupportViewType.ROW),
            EmailSupportItem(null, EmailSupportViewType.HEADER, getApplication<Application>().getString(R.string.email_support_message_header_title)),
            EmailSupportItem(EmailSupportItemType.MESSAGE, EmailSupportViewType.ROW),
            EmailSupportItem(EmailSupportItemType.SEND, EmailSupportViewType.SEND_BUTTON)
        )
    }

    /**
     * The mutable state behind the form. Headers carry a title, and rows carry a value.
     */
    data class EmailSupportItem (
        val id: EmailSupportItemType? = null,
        val viewType: EmailSupportViewType,
        val title: String? = null,
        var value: String? = null,
        var isInvalid: Boolean = false,
        var isEditable: Boolean = true
    )

    /**
     * Has the same fields as EmailSupportItem. Instances are the copies handed out to the screen.
     */
    data class EmailSupportItemView (
        val id: EmailSupportItemType? = null,
        val viewType: EmailSupportViewType,
        val title: String? = null,
        var value: String? = null,
        var isInvalid: Boolean = false,
        var isEditable: Boolean = true
    )
}
