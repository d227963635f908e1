/*
 * Binds a CoinsFragment to its inflated layout: four views go into fields on the fragment, two
 * buttons get CoinsClickListener handlers, and one animation length is read from resources. The
 * constructor must run on the fragment's root view before the fragment touches those fields.
 * unbind works once, after which the fragment's view fields are null again.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

import app.ui.listeners.CoinsClickListener;

public class CoinsFragment_ViewBinding implements Unbinder {
  public CoinsFragment target;

  public View flipView;

  public View copyResultsView;

  /**
   * Each lookup throws if the id is missing from source and names the quoted field or method in
   * the message; castView also throws if the view is not of the given class.
   */
  public CoinsFragment_ViewBinding(final CoinsFragment target, View source) {
    this.target = target;

    View view;
    target.focalPoint = Utils.findRequiredView(source, R.id.focal_point, "field 'focalPoint'");
    target.numCoinsInput = Utils.castView(Utils.findRequiredView(source, R.id.num_coins, "field 'numCoinsInput'"), R.id.num_coins, "field 'numCoinsInput'", EditText.class);
    target.resultsContainer = Utils.findRequiredView(source, R.id.results_container, "field 'resultsContainer'");
    target.results = Utils.castView(Utils.findRequiredView(source, R.id.results, "field 'results'"), R.id.results, "field 'results'", TextView.class);
    // The listener's second argument selects which fragment method a click invokes.
    view = Utils.findRequiredView(source, R.id.flip, "method 'flip'");
    flipView = view;
    view.setOnClickListener(new CoinsClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.copy_results, "method 'copyNumbers'");
    copyResultsView = view;
    view.setOnClickListener(new CoinsClickListener(target, 1));

    // Reading through the source view's context means the value matches the configuration the
    // layout was inflated under.
    Resources res = source.getContext().getResources();
    target.resultsAnimationLength = res.getInteger(R.integer.shorter_anim_length);
  }

  @Override
  public final void unbind() {
    CoinsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above instead of running
    // again.
    this.target = null;

    target.focalPoint = null;
    target.numCoinsInput = null;
    target.resultsContainer = null;
    target.results = null;

    // Removing the listeners drops each view's reference back to the fragment before the stored
    // views are released.
    flipView.setOnClickListener(null);
    flipView = null;
    copyResultsView.setOnClickListener(null);
    copyResultsView = null;
  }
}
