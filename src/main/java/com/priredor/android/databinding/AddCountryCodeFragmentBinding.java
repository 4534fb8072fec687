/*
 * Inflates or binds the add_country_code_fragment layout, whose ConstraintLayout root holds a
 * RecyclerView, an included toolbar, a title TextView and two separator views, all required. bind
 * looks each one up by id in a fixed order and breaks out to a NullPointerException at the first
 * miss. The toolbar is not stored as a raw view: the view found under tbEditGuestField is passed
 * to DefaultMainToolbarBinding.bind, and that nested binding is what the field holds. Both inflate
 * overloads end in bind.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class AddCountryCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlEditCountryCode;

  /**
   * Holds the binding built from the view with id tbEditGuestField rather than that view, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final DefaultMainToolbarBinding tbEditGuestField;

  @NonNull
  public final TextView tvEditGuestFieldTitle;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vToolBarSeparator;

  private AddCountryCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlEditCountryCode, @NonNull DefaultMainToolbarBinding tbEditGuestField,
      @NonNull TextView tvEditGuestFieldTitle, @NonNull View vHeaderSeparator,
      @NonNull View vToolBarSeparator) {
    this.rootView = rootView;
    this.rlEditCountryCode = rlEditCountryCode;
    this.tbEditGuestField = tbEditGuestField;
    this.tvEditGuestFieldTitle = tvEditGuestFieldTitle;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vToolBarSeparator = vToolBarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for LayoutParams; addView then attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_country_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCountryCodeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run rlEditCountryCode, tbEditGuestField, tvEditGuestFieldTitle, vHeaderSeparator and
    // then vToolBarSeparator, and the first null decides which id the error names.
    missingId: {
      id = R.id.rlEditCountryCode;
      RecyclerView rlEditCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCountryCode == null) {
        break missingId;
      }

      id = R.id.tbEditGuestField;
      View tbEditGuestField = ViewBindings.findChildViewById(rootView, id);
      if (tbEditGuestField == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives a found view; it runs
      // before the remaining lookups, so it is done even if a later view is missing.
      DefaultMainToolbarBinding binding_tbEditGuestField = DefaultMainToolbarBinding.bind(tbEditGuestField);

      id = R.id.tvEditGuestFieldTitle;
      TextView tvEditGuestFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGuestFieldTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderSeparator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      // Last required check. An absent separator is reported as, e.g.,
      // "com.priredor.android:id/vToolBarSeparator".
      id = R.id.vToolBarSeparator;
      View vToolBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarSeparator == null) {
        break missingId;
      }

      // The holder is created only after all five lookups succeed, and the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new AddCountryCodeFragmentBinding((ConstraintLayout) rootView, rlEditCountryCode,
          binding_tbEditGuestField, tvEditGuestFieldTitle, vHeaderSeparator, vToolBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
