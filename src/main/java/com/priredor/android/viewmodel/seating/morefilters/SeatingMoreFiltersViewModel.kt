/*
 * Keeps the current guest filters and turns them into two LiveData outputs: the rows of a
 * more-filters screen and the number of guests that match. Assigning guestFilters pushes the new
 * value into a private MutableLiveData. Both outputs are switchMap views of that LiveData, so each
 * assignment rebuilds the rows and asks the guest repository for a new count. The row builders
 * read the guestFilters field instead of the emitted value, so the field must hold the new filters
 * before anything is emitted. Stored selections are ints compared against enum ordinals, so
 * reordering those enums changes which stored values match.
 */
package com.priredor.android.viewmodel.seating.morefilters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestSeatingStatusFilterOptions
import com.priredor.android.viewmodel.seating.SeatingGuestStatusFilterOptions
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType

class SeatingMoreFiltersViewModel(filters: GuestFilters,
                                  val eventServerId: Int,
                                  val floorPlanServerId: Int,
                                  application: Application
) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestsRepository: GuestRepository = GuestRepository(appDatabase, apiClient)

    /**
     * The constructor value is written straight to the backing field, so this setter does not run
     * at construction. Later assignments go through LiveData.setValue, which must be called on the
     * main thread.
     */
    var guestFilters: GuestFilters = filters
        set(value) {
            field = value
            // The field is assigned before emitting because createItems and countFilteredGuests
            // read guestFilters, not the emitted value.
            mutableGuestFilters.value = field
        }


    /**
     * This is declared after guestFilters so that guestFilters is already set when it is
     * initialised. It starts out holding a value, so the outputs produce data as soon as they are
     * observed.
     */
    private val mutableGuestFilters: MutableLiveData<GuestFilters> =
        MutableLiveData(guestFilters)

    /**
     * The emitted value is ignored. On each emission the source is swapped for the fresh LiveData
     * that createItems returns.
     */
    private val itemViews: LiveData<List<SeatingMoreFilterItemView>>
            = Transformations.switchMap(mutableGuestFilters) {
        createItems()
    }

    /**
     * Each new filter value replaces the previous repository LiveData, so observers only see the
     * count for the latest filters.
     */
    private val numberOfGuests: LiveData<Int?>
            = Transformations.switchMap(mutableGuestFilters) {
        countFilteredGuests()
    }

    val items: LiveData<List<SeatingMoreFilterItemView>>
        get() = itemViews

    val filteredGuestCount : LiveData<Int?>
        get() = numberOfGuests

    private fun countFilteredGuests() : LiveData<Int?> {
        // The count is scoped by eventServerId, and the whole current filter object is passed to
        // the repository.
        return guestsRepository.countSearchLiveGuestsOnSeating(eventServerId, null, guestFilters)
    }

    /**
     * Rows come out in a fixed order: seating status, guest status, a spacer, then seat color,
     * table, guest list and session. Each option row carries how many values are selected, so two
     * selected tables give a count of 2. The result is wrapped in a LiveData that already holds
     * the list, so switchMap emits it straight away.
     */
    private fun createItems(): MutableLiveData<List<SeatingMoreFilterItemView>>  {
            val result = listOf(
                    getSeatingStatusFilters(),
                    getGuestStatusFilters(),
                    SeatingMoreFilterItemView(SeatingMoreFiltersViewType.EMPTY_SPACE, null, null),
                    SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_OPTIONS,
                            SeatingGuestsFilterType.SEATING_COLOR,
                            getApplication<Application>().getString(R.string.filter_by_seat_color),
                            guestFilters.seatColors.size),
                    SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_OPTIONS,
                            SeatingGuestsFilterType.FLOORPLAN_TABLE,
                            getApplication<Application>().getString(R.string.table_guest_field_name),
                            guestFilters.tables.size),
                    SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_OPTIONS,
                            SeatingGuestsFilterType.GUEST_LIST,
                            getApplication<Application>().getString(R.string.guest_list_field_name),
                            guestFilters.guestListIds.size),
                    SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_OPTIONS,
                            SeatingGuestsFilterType.SESSION,
                            getApplication<Application>().getString(R.string.session_field_name),
                            guestFilters.sessionIds.size)
            )
        return MutableLiveData(result)
    }

    private fun getSeatingStatusFilters() : SeatingMoreFilterItemView {
        // firstOrNull != null is true when any stored entry equals the ordinal. An empty
        // seatingStatus therefore leaves every choice unchecked.
        val seatingStatusChecked = guestFilters.seatingStatus.firstOrNull {
            it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_ALL_FLOORPLANS.ordinal
        } != null
        val seatingStatusLabel = getApplication<Application>().getString(R.string.seating_filter_seated_on_all_floorplans)
        val seatingCurrentStatusChecked = guestFilters.seatingStatus.firstOrNull {
            it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_CURRENT_FLOORPLAN.ordinal
        } != null
        val seatingCurrentStatusLabel = getApplication<Application>().getString(R.string.seating_filter_seated_on_current_floorplan)

        val firstSubOptionItems = listOf(
                DualChoice(SeatingGuestSeatingStatusFilterOptions.SEATED_ON_ALL_FLOORPLANS.ordinal,
                        seatingStatusLabel,
                        seatingStatusChecked),
                DualChoice(SeatingGuestSeatingStatusFilterOptions.SEATED_ON_CURRENT_FLOORPLAN.ordinal,
                        seatingCurrentStatusLabel,
                        seatingCurrentStatusChecked)
        )

        // The parent seated choice is checked if either floorplan sub-option is stored. For
        // example, storing only the SEATED_ON_CURRENT_FLOORPLAN ordinal checks the parent and the
        // current-floorplan child, and leaves the all-floorplans child unchecked.
        val firstSubOptionSelected = guestFilters.seatingStatus.firstOrNull {
            it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_CURRENT_FLOORPLAN.ordinal
                    || it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_ALL_FLOORPLANS.ordinal
        } != null

        val unseatedChecked = guestFilters.seatingStatus.firstOrNull {
            it == SeatingGuestSeatingStatusFilterOptions.UNSEATED.ordinal
        } != null


        val secondSubOptionItems = listOf(
                // Parent "seated" option grouping the per-floorplan sub-options
                DualChoice(-1,
                        getApplication<Application>().getString(R.string.filter_by_seating_status_seated_option),
                        firstSubOptionSelected, firstSubOptionItems),
                DualChoice(SeatingGuestSeatingStatusFilterOptions.UNSEATED.ordinal,
                        getApplication<Application>().getString(R.string.filter_by_seating_status_unseated_option),
                        unseatedChecked)
        )

        // The count is 0 here because the selection state is held in the nested choices.
        return SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_MULTIPLE_CHOICE,
                SeatingGuestsFilterType.SEATING_STATUS,
                getApplication<Application>().getString(R.string.filter_by_seating_status),
                0,secondSubOptionItems)
    }

    /**
     * Builds a two-choice row by matching guestStatusIds against the CHECKED_IN and CONFIRMED
     * ordinals. The labels are fixed text, not resource lookups.
     */
    private fun getGuestStatusFilters() : SeatingMoreFilterItemView {
        val checkedInChecked = guestFilters.guestStatusIds.firstOrNull {
            it == SeatingGuestStatusFilterOptions.CHECKED_IN.ordinal
        } != null
        val checkedInLabelText = "Checked-In"

        val confirmedChecked = guestFilters.guestStatusIds.firstOrNull {
            it == SeatingGuestStatusFilterOptions.CONFIRMED.ordinal
        } != null
        val confirmedLabelText = "Confirmed"

        val items = listOf(
                DualChoice(SeatingGuestStatusFilterOptions.CHECKED_IN.ordinal,
                        checkedInLabelText,
                        checkedInChecked),
                DualChoice(SeatingGuestStatusFilterOptions.CONFIRMED.ordinal,
                        confirmedLabelText,
                        confirmedChecked)
        )

        return SeatingMoreFilterItemView(SeatingMoreFiltersViewType.FILTER_DUAL_CHOICE,
                SeatingGuestsFilterType.GUEST_STATUS,
                getApplication<Application>().getString(R.string.guest_status_field_name),
                0,items)
    }
}
