/*
 * Gives typed access to the fifteen views of the fragment_s_test layout, whose root is a
 * ScrollView. The two inflate overloads share one path: inflate the layout detached, optionally
 * add it to the parent, then call bind. bind finds each view by ID in declaration order and either
 * returns a binding holding them all or throws a NullPointerException naming the first absent
 * view. Once built, the binding's references are final and never looked up again.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;

public final class FragmentSTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView letsStartButton;

  @NonNull
  public final ImageView needleIv;

  @NonNull
  public final TextView networkTypeTextView;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView uploadTextView;

  /**
   * Private constructor that only stores references; all null checks happen in bind before it is
   * called, so every field is non-null.
   */
  private FragmentSTestBinding(@NonNull ScrollView rootView, @NonNull TextView downloadTextView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView letsStartButton,
      @NonNull ImageView needleIv, @NonNull TextView networkTypeTextView,
      @NonNull TextView pingTextView, @NonNull TextView statusTv, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.downloadTextView = downloadTextView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.letsStartButton = letsStartButton;
    this.needleIv = needleIv;
    this.networkTypeTextView = networkTypeTextView;
    this.pingTextView = pingTextView;
    this.statusTv = statusTv;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind; this is the view a caller adds to the hierarchy, not
    // any of the fifteen children.
    return rootView;
  }

  @NonNull
  public static FragmentSTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's root instead of the parent; when a
    // parent is given it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_s_test, parent, false);
    // Because attaching is done by hand, attachToParent true with a null parent fails in addView
    // with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Each step stores the ID first so that, if the lookup returns null, the break leaves the
      // right ID behind for the error message.
      id = R.id.downloadTextView;
      // findChildViewById is generic, so its result is cast to the variable's type; a view with
      // this ID but another class fails with ClassCastException, not the missing-view error.
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.letsStartButton;
      TextView letsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (letsStartButton == null) {
        break missingId;
      }

      id = R.id.needleIv;
      ImageView needleIv = ViewBindings.findChildViewById(rootView, id);
      if (needleIv == null) {
        break missingId;
      }

      id = R.id.networkTypeTextView;
      TextView networkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeTextView == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The cast to ScrollView requires that root type; it runs only after all fifteen lookups
      // succeed.
      return new FragmentSTestBinding((ScrollView) rootView, downloadTextView, imageView2,
          imageView4, imageView5, imageView6, letsStartButton, needleIv, networkTypeTextView,
          pingTextView, statusTv, textView5, textView6, textView7, textView9, uploadTextView);
    }
    // Example: if only statusTv is absent, the nine earlier lookups pass, the break leaves id at
    // R.id.statusTv, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
