/*
 * Binds the event_custom_field_color_item layout, a row with a check mark, a name label and a
 * bottom border, to final fields. bind is the single place where views are resolved: both inflate
 * overloads end in it. It either returns a binding with all three fields set or throws naming the
 * first id it could not find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class EventCustomFieldColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvEventCustomFieldName;

  /**
   * This field is typed only as View, so any view class carrying this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View vBottomBorder;

  private EventCustomFieldColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvEventCustomFieldName,
      @NonNull View vBottomBorder) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvEventCustomFieldName = tvEventCustomFieldName;
    this.vBottomBorder = vBottomBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCustomFieldColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCustomFieldColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only shapes the root's
    // layout parameters; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.event_custom_field_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCustomFieldColorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is check mark, then name, then border; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvEventCustomFieldName;
      TextView tvEventCustomFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCustomFieldName == null) {
        break missingId;
      }

      id = R.id.vBottomBorder;
      View vBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorder == null) {
        break missingId;
      }

      return new EventCustomFieldColorItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvEventCustomFieldName, vBottomBorder);
    }
    // Turns the numeric id into its resource name for the message, so a missing border yields a
    // message ending in the vBottomBorder entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
