/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its navigation
 * view, buttons and nested app bar. The inflate overloads build the tree and pass it to bind,
 * which looks up each child by ID, binds the app bar through AppBarMainBinding, and throws naming
 * the first required view that is absent.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final LinearLayout moreAppsBtn;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final LinearLayout rateUsBtn;

  @NonNull
  public final LinearLayout shareBtn;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout feedbackBtn,
      @NonNull LinearLayout moreAppsBtn, @NonNull NavigationView navView,
      @NonNull LinearLayout privacyPolicyBtn, @NonNull LinearLayout rateUsBtn,
      @NonNull LinearLayout shareBtn) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.feedbackBtn = feedbackBtn;
    this.moreAppsBtn = moreAppsBtn;
    this.navView = navView;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.rateUsBtn = rateUsBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would then return the
    // parent rather than the layout root; the root is added by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups search the root's descendants; each failed one breaks out with id still holding the
    // ID not found, and only a full set of views reaches the return.
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Throws its own NullPointerException if the app bar lacks a toolbar, before any later view
      // here is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // Throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.feedbackBtn;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.moreAppsBtn;
      LinearLayout moreAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsBtn == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      LinearLayout rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          feedbackBtn, moreAppsBtn, navView, privacyPolicyBtn, rateUsBtn, shareBtn);
    }
    // For example, if feedbackBtn is absent, id is R.id.feedbackBtn here and the message ends with
    // a resource name of the form package:id/feedbackBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
