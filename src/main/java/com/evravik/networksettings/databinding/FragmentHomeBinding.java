/*
 * Binds the fragment_home layout: a ScrollView root with five MaterialCardViews. The inflate
 * overloads produce the view tree and pass it to bind, which searches for each card by ID in field
 * order; if all are found it returns a binding exposing them, otherwise it throws a
 * NullPointerException naming the first missing card.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Shares R.id.dataUsageButton with FragmentEvraVikSettingBinding, where it is a LinearLayout;
   * here the view must be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView dataUsageButton;

  @NonNull
  public final MaterialCardView evraVikModeSettingsButton;

  @NonNull
  public final MaterialCardView sHistoryBtn;

  @NonNull
  public final MaterialCardView simInformationButton;

  @NonNull
  public final MaterialCardView stButton;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView dataUsageButton,
      @NonNull MaterialCardView evraVikModeSettingsButton, @NonNull MaterialCardView sHistoryBtn,
      @NonNull MaterialCardView simInformationButton, @NonNull MaterialCardView stButton) {
    this.rootView = rootView;
    this.dataUsageButton = dataUsageButton;
    this.evraVikModeSettingsButton = evraVikModeSettingsButton;
    this.sHistoryBtn = sHistoryBtn;
    this.simInformationButton = simInformationButton;
    this.stButton = stButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout root; the
    // root is added below instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup; for example, if sHistoryBtn is missing, the two cards
    // before it are found, the break leaves id as R.id.sHistoryBtn, and the message names that
    // resource.
    missingId: {
      id = R.id.dataUsageButton;
      MaterialCardView dataUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageButton == null) {
        break missingId;
      }

      id = R.id.evraVikModeSettingsButton;
      MaterialCardView evraVikModeSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (evraVikModeSettingsButton == null) {
        break missingId;
      }

      id = R.id.sHistoryBtn;
      MaterialCardView sHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sHistoryBtn == null) {
        break missingId;
      }

      id = R.id.simInformationButton;
      MaterialCardView simInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (simInformationButton == null) {
        break missingId;
      }

      id = R.id.stButton;
      MaterialCardView stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, dataUsageButton,
          evraVikModeSettingsButton, sHistoryBtn, simInformationButton, stButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
