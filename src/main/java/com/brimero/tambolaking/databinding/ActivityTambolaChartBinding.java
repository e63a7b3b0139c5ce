/*
 * Binds the activity_tambola_chart layout, a ConstraintLayout root holding one RecyclerView.
 * inflate builds the tree and hands it to bind, which fetches the list by id. If the list is
 * absent, bind throws an exception that names the id; otherwise the list stays reachable through a
 * final field without repeated lookups.
 */
package com.brimero.tambolaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimero.tambolaking.R;

public final class ActivityTambolaChartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tambolaChartRecyclerView;

  private ActivityTambolaChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tambolaChartRecyclerView) {
    this.rootView = rootView;
    this.tambolaChartRecyclerView = tambolaChartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambolaChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambolaChartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent supply layout params only; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tambola_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambolaChartBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from the chart list being missing, and it skips
    // the return.
    missingId: {
      id = R.id.tambolaChartRecyclerView;
      RecyclerView tambolaChartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tambolaChartRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTambolaChartBinding((ConstraintLayout) rootView, tambolaChartRecyclerView);
    }
    // The message carries the full resource name, for example
    // com.brimero.tambolaking:id/tambolaChartRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
