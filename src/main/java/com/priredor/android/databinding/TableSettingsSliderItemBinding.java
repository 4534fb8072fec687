/*
 * Wraps the table_settings_slider_item layout: a Material Slider, a value label, a name label and
 * a bottom separator under a ConstraintLayout root. inflate creates the row and passes it to bind.
 * bind looks up the four children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.priredor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.priredor.android.R;

public final class TableSettingsSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components Slider, so any range, step and value settings come from that widget and
   * the layout, not from this class.
   */
  @NonNull
  public final Slider sbSlider;

  @NonNull
  public final TextView tvSliderValue;

  @NonNull
  public final TextView tvTableSettingName;

  @NonNull
  public final View vBottomSeparator;

  private TableSettingsSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider sbSlider, @NonNull TextView tvSliderValue,
      @NonNull TextView tvTableSettingName, @NonNull View vBottomSeparator) {
    this.rootView = rootView;
    this.sbSlider = sbSlider;
    this.tvSliderValue = tvSliderValue;
    this.tvTableSettingName = tvTableSettingName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSettingsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSettingsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_settings_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSettingsSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sbSlider;
      // The lookup's result is assigned straight to Slider, so a view of another class under this
      // id fails with ClassCastException, not the missing-view message.
      Slider sbSlider = ViewBindings.findChildViewById(rootView, id);
      if (sbSlider == null) {
        break missingId;
      }

      id = R.id.tvSliderValue;
      TextView tvSliderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderValue == null) {
        break missingId;
      }

      id = R.id.tvTableSettingName;
      TextView tvTableSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableSettingName == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast is checked here, after them.
      return new TableSettingsSliderItemBinding((ConstraintLayout) rootView, sbSlider,
          tvSliderValue, tvTableSettingName, vBottomSeparator);
    }
    // id still holds the id tried last; e.g. with tvSliderValue absent, its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
