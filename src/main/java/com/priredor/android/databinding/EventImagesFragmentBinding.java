/*
 * Binds the event_images_fragment layout's close button, ViewPager and TabLayout to typed final
 * fields, so callers never look these views up themselves. Both inflate overloads end in bind.
 * bind finds each view by id and builds the object only when all three are present; otherwise it
 * throws, naming the first id that is absent. getRoot returns the ConstraintLayout at the top of
 * the layout.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priredor.android.R;

public final class EventImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TabLayout tlViewPagerDots;

  @NonNull
  public final ViewPager vpEventImages;

  private EventImagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull TabLayout tlViewPagerDots,
      @NonNull ViewPager vpEventImages) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tlViewPagerDots = tlViewPagerDots;
    this.vpEventImages = vpEventImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static EventImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the root get layout
    // params that suit that parent. Attaching is done by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.event_images_fragment, parent, false);
    // With attachToParent true, a null parent fails at addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventImagesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tlViewPagerDots;
      TabLayout tlViewPagerDots = ViewBindings.findChildViewById(rootView, id);
      if (tlViewPagerDots == null) {
        break missingId;
      }

      id = R.id.vpEventImages;
      ViewPager vpEventImages = ViewBindings.findChildViewById(rootView, id);
      if (vpEventImages == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout; binding any other root fails
      // here with a ClassCastException.
      return new EventImagesFragmentBinding((ConstraintLayout) rootView, btClose, tlViewPagerDots,
          vpEventImages);
    }
    // getResourceName returns the full package:type/entry form, so a missing close button is
    // reported with a name ending in id/btClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
