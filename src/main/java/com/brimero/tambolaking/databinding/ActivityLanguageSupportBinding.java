/*
 * Wraps the activity_language_support layout, whose root must be a CoordinatorLayout, and exposes
 * only that root because no child views are looked up; inflate builds the tree and hands it to
 * bind.
 */
package com.brimero.tambolaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brimero.tambolaking.R;

public final class ActivityLanguageSupportBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  private ActivityLanguageSupportBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSupportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent lend its layout params without attaching; attaching happens
    // below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_language_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSupportBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so null is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLanguageSupportBinding((CoordinatorLayout) rootView);
  }
}
