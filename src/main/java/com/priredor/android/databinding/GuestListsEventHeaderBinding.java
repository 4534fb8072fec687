/*
 * Keeps direct references to the ten views of an event header layout under a ConstraintLayout
 * root. These are three text views, two image views, a CardView, a ViewPager, a TabLayout, a
 * vertical-center guideline and a GuestListsSegmentedControlView. inflate builds the layout and
 * bind resolves every view once by ID, in field order, throwing with the first missing ID. All ten
 * are required, so a holder only exists with every field non-null. The class only stores
 * references: it sets no adapters or listeners and does not link the ViewPager to the TabLayout.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priredor.android.R;
import com.priredor.android.view.guestlists.GuestListsSegmentedControlView;

public final class GuestListsEventHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImageView;

  /**
   * This card and vpEventImages are found by separate ID lookups under the root, so how they nest
   * does not affect binding.
   */
  @NonNull
  public final CardView cvEventViewPager;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final TextView eventLocationTextView;

  /**
   * A Guideline is a layout helper, but it is still required here. Removing it from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ImageView ivLocationType;

  @NonNull
  public final TabLayout tlViewPagerDots;

  @NonNull
  public final TextView tvEventName;

  /**
   * The app's own view class; the lookup's inferred type casts to it. If the layout uses a
   * different class under this ID, bind throws ClassCastException.
   */
  @NonNull
  public final GuestListsSegmentedControlView vGuestListsSegmentedControl;

  @NonNull
  public final ViewPager vpEventImages;

  /**
   * Private, so only bind creates instances, after checking each of the ten views.
   */
  private GuestListsEventHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImageView, @NonNull CardView cvEventViewPager,
      @NonNull TextView eventDateTextView, @NonNull TextView eventLocationTextView,
      @NonNull Guideline glCenterVertical, @NonNull ImageView ivLocationType,
      @NonNull TabLayout tlViewPagerDots, @NonNull TextView tvEventName,
      @NonNull GuestListsSegmentedControlView vGuestListsSegmentedControl,
      @NonNull ViewPager vpEventImages) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.cvEventViewPager = cvEventViewPager;
    this.eventDateTextView = eventDateTextView;
    this.eventLocationTextView = eventLocationTextView;
    this.glCenterVertical = glCenterVertical;
    this.ivLocationType = ivLocationType;
    this.tlViewPagerDots = tlViewPagerDots;
    this.tvEventName = tvEventName;
    this.vGuestListsSegmentedControl = vGuestListsSegmentedControl;
    this.vpEventImages = vpEventImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListsEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListsEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guest_lists_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListsEventHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, starting with calendarImageView. For example, if
      // tlViewPagerDots and vpEventImages are both missing, the block breaks at tlViewPagerDots
      // and the message names only that ID.
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, R.id.calendarImageView);
      if (calendarImageView == null) {
        id = R.id.calendarImageView;
        break missingId;
      }
      CardView cvEventViewPager = ViewBindings.findChildViewById(rootView, R.id.cvEventViewPager);
      if (cvEventViewPager == null) {
        id = R.id.cvEventViewPager;
        break missingId;
      }
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, R.id.eventDateTextView);
      if (eventDateTextView == null) {
        id = R.id.eventDateTextView;
        break missingId;
      }
      TextView eventLocationTextView = ViewBindings.findChildViewById(rootView, R.id.eventLocationTextView);
      if (eventLocationTextView == null) {
        id = R.id.eventLocationTextView;
        break missingId;
      }
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, R.id.glCenterVertical);
      if (glCenterVertical == null) {
        id = R.id.glCenterVertical;
        break missingId;
      }
      ImageView ivLocationType = ViewBindings.findChildViewById(rootView, R.id.ivLocationType);
      if (ivLocationType == null) {
        id = R.id.ivLocationType;
        break missingId;
      }
      TabLayout tlViewPagerDots = ViewBindings.findChildViewById(rootView, R.id.tlViewPagerDots);
      if (tlViewPagerDots == null) {
        id = R.id.tlViewPagerDots;
        break missingId;
      }
      TextView tvEventName = ViewBindings.findChildViewById(rootView, R.id.tvEventName);
      if (tvEventName == null) {
        id = R.id.tvEventName;
        break missingId;
      }
      GuestListsSegmentedControlView vGuestListsSegmentedControl = ViewBindings.findChildViewById(rootView, R.id.vGuestListsSegmentedControl);
      if (vGuestListsSegmentedControl == null) {
        id = R.id.vGuestListsSegmentedControl;
        break missingId;
      }
      ViewPager vpEventImages = ViewBindings.findChildViewById(rootView, R.id.vpEventImages);
      if (vpEventImages == null) {
        id = R.id.vpEventImages;
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new GuestListsEventHeaderBinding((ConstraintLayout) rootView, calendarImageView,
          cvEventViewPager, eventDateTextView, eventLocationTextView, glCenterVertical,
          ivLocationType, tlViewPagerDots, tvEventName, vGuestListsSegmentedControl, vpEventImages);
    }
    // getResourceName returns the ID in its full package:type/entry form, which is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
