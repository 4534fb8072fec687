/*
 * Wraps the seating_log_fragment layout in a binding object: a root ConstraintLayout holding a
 * RecyclerView, a SwipeRefreshLayout and a TextView. Callers get a binding either from inflate,
 * which builds the tree and passes it on, or from bind on an existing root. bind resolves the
 * three children in a fixed order and throws on the first missing one, so a returned binding has
 * every field non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priredor.android.R;

public final class SeatingLogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatingLog;

  @NonNull
  public final RecyclerView rlSeatingLog;

  @NonNull
  public final SwipeRefreshLayout srlSeatingLog;

  @NonNull
  public final TextView tvSeatingLogNotAvailable;

  private SeatingLogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatingLog, @NonNull RecyclerView rlSeatingLog,
      @NonNull SwipeRefreshLayout srlSeatingLog, @NonNull TextView tvSeatingLogNotAvailable) {
    this.rootView = rootView;
    this.clSeatingLog = clSeatingLog;
    this.rlSeatingLog = rlSeatingLog;
    this.srlSeatingLog = srlSeatingLog;
    this.tvSeatingLogNotAvailable = tvSeatingLogNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root's layout attributes are
   * not turned into parent-specific layout params.
   */
  @NonNull
  public static SeatingLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatingLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatingLogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clSeatingLog and is taken by a cast rather than a lookup,
      // because findChildViewById searches only below the view it starts from. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clSeatingLog = (ConstraintLayout) rootView;

      id = R.id.rlSeatingLog;
      RecyclerView rlSeatingLog = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatingLog == null) {
        break missingId;
      }

      id = R.id.srlSeatingLog;
      SwipeRefreshLayout srlSeatingLog = ViewBindings.findChildViewById(rootView, id);
      if (srlSeatingLog == null) {
        break missingId;
      }

      id = R.id.tvSeatingLogNotAvailable;
      TextView tvSeatingLogNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingLogNotAvailable == null) {
        break missingId;
      }

      return new SeatingLogFragmentBinding((ConstraintLayout) rootView, clSeatingLog, rlSeatingLog,
          srlSeatingLog, tvSeatingLogNotAvailable);
    }
    // For a missing tvSeatingLogNotAvailable this yields a full resource name such as
    // com.priredor.android:id/tvSeatingLogNotAvailable, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
