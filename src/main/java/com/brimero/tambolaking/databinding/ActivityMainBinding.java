/*
 * Gives typed, final references to the main screen's views: five prize buttons, each paired with a
 * winner-name text view, the pick-number button, the remaining-numbers text, the previous-numbers
 * card and list, two image buttons with their labels, and the top card. inflate builds the tree
 * from activity_main and passes it to bind, which looks up each child by id once and throws,
 * naming the first missing id, if any lookup fails. Afterwards callers read the public fields
 * directly, with no further searches. The root view must be a ConstraintLayout, or the casts in
 * bind fail.
 */
package com.brimero.tambolaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimero.tambolaking.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind, and its references never change.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it with its concrete type.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstFiveButton;

  @NonNull
  public final TextView firstFiveWinnerNameTextView;

  @NonNull
  public final Button firstRowButton;

  @NonNull
  public final TextView firstRowWinnerNameTextView;

  @NonNull
  public final Button houseFullButton;

  @NonNull
  public final TextView houseFullWinnerNameTextView;

  /**
   * The layout's root carries this id, so bind gets it by casting rootView instead of searching
   * below it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageButton openChartButton;

  @NonNull
  public final TextView openChartTextView;

  @NonNull
  public final Button pickNumberButton;

  @NonNull
  public final CardView previousNumbersCardView;

  /**
   * Named in camel case from the layout id previous_numbers_recyclerView.
   */
  @NonNull
  public final RecyclerView previousNumbersRecyclerView;

  @NonNull
  public final TextView remainingNumbersTextView;

  @NonNull
  public final Button secondRowButton;

  @NonNull
  public final TextView secondRowWinnerNameTextView;

  @NonNull
  public final ImageButton startNewGameButton;

  @NonNull
  public final TextView startNewGameTextView;

  @NonNull
  public final Button thirdRowButton;

  @NonNull
  public final TextView thirdRowWinnerNameTextView;

  /**
   * Named in camel case from the layout id top_layout_card.
   */
  @NonNull
  public final CardView topLayoutCard;

  /**
   * Arguments follow the field order. bind passes only values that have passed a null check, apart
   * from the two casts of rootView.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstFiveButton,
      @NonNull TextView firstFiveWinnerNameTextView, @NonNull Button firstRowButton,
      @NonNull TextView firstRowWinnerNameTextView, @NonNull Button houseFullButton,
      @NonNull TextView houseFullWinnerNameTextView, @NonNull ConstraintLayout main,
      @NonNull ImageButton openChartButton, @NonNull TextView openChartTextView,
      @NonNull Button pickNumberButton, @NonNull CardView previousNumbersCardView,
      @NonNull RecyclerView previousNumbersRecyclerView, @NonNull TextView remainingNumbersTextView,
      @NonNull Button secondRowButton, @NonNull TextView secondRowWinnerNameTextView,
      @NonNull ImageButton startNewGameButton, @NonNull TextView startNewGameTextView,
      @NonNull Button thirdRowButton, @NonNull TextView thirdRowWinnerNameTextView,
      @NonNull CardView topLayoutCard) {
    this.rootView = rootView;
    this.firstFiveButton = firstFiveButton;
    this.firstFiveWinnerNameTextView = firstFiveWinnerNameTextView;
    this.firstRowButton = firstRowButton;
    this.firstRowWinnerNameTextView = firstRowWinnerNameTextView;
    this.houseFullButton = houseFullButton;
    this.houseFullWinnerNameTextView = houseFullWinnerNameTextView;
    this.main = main;
    this.openChartButton = openChartButton;
    this.openChartTextView = openChartTextView;
    this.pickNumberButton = pickNumberButton;
    this.previousNumbersCardView = previousNumbersCardView;
    this.previousNumbersRecyclerView = previousNumbersRecyclerView;
    this.remainingNumbersTextView = remainingNumbersTextView;
    this.secondRowButton = secondRowButton;
    this.secondRowWinnerNameTextView = secondRowWinnerNameTextView;
    this.startNewGameButton = startNewGameButton;
    this.startNewGameTextView = startNewGameTextView;
    this.thirdRowButton = thirdRowButton;
    this.thirdRowWinnerNameTextView = thirdRowWinnerNameTextView;
    this.topLayoutCard = topLayoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null stops the search, so only that id is reported
   * even if several views are missing. For example, if pickNumberButton and topLayoutCard are both
   * absent, the message names pickNumberButton's resource.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The only normal exit is the return at the end of this block. Leaving the block by break
    // always reaches the throw below, with id holding the failed lookup.
    missingId: {
      id = R.id.firstFiveButton;
      Button firstFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (firstFiveButton == null) {
        break missingId;
      }

      id = R.id.firstFiveWinnerNameTextView;
      TextView firstFiveWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFiveWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.firstRowButton;
      Button firstRowButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRowButton == null) {
        break missingId;
      }

      id = R.id.firstRowWinnerNameTextView;
      TextView firstRowWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstRowWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.houseFullButton;
      Button houseFullButton = ViewBindings.findChildViewById(rootView, id);
      if (houseFullButton == null) {
        break missingId;
      }

      id = R.id.houseFullWinnerNameTextView;
      TextView houseFullWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (houseFullWinnerNameTextView == null) {
        break missingId;
      }

      // No null check is needed because this is rootView itself. A root of another type throws
      // ClassCastException here, before any further lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.openChartButton;
      ImageButton openChartButton = ViewBindings.findChildViewById(rootView, id);
      if (openChartButton == null) {
        break missingId;
      }

      id = R.id.openChartTextView;
      TextView openChartTextView = ViewBindings.findChildViewById(rootView, id);
      if (openChartTextView == null) {
        break missingId;
      }

      id = R.id.pickNumberButton;
      Button pickNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (pickNumberButton == null) {
        break missingId;
      }

      id = R.id.previousNumbersCardView;
      CardView previousNumbersCardView = ViewBindings.findChildViewById(rootView, id);
      if (previousNumbersCardView == null) {
        break missingId;
      }

      // The resource id is in snake case, while the field is in camel case; keep both in step if
      // the layout id is renamed.
      id = R.id.previous_numbers_recyclerView;
      RecyclerView previousNumbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previousNumbersRecyclerView == null) {
        break missingId;
      }

      id = R.id.remainingNumbersTextView;
      TextView remainingNumbersTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumbersTextView == null) {
        break missingId;
      }

      id = R.id.secondRowButton;
      Button secondRowButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRowButton == null) {
        break missingId;
      }

      id = R.id.secondRowWinnerNameTextView;
      TextView secondRowWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondRowWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.startNewGameButton;
      ImageButton startNewGameButton = ViewBindings.findChildViewById(rootView, id);
      if (startNewGameButton == null) {
        break missingId;
      }

      id = R.id.startNewGameTextView;
      TextView startNewGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (startNewGameTextView == null) {
        break missingId;
      }

      id = R.id.thirdRowButton;
      Button thirdRowButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowButton == null) {
        break missingId;
      }

      id = R.id.thirdRowWinnerNameTextView;
      TextView thirdRowWinnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowWinnerNameTextView == null) {
        break missingId;
      }

      id = R.id.top_layout_card;
      CardView topLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutCard == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as main.
      return new ActivityMainBinding((ConstraintLayout) rootView, firstFiveButton,
          firstFiveWinnerNameTextView, firstRowButton, firstRowWinnerNameTextView, houseFullButton,
          houseFullWinnerNameTextView, main, openChartButton, openChartTextView, pickNumberButton,
          previousNumbersCardView, previousNumbersRecyclerView, remainingNumbersTextView,
          secondRowButton, secondRowWinnerNameTextView, startNewGameButton, startNewGameTextView,
          thirdRowButton, thirdRowWinnerNameTextView, topLayoutCard);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.brimero.tambolaking:id/top_layout_card, which pinpoints the view to look for in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch when bind runs rather than later, when a field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
