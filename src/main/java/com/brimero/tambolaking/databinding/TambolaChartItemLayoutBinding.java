/*
 * Binds the tambola chart item layout to typed fields: inflate loads the layout detached,
 * optionally adds it to the given parent, then passes the root to bind, which finds the chart
 * number text view and wraps both in one instance.
 */
package com.brimero.tambolaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimero.tambolaking.R;

public final class TambolaChartItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chartNumberView;

  private TambolaChartItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chartNumberView) {
    this.rootView = rootView;
    this.chartNumberView = chartNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TambolaChartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TambolaChartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachment happens at most once, below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tambola_chart_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TambolaChartItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, which reports
    // the resource name of the missing id.
    missingId: {
      id = R.id.chartNumberView;
      TextView chartNumberView = ViewBindings.findChildViewById(rootView, id);
      if (chartNumberView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TambolaChartItemLayoutBinding((ConstraintLayout) rootView, chartNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
