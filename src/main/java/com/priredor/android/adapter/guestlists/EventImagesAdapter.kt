/*
 * Pager adapter for an event's image URLs. Each page is inflated from a layout whose root must be
 * a ConstraintLayout, filled by Picasso with a placeholder until the download finishes, and
 * reports taps to the optional listener. Pages are added to the container on instantiate and
 * removed on destroy, and the returned view itself serves as the page key.
 */
package com.priredor.android.adapter.guestlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.priredor.android.R

class EventImagesAdapter(
    context: Context,
    private val images: ArrayList<String>,
    private val listener: EventImagesAdapterListener? = null
) : PagerAdapter() {

    var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Casts the key to ConstraintLayout, so a page whose layout root is another type would
        // throw here.
        return view == obj as ConstraintLayout
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = layoutInflater.inflate(R.layout.event_images_view_pager_item, container, false)
        val imageView = itemView.findViewById<ImageView>(R.id.ivEventImage)
        imageView.setOnClickListener {
            listener?.didSelectImage()
        }

        // use Picasso to download and show image
        Picasso.get()
            .load(images[position])
            .placeholder(R.drawable.ic_event_default_thumbnail)
            .into(imageView)

        // add the view to the ViewPager
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }

    interface EventImagesAdapterListener {
        fun didSelectImage()
    }
}
