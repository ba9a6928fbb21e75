/*
 * Binds the two views of the activity_wellcome layout, a text view and a Lottie animation view,
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up each
 * child by ID and throws naming the first one missing; otherwise it returns an instance whose
 * fields expose the views.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evravik.networksettings.R;

public final class ActivityWellcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LottieAnimationView progressAnimView;

  private ActivityWellcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingTv,
      @NonNull LottieAnimationView progressAnimView) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.progressAnimView = progressAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root, not the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wellcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view; if
    // loadingTv is absent, progressAnimView is never searched for.
    missingId: {
      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progressAnimView;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWellcomeBinding((ConstraintLayout) rootView, loadingTv,
          progressAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
