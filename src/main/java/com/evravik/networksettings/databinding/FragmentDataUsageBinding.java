/*
 * Binds the fragment_data_usage layout: a LinearLayout root with five text views and a
 * RecyclerView. inflate builds the tree and hands it to bind, which looks up all six children by
 * ID in field order and either returns a complete binding or throws a NullPointerException naming
 * the first view it could not find. The IDs dataTV, dateTV and wifiDataTV are also looked up by
 * DataUsageRowBinding within its own root.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;

public final class FragmentDataUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTV;

  /**
   * A separate field and ID from dataTV; the two differ only in letter case, so R.id.dataTv and
   * R.id.dataTV are distinct resources.
   */
  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView wifiDataTV;

  @NonNull
  public final TextView wifiTv;

  private FragmentDataUsageBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTV,
      @NonNull TextView dataTv, @NonNull TextView dateTV, @NonNull RecyclerView recyclerView,
      @NonNull TextView wifiDataTV, @NonNull TextView wifiTv) {
    this.rootView = rootView;
    this.dataTV = dataTV;
    this.dataTv = dataTv;
    this.dateTV = dateTV;
    this.recyclerView = recyclerView;
    this.wifiDataTV = wifiDataTV;
    this.wifiTv = wifiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataUsageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the ID of the current lookup so the error path can name the view that broke out;
    // for example, if recyclerView is missing, the message ends with id/recyclerView.
    missingId: {
      id = R.id.dataTV;
      TextView dataTV = ViewBindings.findChildViewById(rootView, id);
      if (dataTV == null) {
        break missingId;
      }

      id = R.id.dataTv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wifiDataTV;
      TextView wifiDataTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataTV == null) {
        break missingId;
      }

      id = R.id.wifiTv;
      TextView wifiTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDataUsageBinding((LinearLayout) rootView, dataTV, dataTv, dateTV,
          recyclerView, wifiDataTV, wifiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
