/*
 * Gives typed access to the views of the fragment_s_history layout. Either inflate overload
 * inflates the layout and passes the new root to bind. bind looks up seven child views by ID in a
 * fixed order. It then either builds the binding around the LinearLayout root or throws, naming
 * the first view it could not find.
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

public final class FragmentSHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalDownloadedMbsTv;

  @NonNull
  public final TextView totalTestsCountTv;

  @NonNull
  public final TextView wifiDataTV;

  /**
   * Private, so every instance comes from bind, which has already checked each view against null.
   */
  private FragmentSHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTV,
      @NonNull TextView dateTV, @NonNull TextView notFoundTV, @NonNull RecyclerView rv,
      @NonNull TextView totalDownloadedMbsTv, @NonNull TextView totalTestsCountTv,
      @NonNull TextView wifiDataTV) {
    this.rootView = rootView;
    this.dataTV = dataTV;
    this.dateTV = dateTV;
    this.notFoundTV = notFoundTV;
    this.rv = rv;
    this.totalDownloadedMbsTv = totalDownloadedMbsTv;
    this.totalTestsCountTv = totalTestsCountTv;
    this.wifiDataTV = wifiDataTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; a non-null parent still
    // supplies layout parameters, and attaching is done by hand below. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_s_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Because lookups stop at the first gap, if both dataTV and rv are absent the error names
      // only dataTV.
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

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.totalDownloadedMbsTv;
      TextView totalDownloadedMbsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDownloadedMbsTv == null) {
        break missingId;
      }

      id = R.id.totalTestsCountTv;
      TextView totalTestsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTestsCountTv == null) {
        break missingId;
      }

      id = R.id.wifiDataTV;
      TextView wifiDataTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here even though every child was found.
      return new FragmentSHistoryBinding((LinearLayout) rootView, dataTV, dateTV, notFoundTV, rv,
          totalDownloadedMbsTv, totalTestsCountTv, wifiDataTV);
    }
    // Reached only through a break; converts the saved ID to its full name, such as
    // com.evravik.networksettings:id/dateTV, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
