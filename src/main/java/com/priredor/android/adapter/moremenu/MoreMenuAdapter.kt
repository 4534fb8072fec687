/*
 * Shows the more menu as a list of rows of six kinds, choosing each row's holder from the ordinal
 * of the item's view type. getItemViewType returns that ordinal, onCreateViewHolder maps it back
 * to a holder factory, and onBindViewHolder checks the holder's class to fill it from the item at
 * the same position. Taps and switch toggles go to the listener with the item's section id and
 * item id, and are dropped when the item has no item id. setMenuItems replaces the whole list and
 * makes every row bind again.
 */
package com.priredor.android.adapter.moremenu

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.defaultadapter.DefaultBigHeaderItem
import com.priredor.android.enums.moremenu.MoreMenuViewType
import com.priredor.android.viewmodel.moremenu.MoreMenuViewModel

/**
 * The list given here or to setMenuItems is stored as given. Every holder except the header and
 * footer receives the listener on each bind.
 */
class MoreMenuAdapter(
    private var moreMenuItemViews: List<MoreMenuViewModel.MoreMenuItemView>,
    private val listener: MoreMenuAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * sectionId and itemId are copied from the bound item. Neither callback is raised for an item
     * whose itemId is null.
     */
    interface MoreMenuAdapterListener {
        fun onItemSelected(sectionId: Int, itemId: Int)
        fun onSettingsSwitchValueChanged(sectionId: Int, itemId: Int, isChecked: Boolean)
    }

    /**
     * viewType is the ordinal produced by getItemViewType. Any value without a branch here throws,
     * so a new MoreMenuViewType entry needs a branch here and one in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MoreMenuViewType.HEADER.ordinal -> DefaultBigHeaderItem.from(parent)
            MoreMenuViewType.HELP_ROW.ordinal -> HelpItemViewHolder.from(parent)
            MoreMenuViewType.SETTINGS_ROW.ordinal -> SettingsViewHolder.from(parent)
            MoreMenuViewType.SETTINGS_SWITCH_ROW.ordinal -> SettingsSwitchViewHolder.from(parent)
            MoreMenuViewType.LOGOUT_ROW.ordinal -> LogoutItemViewHolder.from(parent)
            MoreMenuViewType.FOOTER_ROW.ordinal -> FooterItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int = moreMenuItemViews.count()

    /**
     * The holder's class decides which bind runs, so the result depends on onCreateViewHolder
     * having built the right holder for this position's ordinal. A holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val moreMenuItem = moreMenuItemViews[position]
        when (holder) {
            is DefaultBigHeaderItem -> {
                // Header rows use only the title; every other field of the item is ignored.
                holder.bind(moreMenuItem.title)
            }
            is HelpItemViewHolder -> {
                holder.bind(moreMenuItem, listener)
            }
            is SettingsViewHolder -> {
                holder.bind(moreMenuItem, listener)
            }
            is SettingsSwitchViewHolder -> {
                holder.bind(moreMenuItem, listener)
            }
            is LogoutItemViewHolder -> {
                holder.bind(moreMenuItem, listener)
            }
            is FooterItemViewHolder -> {
                // The footer gets no listener, so this adapter never reports taps on it.
                holder.bind(moreMenuItem)
            }
        }
    }

    /**
     * Both this method and onCreateViewHolder use ordinal, so they stay consistent even if the
     * enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return moreMenuItemViews[position].viewTypeId.ordinal
    }

    /**
     * notifyDataSetChanged makes every visible row bind again with no per-row change animation,
     * whatever the size of the change.
     */
    fun setMenuItems(menuItems: List<MoreMenuViewModel.MoreMenuItemView>) {
        moreMenuItemViews = menuItems
        notifyDataSetChanged()
    }

    /**
     * A disabled professional feature is faded and tagged. Only enabled items reach the listener
     * when tapped.
     */
    class HelpItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
        private val helpImageView: ImageView = view.findViewById(R.id.ivHelpIcon)
        private var professionalFeatureTextView = view.findViewById<TextView>(R.id.tvProfessionalFeatureTag)
        private var helpMenuItemView: MoreMenuViewModel.MoreMenuItemView? = null

        fun bind(
            item: MoreMenuViewModel.MoreMenuItemView,
            listener: MoreMenuAdapter.MoreMenuAdapterListener
        ) {
            helpMenuItemView = item

            titleTextView.text = item.title
            // There are three cases. A professional, enabled item shows at full opacity with no
            // tag. A professional, disabled item fades title, icon and tag to 0.4 and shows the
            // tag. A non-professional item shows at full opacity with no tag, even when it is
            // disabled. Every branch sets all four properties, so a recycled row keeps nothing
            // from the item it showed before.
            if (item.isProfessionalFeature)  {
                if (item.enabled) {
                    titleTextView.alpha = 1.0f
                    helpImageView.alpha = 1.0f
                    professionalFeatureTextView.alpha = 1.0f
                    professionalFeatureTextView.visibility = View.GONE
                } else {
                    titleTextView.alpha = 0.4f
                    helpImageView.alpha = 0.4f
                    professionalFeatureTextView.alpha = 0.4f
                    professionalFeatureTextView.visibility = View.VISIBLE
                }
            } else {
                titleTextView.alpha = 1.0f
                helpImageView.alpha = 1.0f
                professionalFeatureTextView.alpha = 1.0f
                professionalFeatureTextView.visibility = View.GONE
            }

            // With a null image the icon keeps whatever image it already had, from the layout or
            // from an earlier bind.
            item.image?.let { image ->
                helpImageView.setImageResource(image)
            }

            // A listener is attached on every bind, and it checks the bound item's enabled flag
            // when tapped. A disabled row still takes the tap but reports nothing.
            itemView.setOnClickListener {
                if (item.enabled) {
                    item.itemId?.let {
                        listener.onItemSelected(item.sectionId, it)
                    }
                }
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false, so parent only supplies layout parameters and the
             * RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup): HelpItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.more_menu_help_item, parent, false)
                return HelpItemViewHolder(view)
            }
        }
    }

    /**
     * Here enabled means the switch's checked state, not whether the row accepts input.
     */
    class SettingsSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
        private val descriptionTextView: TextView = view.findViewById(R.id.tvDescription)
        private val switchControl: SwitchCompat = view.findViewById(R.id.swSettingsOption)

        private var menuItemView: MoreMenuViewModel.MoreMenuItemView? = null

        fun bind(
            item: MoreMenuViewModel.MoreMenuItemView,
            listener: MoreMenuAdapterListener
        ) {
            menuItemView = item
            titleTextView.text = item.title
            descriptionTextView.text = item.description
            // With no description the title is centred vertically and the description view is
            // hidden. With a description the title is pulled to the bottom edge.
            titleTextView.gravity = if (item.description == null) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
            descriptionTextView.visibility = if (item.description == null) View.GONE else View.VISIBLE
            // Drop the listener of a recycled row so setting the state does not report a change
            switchControl.setOnCheckedChangeListener(null)
            switchControl.isChecked = item.enabled

            // Reports the new state but does not change item, so item.enabled keeps the old value
            // until a new list is passed to setMenuItems.
            switchControl.setOnCheckedChangeListener { _, isChecked ->
                item.itemId?.let {
                    listener.onSettingsSwitchValueChanged(item.sectionId, it, isChecked)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): SettingsSwitchViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.more_menu_settings_switch_item, parent, false)
                return SettingsSwitchViewHolder(view)
            }
        }
    }

    /**
     * Unlike the help row, a disabled settings row has its click listener removed rather than
     * ignoring the tap.
     */
    class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
        private val descriptionTextView: TextView = view.findViewById(R.id.tvSettingsDescription)
        private val leftIconImageView: ImageView = view.findViewById(R.id.ivLeftIcon)

        private var menuItemView: MoreMenuViewModel.MoreMenuItemView? = null

        fun bind(
            item: MoreMenuViewModel.MoreMenuItemView,
            listener: MoreMenuAdapterListener
        ) {
            menuItemView = item
            titleTextView.text = item.title
            // Both branches set the alpha and the click listener, so a recycled row drops the
            // previous item's state. A disabled row fades title and icon to 0.4.
            if (item.enabled) {
                titleTextView.alpha = 1.0f
                leftIconImageView.alpha = 1.0f

                itemView.setOnClickListener {
                    item.itemId?.let {
                        listener.onItemSelected(item.sectionId, it)
                    }
                }
            } else {
                titleTextView.alpha = 0.4f
                leftIconImageView.alpha = 0.4f
                itemView.setOnClickListener(null)
            }
            // The description text is set only in the visible branch. When hidden, the view may
            // still hold an earlier item's text.
            if (item.description == null) {
                descriptionTextView.visibility = View.GONE
                titleTextView.gravity = Gravity.CENTER_VERTICAL
            } else {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = item.description
                titleTextView.gravity = Gravity.BOTTOM
            }
        }

        companion object {
            fun from(parent: ViewGroup): SettingsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.more_menu_settings_item, parent, false)
                return SettingsViewHolder(view)
            }
        }
    }

    /**
     * The description is shown in the username view. Taps reach the listener whatever the item's
     * enabled flag is.
     */
    class LogoutItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
        private val usernameTextView: TextView = view.findViewById(R.id.tvUsername)
        private val logoutImageView: ImageView = view.findViewById(R.id.ivIcon)

        private var menuItemView: MoreMenuViewModel.MoreMenuItemView? = null

        fun bind(
            item: MoreMenuViewModel.MoreMenuItemView,
            listener: MoreMenuAdapterListener
        ) {
            menuItemView = item
            titleTextView.text = item.title
            usernameTextView.text = item.description

            // A null image leaves the icon from the layout or from an earlier bind.
            item.image?.let { image ->
                logoutImageView.setImageResource(image)
            }

            itemView.setOnClickListener {
                item.itemId?.let {
                    listener.onItemSelected(item.sectionId, it)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): LogoutItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.more_menu_logout_item, parent, false)
                return LogoutItemViewHolder(view)
            }
        }
    }

    class FooterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val descriptionTextView: TextView = view.findViewById(R.id.tvHeaderDescription)

        private var helpMenuItemView: MoreMenuViewModel.MoreMenuItemView? = null

        /**
         * Only the description is shown; a null description gives empty text.
         */
        fun bind(item: MoreMenuViewModel.MoreMenuItemView) {
            helpMenuItemView = item

            descriptionTextView.text = item.description
        }

        companion object {
            fun from(parent: ViewGroup): FooterItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.more_menu_footer, parent, false)
                return FooterItemViewHolder(view)
            }
        }
    }
}
