/*
 * Gives typed access to the views of the shistory_item layout, whose root is a MaterialCardView.
 * After inflating, bind takes the root itself as cv and looks up four children by ID. The same
 * card is therefore both getRoot's result and the cv field. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;
import com.google.android.material.card.MaterialCardView;

public final class ShistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root; bind assigns it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView downloadTV;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView uploadTV;

  private ShistoryItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull TextView dateTV, @NonNull TextView downloadTV, @NonNull ImageView typeIv,
      @NonNull TextView uploadTV) {
    this.rootView = rootView;
    this.cv = cv;
    this.dateTV = dateTV;
    this.downloadTV = downloadTV;
    this.typeIv = typeIv;
    this.uploadTV = uploadTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the card itself; attaching with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.shistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if all four children exist; it also means cv has no ID to report.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.downloadTV;
      TextView downloadTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadTV == null) {
        break missingId;
      }

      id = R.id.typeIv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.uploadTV;
      TextView uploadTV = ViewBindings.findChildViewById(rootView, id);
      if (uploadTV == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both arguments refer to the same
      // card.
      return new ShistoryItemBinding((MaterialCardView) rootView, cv, dateTV, downloadTV, typeIv,
          uploadTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
