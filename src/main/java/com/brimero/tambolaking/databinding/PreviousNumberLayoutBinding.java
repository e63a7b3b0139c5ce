/*
 * Binds the previous_number_layout tree: a ConstraintLayout root with one TextView. inflate
 * creates the tree, optionally under a parent, and passes it to bind. bind finds the text view by
 * id and throws, naming the id, if it is absent, so a returned binding always holds both views.
 */
package com.brimero.tambolaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimero.tambolaking.R;

public final class PreviousNumberLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView previousNumberTextView;

  private PreviousNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView previousNumberTextView) {
    this.rootView = rootView;
    this.previousNumberTextView = previousNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent supply layout params without attaching. Attaching happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.previous_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake-case id previous_number_textView maps to the camel-case field
      // previousNumberTextView; keep the two in step if the layout changes.
      id = R.id.previous_number_textView;
      TextView previousNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousNumberTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new PreviousNumberLayoutBinding((ConstraintLayout) rootView, previousNumberTextView);
    }
    // The reported name has the form com.brimero.tambolaking:id/previous_number_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
