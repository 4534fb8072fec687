/*
 * Backs the add/edit guest screen by turning a stored guest, or an empty one when guestSyncId is
 * null, into an ordered list of editable field views plus an EditGuestData holding the values to
 * save. getEditGuestViews builds both lazily on first call, and every edit* method updates the
 * matching view and, for most fields, editGuestData too, doing nothing until that first build.
 * saveGuest then copies each view's values into editGuestData, builds a lowercase search string
 * from them, and validates. It writes through GuestRepository only when no validation errors come
 * back: editGuest for an existing guest and addGuest for a new one.
 */
package com.priredor.android.viewmodel.editguest

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.enums.editguest.EditGuestViewOrderID
import com.priredor.android.factory.editguest.EditGuestView
import com.priredor.android.factory.editguest.EditGuestViewChoice
import com.priredor.android.factory.editguest.EditGuestViewColor
import com.priredor.android.factory.editguest.EditGuestViewFactory
import com.priredor.android.factory.editguest.EditGuestViewPhoneNumber
import com.priredor.android.factory.editguest.EditGuestViewPicture
import com.priredor.android.factory.editguest.EditGuestViewText
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.getTotalGuestsString
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventCustomFieldRepository
import com.priredor.android.repository.GuestFieldsOrderRepository
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.isValidEmail
import com.priredor.android.utils.removeLastCharacter
import com.priredor.android.utils.removeSpecialCharacters
import com.priredor.android.view.editguest.data.EditGuestCustomFieldValueData
import com.priredor.android.view.editguest.data.EditGuestData
import com.priredor.android.view.editguest.data.EditGuestRelationshipData
import com.priredor.android.view.editguest.data.EditGuestSessionData
import com.priredor.android.view.editguest.data.map
import java.util.Locale

/**
 * A null guestSyncId puts the model in add mode: getGuest returns null, factory views are created
 * with the new-guest flag, and saveGuest calls addGuest instead of editGuest.
 */
class EditGuestViewModel(application: Application, private val eventId: Int,private val guestListId: Int,private val sessionId: Int,private val guestSyncId: String?): AndroidViewModel(application) {
    private val appDatabase : AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)
    private val guestFieldsOrderRepository : GuestFieldsOrderRepository = GuestFieldsOrderRepository(appDatabase,application.applicationContext)
    private val sessionsRepository : SessionRepository = SessionRepository(appDatabase)
    private val eventCustomFieldRepository : EventCustomFieldRepository = EventCustomFieldRepository(appDatabase)
    private val guestRelationshipRepository = GuestRelationshipRepository(appDatabase)
    private val preferencesManager : PreferencesManager = PreferencesManager.getInstance(application)

    /**
     * Cache filled by mapGuestToEditGuestView; each edit* method looks up its view here with
     * firstOrNull, so edits made before the first getEditGuestViews call are silently skipped.
     */
    private var editGuestViews: List<EditGuestView>? = null
    /**
     * Created fresh inside mapGuestToEditGuestView and mutated in place by the edit* methods and
     * saveGuest; the same instance is what gets passed to the repository on save.
     */
    var editGuestData: EditGuestData? = null


    /**
     * Builds the views and editGuestData only once; later calls return the cached list with
     * whatever edits the user has made.
     */
    fun      getEditGuestViews() : List<EditGuestView>? {
        if (editGuestViews == null){
            mapGuestToEditGuestView()
        }
        return editGuestViews
    }

    /**
     * Returns null in add mode without touching the repository.
     */
    fun getGuest(): GuestAndGuestListAndSeatAndCustomFieldValues? {
        val guestSyncId = this.guestSyncId ?: return null

        return guestsRepository.getGuestAndGuestListAndSeatAndCustomFieldValues(guestSyncId)
    }

    /**
     * Returns null both when the views were never built and after a successful save; a non-null
     * list holds localized validation messages, and in that case nothing is written to the
     * repository.
     */
    fun saveGuest() : List<String>? {
        val editGuestViews = this.editGuestViews ?: return null
        var isRequiredFieldEmpty = false
        // Search text accumulator; each non-empty field value is appended followed by a space,
        // e.g. first name "Ana" and last name "Lee" give " Ana Lee ".
        var allGuestFieldValues = " "

        editGuestViews.forEach { editGuestView ->
            isRequiredFieldEmpty = false
            var guestFieldValue : String? = null
            when (editGuestView.editGuestViewOrderId) {
                // The cast to the concrete view class matches how mapGuestToEditGuestView's
                // factory is expected to build each field; picture, status and seating colour
                // leave guestFieldValue null, so they add nothing to the search text.
                EditGuestViewOrderID.PICTURE -> editGuestData?.pictureURL = (editGuestView as EditGuestViewPicture).pictureUrl
                EditGuestViewOrderID.FIRST_NAME -> {
                     editGuestData?.firstName =(editGuestView as EditGuestViewText).value
                    guestFieldValue = editGuestData?.firstName
                }
                EditGuestViewOrderID.LAST_NAME ->  {
                    editGuestData?.lastName = (editGuestView as EditGuestViewText).value
                    guestFieldValue = editGuestData?.lastName
                }
                EditGuestViewOrderID.EMAIL -> {
                    editGuestData?.email = (editGuestView as EditGuestViewText).value
                    guestFieldValue = editGuestData?.email

                }
                EditGuestViewOrderID.GUEST_FIELDS -> when (editGuestView.guestFieldId) {
                    // A status choice with no value falls back to "Confirmed".
                    GuestFieldsOrderType.GUEST_STATUS.value -> editGuestData?.guestStatus = (editGuestView as EditGuestViewChoice).value ?: "Confirmed"
                    GuestFieldsOrderType.SEATING_COLOR.value -> editGuestData?.seatingMapCategoryRGB = (editGuestView as EditGuestViewColor).color
                    GuestFieldsOrderType.NOTE.value -> {
                        editGuestData?.note = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.note
                    }
                    GuestFieldsOrderType.PHONE_NUMBER.value -> {
                        editGuestData?.countryCode = (editGuestView as EditGuestViewPhoneNumber).countryCode
                        editGuestData?.phoneNumber = (editGuestView as EditGuestViewPhoneNumber).phoneNumber
                        guestFieldValue = editGuestData?.phoneNumber
                    }
                    GuestFieldsOrderType.TWITTER.value -> {
                        editGuestData?.twitter = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.twitter
                    }
                    GuestFieldsOrderType.INSTAGRAM.value -> {
                        editGuestData?.instagram = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.instagram
                    }
                    GuestFieldsOrderType.ORGANIZATION.value -> {
                        editGuestData?.organization = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.organization
                    }
                    GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
                        var customFieldValue : EditGuestCustomFieldValueData? = null
                        var selectedOptions : HashMap<Int,String> = HashMap()
                        var inputValue : String? = null
                        // An existing entry for this event custom field is reused so repeated
                        // saves update it instead of adding duplicates.
                        customFieldValue = editGuestData?.customFields?.firstOrNull { editGuestCustomFieldValueData -> editGuestCustomFieldValueData.eventCustomFieldId == editGuestView.eventCustomFieldId }
                        // Colour and choice views carry selected options, text views carry a typed
                        // value; a view of another type leaves both the empty map and a null input
                        // value.
                        if (editGuestView is EditGuestViewColor){
                            selectedOptions = editGuestView.selectedOptions
                        }  else if (editGuestView is EditGuestViewChoice){
                            selectedOptions = editGuestView.selectedOptions
                        }
                        if (editGuestView is EditGuestViewText){
                            inputValue =  editGuestView.value
                        }

                        // New entries are appended to editGuestData.customFields; existing ones
                        // have both value and selected options overwritten, so clearing a field in
                        // the view clears it here too.
                        if (customFieldValue == null){
                            customFieldValue = EditGuestCustomFieldValueData(inputValue,selectedOptions, editGuestView.guestFieldId, editGuestView.eventCustomFieldId)
                            editGuestData?.customFields?.add(customFieldValue)
                        } else {
                            customFieldValue.value = inputValue
                            customFieldValue.selectedOptions = selectedOptions
                        }

                        guestFieldValue = customFieldValue?.value

                        // Option labels of choice and colour custom fields are added to the search
                        // text directly, since their typed value is normally null.
                        customFieldValue?.selectedOptions?.forEach { cus ->
                            allGuestFieldValues += cus.value +" "
                        }

                    }
                    GuestFieldsOrderType.SALUTATION.value ->  {
                        editGuestData?.salutation = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.salutation
                    }
                    GuestFieldsOrderType.EXTERNAL_ID.value -> {
                        editGuestData?.externalID = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.externalID
                    }
                    GuestFieldsOrderType.SECONDARY_EMAIL.value -> {
                        editGuestData?.secondaryEmail = (editGuestView as EditGuestViewText).value
                        guestFieldValue = editGuestData?.secondaryEmail
                    }
                }
                EditGuestViewOrderID.SESSIONS -> {

                    val selectedSessions = (editGuestView as EditGuestViewChoice).selectedOptions
                    // The session list is rebuilt from the view's map on every save; editSessions
                    // only updates the view, so this is where session choices reach editGuestData.
                    editGuestData?.selectedSessions?.clear()
                    selectedSessions.forEach { selectedSession ->
                        val session = EditGuestSessionData(selectedSession.key,selectedSession.value)
                        editGuestData?.selectedSessions?.add(session)
                    }
                }
                else -> {}
            }

            // Null or empty values are left out of the search text, so blank optional fields add
            // no extra spaces.
            if (guestFieldValue.isNullOrEmpty()){
                isRequiredFieldEmpty = true
            }

            //  Collecting non-empty field values for the search query
            if (!isRequiredFieldEmpty){
                allGuestFieldValues += guestFieldValue+ " "
            }
        }
        // Validation runs after the loop because it reads the values just copied into
        // editGuestData; a failed save therefore still leaves those values in editGuestData.
        val validationErrors = validateGuestFields()

        if (validationErrors.isNotEmpty()) {
            return validationErrors
        }

        // The accumulated text is passed through removeSpecialCharacters, then lowercased with the
        // device's default locale.
        editGuestData?.allGuestFieldValues = allGuestFieldValues.removeSpecialCharacters()?.lowercase(
            Locale.getDefault())

        if (guestSyncId != null){
            // The stored guest is reloaded so editGuest receives the current database row next to
            // the edited values.
            val guestAndGuestListAndSeatAndCustomFieldValues = getGuest()
            guestsRepository.editGuest(editGuestData,guestAndGuestListAndSeatAndCustomFieldValues?.guest, eventId)

       } else {
            guestsRepository.addGuest(editGuestData, eventId)
       }
        return null
    }


    /**
     * Only has an effect in edit mode; in add mode there is no stored guest to remove.
     */
    fun deleteGuest(){
        if (guestSyncId != null)
            guestsRepository.deleteGuest(guestSyncId)
    }

    /**
     * Updates both the displayed name and the stored id; validateGuestFields rejects a guestListID
     * of 0.
     */
    fun editGuestList(guestListId: Int, guestListName: String) {
        val guestListView = this.editGuestViews?.firstOrNull { editGuestView ->  editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_LIST }
        (guestListView as EditGuestViewChoice?)?.value = guestListName
        editGuestData?.guestListID = guestListId
        editGuestData?.guestListName = guestListName
    }
    /**
     * Keeps the status choice view and editGuestData in step; also used by editCheckInSettings.
     */
    fun editGuestStatus(guestStatus: String) {
        val guestStatusView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.GUEST_STATUS.value }
        (guestStatusView as EditGuestViewChoice?)?.value = guestStatus
        editGuestData?.guestStatus = guestStatus
    }

    /**
     * The view shows the text produced by getTotalGuestsString rather than the raw number, using 0
     * when editGuestData is null.
     */
    fun editTotalGuests(totalGuests: Int){
        val totalGuestsView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.TOTAL_GUESTS.value }
        editGuestData?.totalGuests = totalGuests
        (totalGuestsView as EditGuestViewChoice?)?.value = getTotalGuestsString(editGuestData?.totalGuests ?: 0, getApplication<Application>())
    }

    /**
     * Stores the hex value in editGuestData and on the view, while the view's text shows the
     * colour name.
     */
    fun editSeatingMapColor(colorHex: String?,colorName: String?){
        val colorView = this.editGuestViews?.firstOrNull { editGuestView ->  editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.SEATING_COLOR.value }
        editGuestData?.seatingMapCategoryRGB = colorHex
        (colorView as EditGuestViewColor?)?.value = colorName
        colorView?.color = colorHex;
    }

    /**
     * Only the country code changes here; the number itself is read from the phone view during
     * saveGuest.
     */
    fun editCountryCode(countryCode: String?){
        val countryCodeView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.PHONE_NUMBER.value }
        editGuestData?.countryCode = countryCode
        (countryCodeView as EditGuestViewPhoneNumber?)?.countryCode = countryCode

    }
    /**
     * Updates only the view; the chosen options reach editGuestData.customFields when saveGuest
     * runs.
     */
    fun editOptionsOfCustomField(eventCustomFieldId : Int, selectedOptions: HashMap<Int, String>,color: String?){
        val customFieldView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.CUSTOM_FIELDS.value && editGuestView.eventCustomFieldId == eventCustomFieldId }
        if (customFieldView != null){
            // Option labels are joined in the map's iteration order, each followed by a newline,
            // e.g. {1:"A", 2:"B"} becomes "A\nB\n" before removeLastCharacter is applied.
            var value = ""
            selectedOptions.values.forEach { selectedOption ->
                value += "$selectedOption\n"
            }
            if (customFieldView is EditGuestViewColor) {
                customFieldView.value = value.removeLastCharacter("\n")
                customFieldView.selectedOptions = selectedOptions
                // Colour is dropped when no option is selected, so an empty custom colour field
                // shows no swatch.
                customFieldView.color = if (customFieldView.value.isNullOrEmpty()) null else color
            }
            else{
                (customFieldView as EditGuestViewChoice).value = value.removeLastCharacter("\n")
                customFieldView.selectedOptions = selectedOptions
            }
        }
    }

    /**
     * Same newline joining as custom fields; editGuestData.selectedSessions is only refilled from
     * this view's map in saveGuest.
     */
    fun editSessions(selectedSessions: HashMap<Int,String>){
        val sessionView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.SESSIONS  }
        if (sessionView != null){
            var value = ""
            selectedSessions.values.forEach { selectedSession ->
                value += "$selectedSession\n"
            }
            (sessionView as EditGuestViewChoice).value = value.removeLastCharacter("\n")
            sessionView.selectedOptions = selectedSessions
        }
    }

    /**
     * Returns the relationships view, or null when none was built, and editGuestData.relationships
     * is replaced only when the view exists.
     */
    fun editGuestRelationships(selectedRelationships: ArrayList<EditGuestRelationshipData>): EditGuestView? {
        val relationshipView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.RELATIONSHIPS  }
        if (relationshipView != null){
            // Each line reads "name (relationship) " with a space before the newline, so lines
            // other than the last keep that trailing space.
            var value = ""
            selectedRelationships.forEach{ selectedRelationship ->
                value += "${selectedRelationship.guestName} (${selectedRelationship.relationshipName}) \n"
            }
            (relationshipView as EditGuestViewChoice).value = value.removeLastCharacter("\n")
            editGuestData?.relationships = selectedRelationships.toMutableList()
        }
        return relationshipView
    }


    /**
     * Keeps the picture view and editGuestData.pictureURL in step; saveGuest later copies the
     * view's URL back again.
     */
    fun editGuestPhoto(pictureUrl: String?){
        val photoView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.PICTURE  }
        (photoView as EditGuestViewPicture?)?.pictureUrl = pictureUrl
        editGuestData?.pictureURL = pictureUrl
    }

    /**
     * Persists the choice so it applies to later add-guest screens, then sets the status to
     * "Checked-In" or "Confirmed" and hides the status choice while check-in is on.
     */
    fun editCheckInSettings(isChecked: Boolean){
        preferencesManager.write("CHECK_IN_ALL_SETTINGS_ON_ADD_GUEST_OPTION",isChecked)
        if (isChecked){
            editGuestStatus("Checked-In")
        }  else {
            editGuestStatus("Confirmed")
        }
        val guestStatusView = this.editGuestViews?.firstOrNull { editGuestView -> editGuestView.editGuestViewOrderId == EditGuestViewOrderID.GUEST_FIELDS && editGuestView.guestFieldId == GuestFieldsOrderType.GUEST_STATUS.value }
        (guestStatusView as? EditGuestViewChoice)?.isVisible = !isChecked
    }

     /**
      * View order follows the declaration order of EditGuestViewOrderID, and the GUEST_FIELDS
      * entry expands into one view per guest field in the order returned by
      * guestFieldsOrderRepository.
      */
     private fun mapGuestToEditGuestView() {
         val editGuestViews = ArrayList<EditGuestView>()
         val event = appDatabase.eventDao().getEvent(eventId)
         val guestList  = appDatabase.guestListDao().getGuestList(guestListId)
         val session  = appDatabase.sessionDao().getSession(sessionId)
        val guestFieldsOrderDefault = guestFieldsOrderRepository.getGuestFieldsForEvent(eventId)
        val eventCustomFields = eventCustomFieldRepository.getEventCustomFieldsOfEvent(eventId)
        // editGuestData is created and filled before the factory, which receives it and builds
        // views from its current values.
        editGuestData = EditGuestData()
        val guestAndGuestListAndSeatAndCustomFieldValues = getGuest()
        editGuestData?.map(guestAndGuestListAndSeatAndCustomFieldValues,session,guestList,event, getApplication<Application>(),guestsRepository,guestRelationshipRepository)
        val editGuestViewFactory = editGuestData?.let {
            EditGuestViewFactory(getApplication<Application>(),
                it,event?.rsvpEnabled?:false, guestFieldsOrderDefault ,eventCustomFields ,eventId,sessionsRepository,preferencesManager)
        }

           // Every enum entry except CHECK_IN gets a view here; CHECK_IN is only inserted next to
           // the guest status field for new guests.
           EditGuestViewOrderID.values().forEach { editGuestViewOrderId ->
                when (editGuestViewOrderId) {
                    EditGuestViewOrderID.GUEST_FIELDS -> {
                        guestFieldsOrderDefault.forEach { guestFieldsOrder ->
                            val editGuestView = editGuestViewFactory?.createView(editGuestViewOrderId, guestFieldsOrder, guestSyncId == null)
                            if (editGuestView != null){
                                 // New guest: the check-in view takes the status field's place and
                                 // the status view is hidden, being kept only when RSVP is
                                 // enabled; if the check-in view cannot be created, the status
                                 // view is left out entirely.
                                 if (guestFieldsOrder.guestFieldID == GuestFieldsOrderType.GUEST_STATUS.value && guestSyncId == null){
                                     var checkInView =  editGuestViewFactory?.createView(EditGuestViewOrderID.CHECK_IN, null, true)
                                     if (checkInView != null) {
                                         editGuestViews.add(checkInView)
                                        (editGuestView as? EditGuestViewChoice)?.isVisible = false

                                         if ((event?.rsvpEnabled == true)) {
                                             editGuestViews.add(editGuestView)
                                         }
                                    }

                                }  else if (guestFieldsOrder.guestFieldID == GuestFieldsOrderType.GUEST_STATUS.value &&  event?.rsvpEnabled == false){
                                    return@forEach
                                }
                                else {
                                    editGuestViews.add(editGuestView)
                                }
                            }
                        }
                    }
                     // Deliberately empty, because CHECK_IN is already placed inside the
                     // GUEST_FIELDS loop.
                     EditGuestViewOrderID.CHECK_IN -> {

                     }
                    else -> {
                        val editGuestView = editGuestViewFactory?.createView(editGuestViewOrderId, null, guestSyncId == null)
                        if (editGuestView != null){
                            editGuestViews.add(editGuestView)
                        }
                    }
                }
            }
         // Assigned only once the whole list is built, so getEditGuestViews never sees a partial
         // list.
         this.editGuestViews = editGuestViews
    }

    /**
     * Collects every failing rule instead of stopping at the first one, so the caller can show all
     * messages together.
     */
    private fun validateGuestFields() : List<String>{

        val errors = ArrayList<String>()

        // Check for empty list guest
        if (editGuestData?.guestListID == 0) {
            val error = getApplication<Application>().resources.getString(R.string.empty_guest_list_error)
            errors.add(error)
        }

        // Check for empty names
        if (editGuestData?.firstName.isNullOrEmpty() && editGuestData?.lastName.isNullOrEmpty()) {
            // A guest needs at least a first or a last name; only both empty fails.
            val error = getApplication<Application>().resources.getString(R.string.empty_name_error)
            errors.add(error)
        }

        // Validate email
        editGuestData?.email?.let {
            // Empty or null email is allowed; only non-empty text is checked with isValidEmail.
            if (it.isNotEmpty() && !it.isValidEmail()) {
                val error = getApplication<Application>().resources.getString(R.string.invalid_email_error)
                errors.add(error)
            }
        }

        // Validate secondary email if present
        editGuestData?.secondaryEmail?.let {
            if (it.isNotEmpty() && !it.isValidEmail()) {
                val error = getApplication<Application>().resources.getString(R.string.invalid_secondary_email_error)
                errors.add(error)
            }
        }

        // Check for valid phone number
        editGuestData?.phoneNumber?.let {
            // Uses Android's Patterns.PHONE on the number alone; the country code is not part of
            // this check.
            if (it.isNotEmpty() && !Patterns.PHONE.matcher(it).matches()) {
                val error = getApplication<Application>().resources.getString(R.string.invalid_phone_number_error)
                errors.add(error)
            }
        }

        return errors.toList()
    }

}
