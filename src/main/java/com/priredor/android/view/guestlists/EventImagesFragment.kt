/*
 * Shows the event images passed through the fragment arguments as a swipeable pager, with a tab
 * strip as page dots and a close button that pops the activity's back stack. newInstance puts the
 * image list in the arguments bundle. onCreateView inflates the layout and only then wires the
 * pager and the close button, because both setups look up views in rootView.
 */
package com.priredor.android.view.guestlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.EventImagesAdapter

class EventImagesFragment : Fragment() {

    private lateinit var rootView: View
    private lateinit var closeButton: ImageButton
    private lateinit var eventImagesViewPager: ViewPager
    private lateinit var viewPagerTabLayout: TabLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.event_images_fragment, container, false)
        setupViewPager()
        setupCloseButton()
        return rootView
    }

    private fun setupViewPager() {
        // A missing argument gives null here, and the fallback below turns that into an empty
        // list, so the adapter is built with zero pages.
        val eventImages = arguments?.getStringArrayList(EVENT_IMAGES)
        // With no context the pager and tab fields are never assigned and no adapter is set.
        context?.let {
            eventImagesViewPager = rootView.findViewById(R.id.vpEventImages)
            viewPagerTabLayout = rootView.findViewById(R.id.tlViewPagerDots)
            val eventImagesAdapter = EventImagesAdapter(it, eventImages ?: arrayListOf())
            eventImagesViewPager.adapter = eventImagesAdapter
            // Links the tab layout to the pager, so it builds one tab per adapter page and follows
            // swipes.
            viewPagerTabLayout.setupWithViewPager(eventImagesViewPager)
        }
    }

    private fun setupCloseButton() {
        closeButton = rootView.findViewById(R.id.btClose)
        closeButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {

        private const val EVENT_IMAGES = "EVENT_IMAGES"

        fun newInstance(eventImages: ArrayList<String>): EventImagesFragment {
            val args = Bundle()
            args.putStringArrayList(EVENT_IMAGES, eventImages)
            val fragment = EventImagesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
