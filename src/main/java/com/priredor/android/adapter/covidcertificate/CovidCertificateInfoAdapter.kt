/*
 * Shows certificate info as rows of up to two side-by-side sections. The outer sections list gives
 * one row per entry, and each entry's inner list fills that row's left and right section views.
 * The whole view model sits in one field; setCovidCertificate replaces it and rebinds every row.
 */
package com.priredor.android.adapter.covidcertificate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.view.covidcertificate.CovidCertificateInfoSectionView
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModel

class CovidCertificateInfoAdapter(
    private var covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView?
) : RecyclerView.Adapter<CovidCertificateInfoAdapter.ViewHolder>() {

    /**
     * The item is inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.covid_certificate_info_section_item, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.covidCertificateView = covidCertificateView

        // position is below getItemCount, so this lookup stays in range as long as the sections
        // list is not changed without a notify call.
        val dataSection =  holder.covidCertificateView?.sections?.get(position)

        dataSection?.let { sections ->

            sections.forEachIndexed { index, sectionInfo ->

                if (index == 0) {
                    // Only the first entry of the row's list goes to the left view.
                    holder.leftSectionView.updateSection(
                        sectionInfo.sectionTitle,
                        sectionInfo.sectionValue,
                        sectionInfo.imageResource,
                        sectionInfo.highlighted
                    )
                } else {
                    // Each entry at index 1 or higher is bound to the right view.
                    holder.rightSectionView.updateSection(
                        sectionInfo.sectionTitle,
                        sectionInfo.sectionValue,
                        sectionInfo.imageResource,
                        sectionInfo.highlighted
                    )
                }

                // Holders are recycled, so both branches must set visibility. Without the VISIBLE
                // branch, a row reused from a one-section row would keep its right view hidden.
                if (sections.size == 1) {
                    holder.rightSectionView.visibility = View.GONE
                } else {
                    holder.rightSectionView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
       // A null view model or null sections list gives zero rows.
       return covidCertificateView?.sections?.size ?: 0
    }

    fun setCovidCertificate(covidCertificate: CovidCertificateInfoViewModel.CovidCertificateView?) {
        covidCertificateView = covidCertificate
        // There is no diffing here, so every visible row is rebound with the new certificate.
        notifyDataSetChanged()
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * This cast throws if the layout's view is not a CovidCertificateInfoSectionView.
         */
        val leftSectionView =  v.findViewById<View>(R.id.vLeftSectionView) as CovidCertificateInfoSectionView
        val rightSectionView =  v.findViewById<View>(R.id.vRightSectionView) as CovidCertificateInfoSectionView
        var covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView? = null
    }
}
