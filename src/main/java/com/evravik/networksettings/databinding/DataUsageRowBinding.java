/*
 * Binds the data_usage_row layout: a LinearLayout root with three text views. The inflate
 * overloads build the tree and pass it to bind, which looks up dataTV, dateTV and wifiDataTV in
 * that order and throws naming the first absent one.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;

public final class DataUsageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView wifiDataTV;

  private DataUsageRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTV,
      @NonNull TextView dateTV, @NonNull TextView wifiDataTV) {
    this.rootView = rootView;
    this.dataTV = dataTV;
    this.dateTV = dateTV;
    this.wifiDataTV = wifiDataTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUsageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUsageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root; with the three-argument overload and
    // attachToParent false the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.data_usage_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUsageRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run only within the given root, so the same IDs that FragmentDataUsageBinding also
    // looks up resolve here to this row's views.
    missingId: {
      id = R.id.dataTV;
      TextView dataTV = ViewBindings.findChildViewById(rootView, id);
      if (dataTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.wifiDataTV;
      TextView wifiDataTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DataUsageRowBinding((LinearLayout) rootView, dataTV, dateTV, wifiDataTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
