/*
 * Builds the display model for one guest's COVID certificate and passes approve and delete actions
 * to the guest repository. createViews runs on the IO dispatcher. It takes the certificate either
 * from a scanned one, built in memory, or from the rows stored for the guest, and turns its fields
 * into nested lists of titled sections. It then sets the result on LiveData from the main thread.
 * The chosen certificate is kept in a field that approveCertificate and deleteCertificate read, so
 * those two only act after createViews has set it, and getHeaders merges the API client's default
 * headers with the stored token.
 */
package com.priredor.android.viewmodel.covidcertificate

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.manager.readValueSets
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.CovidCertificateType
import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.android.model.CovidTestCertificate
import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.utils.dayDifferenceBetweenDays
import com.priredor.android.utils.formatDate
import com.priredor.android.view.covidcertificate.ScannedCovidCertificate
import com.priredor.kmm.networking.APIHTTPHeaders

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for one guest, identified by guestSyncId, within the event whose server id is
 * eventId. When scannedCovidCertificate is non-null, the screen shows that scan instead of the
 * stored certificate.
 */
class CovidCertificateInfoViewModel constructor(
    application: Application,
    private val guestSyncId: String,
    private val scannedCovidCertificate: ScannedCovidCertificate?,
    private val eventId: Int
) : AndroidViewModel(application) {

    /**
     * Each instance builds its own API client and repository on top of the shared application
     * database.
     */
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestRepository: GuestRepository =
        GuestRepository(appDatabase, apiClient)
    /**
     * Stays empty until createViews finishes; observers get a single CovidCertificateView per
     * createViews call.
     */
    private val covidCertificateViewData: MutableLiveData<CovidCertificateView> = MutableLiveData()

    private val preferencesManager: PreferencesManager =
        PreferencesManager.getInstance(application)
    /**
     * Fixed at construction, so the scanned or stored mode cannot change for the life of this view
     * model.
     */
    private val isScanned = scannedCovidCertificate != null

    /**
     * Shared state: written by the coroutine in createViews and read by approveCertificate and
     * deleteCertificate. Before createViews has assigned it, those two skip the repository call
     * but still run their callback.
     */
    private var covidCertificate: CovidCertificate? = null

    val isScannedCovidCertificate get() = isScanned

    fun getCovidCertificate(): LiveData<CovidCertificateView> = covidCertificateViewData

    /**
     * Loads the guest, the certificate and the event permissions, then builds the sections and
     * sets them on covidCertificateViewData. Call it before approveCertificate or
     * deleteCertificate, because it is what fills covidCertificate.
     */
    fun createViews() {

        // The DAO and repository lookups below run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            val guestAndCovidCertificate =
                guestRepository.getGuestAndCovidCertificate(guestSyncId = guestSyncId)

            // Supplies the event's saveCovidCertificateEnabled flag and the permission used for
            // canEdit; a missing row makes both false.
            val eventAndPermission =
                appDatabase.eventDao().getEventAndPermission(eventServerId = eventId)

            // Remains null when no child certificate is attached, which shows as an empty type
            // name.
            var certificateTypeName: String? = null

            if (isScannedCovidCertificate) {
                // The guest row must exist for a scanned certificate, or the !! throws and no view
                // data is posted. Only CLEAR and EU scans are filled in, each with its type id (the
                // stored certificate opens by it); any other type id leaves every field null.
                covidCertificate = CovidCertificate(guestFk = guestAndCovidCertificate?.guest!!.id).apply {
                    when {
                        // For CLEAR only the type id is set, so name, date of birth and the child
                        // certificates stay null and their sections show null values.
                        scannedCovidCertificate?.covidCertificateTypeId == CovidCertificateType.CLEAR.value -> covidCertificateTypeId =
                            CovidCertificateType.CLEAR.value
                        scannedCovidCertificate?.covidCertificateTypeId == CovidCertificateType.EU.value -> {
                            covidCertificateTypeId = CovidCertificateType.EU.value
                            // The value sets come from preferences; when none are stored, an empty
                            // map is passed.
                            mergeWith(
                                scannedCovidCertificate,
                                preferencesManager.readValueSets() ?: hashMapOf()
                            )
                        }
                    }
                }
            } else {
                // The stored parent row does not carry its child certificates, so they are copied
                // onto it from the joined record. If no parent exists, the ?. calls skip all three
                // assignments.
                covidCertificate = guestAndCovidCertificate?.covidCertificate?.covidCertificate
                covidCertificate?.recoveryCertificate = guestAndCovidCertificate?.covidCertificate?.covidRecoveryCertificate
                covidCertificate?.testCertificate = guestAndCovidCertificate?.covidCertificate?.covidTestCertificate
                covidCertificate?.vaccinationCertificate = guestAndCovidCertificate?.covidCertificate?.covidVaccinationCertificate
            }

            // The outer list's order is the display order: name, birth date, the type-specific
            // groups, then issuer, identifier and version. Each inner list holds the sections
            // built together, for example forename and surname.
            val sections: MutableList<List<CovidCertificateSection>> = mutableListOf()

            sections.add(
                listOf(
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.forename),
                        covidCertificate?.forename
                    ),
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.surname),
                        covidCertificate?.surname
                    )
                )
            )

            sections.add(
                listOf(
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.date_of_birth),
                        covidCertificate?.dateOfBirth
                    )
                )
            )

            // Only one child certificate is rendered. The order here gives vaccination priority
            // over test, and test over recovery, when more than one is set.
            when {
                covidCertificate?.vaccinationCertificate != null -> {

                    val vaccinationCertificate = covidCertificate?.vaccinationCertificate!!
                    val vaccinationSections = createSectionsForVaccinationCertificate(vaccinationCertificate)
                    vaccinationSections.forEach {
                        sections.add(it)
                    }
                    certificateTypeName = getApplication<Application>().getString(R.string.vaccination_certificate)
                }

                covidCertificate?.testCertificate != null -> {

                    val testCertificate = covidCertificate?.testCertificate!!
                    val testCertificateSections = createSectionsForTestCertificate(testCertificate)
                    testCertificateSections.forEach {
                        sections.add(it)
                    }
                    certificateTypeName = getApplication<Application>().getString(R.string.test_certificate)
                }

                covidCertificate?.recoveryCertificate != null -> {

                    val recoveryCertificate = covidCertificate?.recoveryCertificate!!
                    val recoveryCertificateSections = createSectionsForRecoveryCertificate(recoveryCertificate)
                    recoveryCertificateSections.forEach {
                        sections.add(it)
                    }
                    certificateTypeName = getApplication<Application>().getString(R.string.recovery_certificate)
                }
            }

            // Every certificate type gets the same flag drawable on its issuer section.
            sections.add(
                listOf(
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.certificate_issuer),
                        covidCertificate?.certificateIssuer,
                        R.drawable.eu_rounded_flag
                    )
                )
            )

            sections.add(
                listOf(
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.unique_certificate_identifier),
                        covidCertificate?.uniqueCertificateIdentifier
                    )
                )
            )

            sections.add(
                listOf(
                    CovidCertificateSection(
                        getApplication<Application>().getString(R.string.certificate_version),
                        covidCertificate?.version
                    )
                )
            )

            // LiveData.value may only be set on the main thread, so the finished model is handed
            // back to Main instead of being set from this IO coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                covidCertificateViewData.value = CovidCertificateView(
                    guestFullName = guestAndCovidCertificate?.guest?.getFullName().takeUnless {
                        guestAndCovidCertificate == null ||
                                guestAndCovidCertificate.guest == null ||
                                it == null
                    } ?: "",
                    certificateTypeName = certificateTypeName ?: "",
                    isCertificateValid = covidCertificate?.isValid ?: false,
                    isApproved = covidCertificate?.isApproved ?: false,
                    approvedByUsername = covidCertificate?.reviewedByUserName,
                    approvedOnDate = covidCertificate?.reviewDateTime.formatDate("dd MMM yyyy HH:mm"),
                    isCertificateToDelete = covidCertificate?.isCertificateToDelete ?: false,
                    saveCovidCertificateData = eventAndPermission?.event?.saveCovidCertificateEnabled
                        ?: false,
                    canEdit = eventAndPermission?.permission?.canCheckIn() ?: false,
                    sections = sections
                )
            }
        }
    }

    /**
     * Passes the certificate held in covidCertificate, built from the scan in scanned mode, to the
     * repository with the approval flag, eventId and guestSyncId. callBack runs afterwards whether
     * or not anything was sent.
     */
    fun approveCertificate(isApproved: Boolean, callBack: () -> Unit) {

        viewModelScope.launch(Dispatchers.IO) {

            // Null when createViews has not yet assigned it, or when the guest had no stored
            // certificate.
            if (covidCertificate != null) {
                guestRepository.createCovidCertificate(
                    isApproved=isApproved,
                    covidCertificate = covidCertificate!!,
                    eventServerId = eventId,
                    guestSyncId = guestSyncId
                )
            }

            // With no dispatcher given, viewModelScope runs this on the main thread, so callBack
            // can touch the UI. It starts only after the repository call above has returned.
            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    /**
     * Asks the repository to delete the certificate held in covidCertificate for this guest, then
     * runs callBack on the main thread. Like approveCertificate, it depends on createViews having
     * set the field first.
     */
    fun deleteCertificate(callBack: () -> Unit) {

        viewModelScope.launch(Dispatchers.IO) {

            if (covidCertificate != null) {
                guestRepository.deleteCovidCertificate(
                    covidCertificate = covidCertificate!!,
                    guestSyncId = guestSyncId
                )
            }

            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    /**
     * Returns five groups in display order: dose count, target agent with vaccine product,
     * medicinal product, manufacturer, then vaccination date with administering country.
     */
    private fun createSectionsForVaccinationCertificate(vaccinationCertificate: CovidVaccinationCertificate): List<List<CovidCertificateSection>> {

        val sections: MutableList<List<CovidCertificateSection>> = mutableListOf()

        // Example: 2 of 2 doses makes isHighlighted true, so the dose section gets no drawable and
        // highlighted false. With 1 of 2 doses, it gets covid_section_highlighted and highlighted
        // true.
        val isHighlighted = vaccinationCertificate.numberOfDoses == vaccinationCertificate.totalNumberOfDoses

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.number_of_doses),
                    "${vaccinationCertificate.numberOfDoses} of ${vaccinationCertificate.totalNumberOfDoses}",
                    if (isHighlighted) null else R.drawable.covid_section_highlighted,
                    !isHighlighted
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.agent_target),
                    vaccinationCertificate.targetAgent
                ),
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.vaccine_product),
                    vaccinationCertificate.vaccineType
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.medicinal_product),
                    vaccinationCertificate.vaccineProduct
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.vaccine_manufacturer),
                    vaccinationCertificate.vaccineManufacturer
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.date_of_vaccination),
                    vaccinationCertificate.dateOfVaccination
                ),
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.administered_by),
                    vaccinationCertificate.countryOfVaccineAdministered
                )
            )
        )

        return sections
    }

    /**
     * Returns four groups: target agent, first positive test date, the validity range, then the
     * testing country.
     */
    private fun createSectionsForRecoveryCertificate(recoveryCertificate: CovidRecoveryCertificate): List<List<CovidCertificateSection>> {

        val sections: MutableList<List<CovidCertificateSection>> = mutableListOf()

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.agent_target),
                    recoveryCertificate.targetAgent
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.date_of_first_positive_test),
                    recoveryCertificate.dateOfFirstPositiveTest
                )
            )
        )

        // Date implements Comparable, so < compares instants. While now is before
        // certificateValidUntil, the until-section is plain. Once that instant has passed, it gets
        // the highlight drawable and highlighted true.
        val isHighlighted = Date() < (recoveryCertificate.certificateValidUntil)

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.certificate_valid_from),
                    recoveryCertificate.certificateValidFrom.formatDate("yyyy-MM-dd")
                ),
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.certificate_valid_until),
                    recoveryCertificate.certificateValidUntil.formatDate("yyyy-MM-dd"),
                    if (isHighlighted) null else R.drawable.covid_section_highlighted,
                    !isHighlighted
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.country_test),
                    recoveryCertificate.countryOfTestCarriedOut
                )
            )
        )

        return sections
    }

    /**
     * Returns five groups: test type with result, device identifier, target agent, sampling date
     * with facility, then the testing country.
     */
    private fun createSectionsForTestCertificate(testCertificate: CovidTestCertificate): List<List<CovidCertificateSection>> {

        val sections: MutableList<List<CovidCertificateSection>> = mutableListOf()

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.type_of_test),
                    testCertificate.typeOfTest
                ),
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.test_result),

                    if (testCertificate.isDetected) {
                        // The result text is chosen from isDetected, and the same flag picks the
                        // drawable and the highlighted value below. A detected result is therefore
                        // always drawn highlighted.
                        getApplication<Application>().getString(R.string.test_result_detected)
                    } else {
                        getApplication<Application>().getString(R.string.test_result_not_detected)
                    },

                    if (testCertificate.isDetected) {
                        R.drawable.covid_section_highlighted
                    } else {
                        null
                    },

                    testCertificate.isDetected
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.test_device_identifier),
                    testCertificate.testDeviceIdentifier
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.agent_target),
                    testCertificate.targetAgent
                )
            )
        )

        val testCollectionDate = testCertificate.dateAndTimeOfSampleCollection
        // A missing collection date counts as not highlighted-worthy, so the sampling section
        // stays plain. Example: if dayDifferenceBetweenDays returns 3, isHighlighted is false and
        // the sampling section gets the drawable and highlighted true. A return of 2 or less
        // leaves it plain.
        val isHighlighted = testCollectionDate == null || dayDifferenceBetweenDays(Date(), testCollectionDate) <= 2L

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.sampling_date),
                    testCertificate.dateAndTimeOfSampleCollection.formatDate("yyyy-MM-dd HH:mm"),
                    if (isHighlighted) null else R.drawable.covid_section_highlighted,
                    !isHighlighted
                ),
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.testing_facility),
                    testCertificate.testingCenter
                )
            )
        )

        sections.add(
            listOf(
                CovidCertificateSection(
                    getApplication<Application>().getString(R.string.country_test),
                    testCertificate.countryOfTestCarriedOut
                )
            )
        )

        return sections
    }

    /** =========================
     * Shared
     *===========================*/

    fun getClearPassURL(): String = "${System.getProperty("priredor.server") ?: "https://internal-api.eventapp.example"}/api/page?url=${Uri.encode(scannedCovidCertificate?.scannedQRCode, ":/")}"

    /**
     * Returns null when no token is stored, so callers get no headers at all rather than headers
     * without authorization.
     */
    fun getHeaders(): HashMap<String, String>? {

        val token = preferencesManager.token ?: return null

        val headers = hashMapOf<String, String>()

        // Default headers with a null value are dropped, since the result map only holds non-null
        // strings. Each entry's key is stored by its key property.
        for (entry in apiClient.getDefaultHeaders()) {
            val value = entry.value
            if (value == null) {
                continue
            } else {
                headers[entry.key.key] = value
            }
        }

        // Set after the defaults, so any default Authorization entry is replaced by the raw stored
        // token, with no prefix added.
        headers[APIHTTPHeaders.AUTHORIZATION.key] = token
        return headers
    }

    /** =========================
     * Data Models
     *===========================*/

    data class CovidCertificateSection constructor(
        var sectionTitle: String,
        var sectionValue: String?,
        var imageResource: Int? = null,
        var highlighted: Boolean = false
    )

    /**
     * Everything the certificate screen binds. Missing data falls back to empty strings or false,
     * except approvedByUsername and approvedOnDate, which may be null. canEdit comes from the
     * permission's canCheckIn() for the event.
     */
    data class CovidCertificateView constructor(
        var guestFullName: String,
        var certificateTypeName: String,
        var isCertificateValid: Boolean,
        var isApproved: Boolean,
        var approvedByUsername: String?,
        var approvedOnDate: String?,
        var isCertificateToDelete: Boolean,
        var saveCovidCertificateData: Boolean,
        var canEdit: Boolean,
        var sections: List<List<CovidCertificateSection>>
    )
}
