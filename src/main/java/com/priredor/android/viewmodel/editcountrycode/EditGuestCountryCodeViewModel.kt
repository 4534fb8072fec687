/*
 * Lists every CountryCode as a row flagged with whether it matches the current countryCode string.
 * The list is rebuilt each time countryCodes is read, so a changed countryCode shows up on the
 * next read.
 */
package com.priredor.android.viewmodel.editcountrycode

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.model.enums.CountryCode

class EditGuestCountryCodeViewModel(application: Application, countryCode: String?) : AndroidViewModel(application) {
    var countryCode: String? = countryCode
    private var codes: MutableList<EditCountryCodeView>? = null

    val countryCodes: List<EditCountryCodeView>?
        get() {
            mapViews()
            return codes
        }

    private fun mapViews() {
        val countryCodesList = arrayListOf<EditCountryCodeView>()
        // countryCode must be null or the exact name of a CountryCode constant; valueOf throws
        // IllegalArgumentException for any other string.
        val selectedCountryCode = if (countryCode != null) CountryCode.valueOf(countryCode!!) else null

        for (countryCode in CountryCode.values()) {
            // Exactly one row is selected, or none when countryCode is null.
            val isSelected = (selectedCountryCode != null && selectedCountryCode.name == countryCode.name)
            countryCodesList.add(countryCodeToCountryCodeView(countryCode, isSelected))
        }

        codes = countryCodesList
    }

    private fun countryCodeToCountryCodeView(countryCode: CountryCode, isSelected: Boolean): EditCountryCodeView {
        return EditCountryCodeView(
            countryCode, isSelected
        )
    }

    data class EditCountryCodeView(
        var countryCode: CountryCode,
        var isSelected: Boolean
    )
}
