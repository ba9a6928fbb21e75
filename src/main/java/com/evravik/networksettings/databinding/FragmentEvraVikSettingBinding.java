/*
 * Binds the views of the fragment_force_lte_setting layout, a ScrollView root holding a
 * LinearLayout and four MaterialCardViews, to typed fields. inflate builds that tree and passes it
 * to bind, which looks up the children in field order and throws naming the first one absent;
 * callers then attach getRoot and use the fields.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentEvraVikSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same ID as dataUsageButton in FragmentHomeBinding, but here it must be a LinearLayout, so each
   * layout must declare the type its binding expects.
   */
  @NonNull
  public final LinearLayout dataUsageButton;

  @NonNull
  public final MaterialCardView method1;

  @NonNull
  public final MaterialCardView method2;

  @NonNull
  public final MaterialCardView method3;

  @NonNull
  public final MaterialCardView method4;

  private FragmentEvraVikSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dataUsageButton, @NonNull MaterialCardView method1,
      @NonNull MaterialCardView method2, @NonNull MaterialCardView method3,
      @NonNull MaterialCardView method4) {
    this.rootView = rootView;
    this.dataUsageButton = dataUsageButton;
    this.method1 = method1;
    this.method2 = method2;
    this.method3 = method3;
    this.method4 = method4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvraVikSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvraVikSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_force_lte_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvraVikSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dataUsageButton;
      // The assignment casts the found view to LinearLayout, so a view with this ID of another
      // type throws ClassCastException here instead of returning null.
      LinearLayout dataUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageButton == null) {
        break missingId;
      }

      id = R.id.method1;
      MaterialCardView method1 = ViewBindings.findChildViewById(rootView, id);
      if (method1 == null) {
        break missingId;
      }

      id = R.id.method2;
      MaterialCardView method2 = ViewBindings.findChildViewById(rootView, id);
      if (method2 == null) {
        break missingId;
      }

      id = R.id.method3;
      MaterialCardView method3 = ViewBindings.findChildViewById(rootView, id);
      if (method3 == null) {
        break missingId;
      }

      id = R.id.method4;
      MaterialCardView method4 = ViewBindings.findChildViewById(rootView, id);
      if (method4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if the root is not a
      // ScrollView.
      return new FragmentEvraVikSettingBinding((ScrollView) rootView, dataUsageButton, method1,
          method2, method3, method4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
