/*
 * Wires a DiceFragment to its inflated layout. Two EditText inputs and the results views are
 * stored on the fragment, and twelve clickable views each get a DiceClickListener bound to the
 * fragment. Each clickable view is also kept in its own field here so that unbind can detach its
 * listener and drop the reference. A missing or wrongly typed view makes construction throw rather
 * than leave a field null. unbind works once and undoes the view and listener bindings in the same
 * order they were made.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

import app.ui.listeners.DiceClickListener;

public class DiceFragment_ViewBinding implements Unbinder {
  public DiceFragment target;

  public View numDiceOneView;

  public View numDiceTwoView;

  public View numDiceThreeView;

  public View numDiceFourView;

  public View numSidesFourView;

  public View numSidesSixView;

  public View numSidesEightView;

  public View numSidesTenView;

  public View numSidesTwelveView;

  public View numSidesTwentyView;

  public View rollView;

  public View copyResultsView;

  /**
   * All lookups are made in source, so it must be the root of the fragment's inflated layout; the
   * error text passed with each id appears in the exception if the id is absent.
   */
  public DiceFragment_ViewBinding(final DiceFragment target, View source) {
    this.target = target;

    View view;
    target.focalPoint = Utils.findRequiredView(source, R.id.focal_point, "field 'focalPoint'");
    target.numDiceInput = Utils.castView(Utils.findRequiredView(source, R.id.num_dice, "field 'numDiceInput'"), R.id.num_dice, "field 'numDiceInput'", EditText.class);
    target.numSidesInput = Utils.castView(Utils.findRequiredView(source, R.id.num_sides, "field 'numSidesInput'"), R.id.num_sides, "field 'numSidesInput'", EditText.class);
    target.resultsContainer = Utils.findRequiredView(source, R.id.results_container, "field 'resultsContainer'");
    target.results = Utils.castView(Utils.findRequiredView(source, R.id.results, "field 'results'"), R.id.results, "field 'results'", TextView.class);
    // The listener's second argument selects which fragment method a click invokes.
    view = Utils.findRequiredView(source, R.id.num_dice_one, "method 'loadNumDiceQuickOption'");
    numDiceOneView = view;
    // The four dice-count buttons share the loadNumDiceQuickOption description but get the
    // distinct indices 3 through 6.
    view.setOnClickListener(new DiceClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.num_dice_two, "method 'loadNumDiceQuickOption'");
    numDiceTwoView = view;
    view.setOnClickListener(new DiceClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.num_dice_three, "method 'loadNumDiceQuickOption'");
    numDiceThreeView = view;
    view.setOnClickListener(new DiceClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.num_dice_four, "method 'loadNumDiceQuickOption'");
    numDiceFourView = view;
    view.setOnClickListener(new DiceClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.num_sides_four, "method 'loadNumSidesQuickOption'");
    numSidesFourView = view;
    // Side-count buttons for four through twelve take indices 7 to 11, while the twenty-sided
    // button below takes 0, so the indices do not follow layout order.
    view.setOnClickListener(new DiceClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.num_sides_six, "method 'loadNumSidesQuickOption'");
    numSidesSixView = view;
    view.setOnClickListener(new DiceClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.num_sides_eight, "method 'loadNumSidesQuickOption'");
    numSidesEightView = view;
    view.setOnClickListener(new DiceClickListener(target, 9));
    view = Utils.findRequiredView(source, R.id.num_sides_ten, "method 'loadNumSidesQuickOption'");
    numSidesTenView = view;
    view.setOnClickListener(new DiceClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.num_sides_twelve, "method 'loadNumSidesQuickOption'");
    numSidesTwelveView = view;
    view.setOnClickListener(new DiceClickListener(target, 11));
    view = Utils.findRequiredView(source, R.id.num_sides_twenty, "method 'loadNumSidesQuickOption'");
    numSidesTwentyView = view;
    view.setOnClickListener(new DiceClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.roll, "method 'roll'");
    rollView = view;
    // Roll and copy take 1 and 2; with the twelve buttons together, each index from 0 to 11 is
    // used once.
    view.setOnClickListener(new DiceClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.copy_results, "method 'copyNumbers'");
    copyResultsView = view;
    view.setOnClickListener(new DiceClickListener(target, 2));

    // These three values are read once at bind time, and unbind clears none of them, so they stay
    // set on the fragment after its views are released.
    Resources res = source.getContext().getResources();
    target.resultsAnimationLength = res.getInteger(R.integer.shorter_anim_length);
    target.rollsPrefix = res.getString(R.string.rolls_prefix);
    target.sumPrefix = res.getString(R.string.sum_prefix);
  }

  @Override
  public final void unbind() {
    DiceFragment target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws here instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focalPoint = null;
    target.numDiceInput = null;
    target.numSidesInput = null;
    target.resultsContainer = null;
    target.results = null;

    // Each listener is set to null before its field is cleared, so the view stops holding a
    // DiceClickListener that references the fragment.
    numDiceOneView.setOnClickListener(null);
    numDiceOneView = null;
    numDiceTwoView.setOnClickListener(null);
    numDiceTwoView = null;
    numDiceThreeView.setOnClickListener(null);
    numDiceThreeView = null;
    numDiceFourView.setOnClickListener(null);
    numDiceFourView = null;
    numSidesFourView.setOnClickListener(null);
    numSidesFourView = null;
    numSidesSixView.setOnClickListener(null);
    numSidesSixView = null;
    numSidesEightView.setOnClickListener(null);
    numSidesEightView = null;
    numSidesTenView.setOnClickListener(null);
    numSidesTenView = null;
    numSidesTwelveView.setOnClickListener(null);
    numSidesTwelveView = null;
    numSidesTwentyView.setOnClickListener(null);
    numSidesTwentyView = null;
    rollView.setOnClickListener(null);
    rollView = null;
    copyResultsView.setOnClickListener(null);
    copyResultsView = null;
  }
}
