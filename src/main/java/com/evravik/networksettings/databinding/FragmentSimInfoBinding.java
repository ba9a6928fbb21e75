/*
 * Gives typed access to the views of the fragment_sim_info layout under a ScrollView root. There
 * are two parallel groups of five views prefixed sim1 and sim2, plus two title views. bind looks
 * up all twelve by ID, the sim1 group first, then sim2, then the titles, and throws on the first
 * that is absent. The layout must therefore contain both groups for binding to succeed.
 */
package com.evravik.networksettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravik.networksettings.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSimInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sim1CarrierName;

  @NonNull
  public final TextView sim1CountryCode;

  @NonNull
  public final TextView sim1DisplayName;

  /**
   * Typed as MaterialCardView; apart from the root, this and sim2Layout are the only fields that
   * are not TextViews, so card methods are available on both without casting.
   */
  @NonNull
  public final MaterialCardView sim1Layout;

  @NonNull
  public final TextView sim1Mnc;

  @NonNull
  public final TextView sim2CarrierName;

  @NonNull
  public final TextView sim2CountryCode;

  @NonNull
  public final TextView sim2DisplayName;

  @NonNull
  public final MaterialCardView sim2Layout;

  @NonNull
  public final TextView sim2Mnc;

  @NonNull
  public final TextView tvSim1InfoTitle;

  @NonNull
  public final TextView tvSim2InfoTitle;

  /**
   * Private; fields are assigned only here, from views bind has already checked, so none is ever
   * null.
   */
  private FragmentSimInfoBinding(@NonNull ScrollView rootView, @NonNull TextView sim1CarrierName,
      @NonNull TextView sim1CountryCode, @NonNull TextView sim1DisplayName,
      @NonNull MaterialCardView sim1Layout, @NonNull TextView sim1Mnc,
      @NonNull TextView sim2CarrierName, @NonNull TextView sim2CountryCode,
      @NonNull TextView sim2DisplayName, @NonNull MaterialCardView sim2Layout,
      @NonNull TextView sim2Mnc, @NonNull TextView tvSim1InfoTitle,
      @NonNull TextView tvSim2InfoTitle) {
    this.rootView = rootView;
    this.sim1CarrierName = sim1CarrierName;
    this.sim1CountryCode = sim1CountryCode;
    this.sim1DisplayName = sim1DisplayName;
    this.sim1Layout = sim1Layout;
    this.sim1Mnc = sim1Mnc;
    this.sim2CarrierName = sim2CarrierName;
    this.sim2CountryCode = sim2CountryCode;
    this.sim2DisplayName = sim2DisplayName;
    this.sim2Layout = sim2Layout;
    this.sim2Mnc = sim2Mnc;
    this.tvSim1InfoTitle = tvSim1InfoTitle;
    this.tvSim2InfoTitle = tvSim2InfoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching so the return value is the layout root; the parent, if
    // any, still determines its layout parameters.
    View root = inflater.inflate(R.layout.fragment_sim_info, parent, false);
    // A true flag with a null parent throws from addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // The twelve lookups run in field order; the first null one ends the block with id still
      // pointing at it.
      id = R.id.sim1CarrierName;
      TextView sim1CarrierName = ViewBindings.findChildViewById(rootView, id);
      if (sim1CarrierName == null) {
        break missingId;
      }

      id = R.id.sim1CountryCode;
      TextView sim1CountryCode = ViewBindings.findChildViewById(rootView, id);
      if (sim1CountryCode == null) {
        break missingId;
      }

      id = R.id.sim1DisplayName;
      TextView sim1DisplayName = ViewBindings.findChildViewById(rootView, id);
      if (sim1DisplayName == null) {
        break missingId;
      }

      id = R.id.sim1Layout;
      MaterialCardView sim1Layout = ViewBindings.findChildViewById(rootView, id);
      if (sim1Layout == null) {
        break missingId;
      }

      id = R.id.sim1Mnc;
      TextView sim1Mnc = ViewBindings.findChildViewById(rootView, id);
      if (sim1Mnc == null) {
        break missingId;
      }

      // The sim2 group repeats the sim1 checks; if sim1 is complete but sim2CarrierName is absent,
      // five lookups succeed and the sixth breaks out.
      id = R.id.sim2CarrierName;
      TextView sim2CarrierName = ViewBindings.findChildViewById(rootView, id);
      if (sim2CarrierName == null) {
        break missingId;
      }

      id = R.id.sim2CountryCode;
      TextView sim2CountryCode = ViewBindings.findChildViewById(rootView, id);
      if (sim2CountryCode == null) {
        break missingId;
      }

      id = R.id.sim2DisplayName;
      TextView sim2DisplayName = ViewBindings.findChildViewById(rootView, id);
      if (sim2DisplayName == null) {
        break missingId;
      }

      id = R.id.sim2Layout;
      MaterialCardView sim2Layout = ViewBindings.findChildViewById(rootView, id);
      if (sim2Layout == null) {
        break missingId;
      }

      id = R.id.sim2Mnc;
      TextView sim2Mnc = ViewBindings.findChildViewById(rootView, id);
      if (sim2Mnc == null) {
        break missingId;
      }

      id = R.id.tvSim1InfoTitle;
      TextView tvSim1InfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1InfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSim2InfoTitle;
      TextView tvSim2InfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSim2InfoTitle == null) {
        break missingId;
      }

      // Only reached when all twelve views exist; the root must also be a ScrollView or the cast
      // throws.
      return new FragmentSimInfoBinding((ScrollView) rootView, sim1CarrierName, sim1CountryCode,
          sim1DisplayName, sim1Layout, sim1Mnc, sim2CarrierName, sim2CountryCode, sim2DisplayName,
          sim2Layout, sim2Mnc, tvSim1InfoTitle, tvSim2InfoTitle);
    }
    // getResourceName gives the package-qualified name, e.g.
    // com.evravik.networksettings:id/sim2CarrierName, which becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
