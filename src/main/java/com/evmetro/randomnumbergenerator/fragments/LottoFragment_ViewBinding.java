/*
 * Connects a LottoFragment to its layout. The lotto_options Spinner and the results views are
 * stored on the fragment, two buttons get LottoClickListener handlers, and a color and an
 * animation length are read from resources. unbind clears the view fields and the listeners once,
 * and it throws on any repeat call.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

import app.ui.listeners.LottoClickListener;

import androidx.core.content.ContextCompat;

public class LottoFragment_ViewBinding implements Unbinder {
  public LottoFragment target;

  public View generateView;

  public View copyResultsView;

  /**
   * Each required lookup throws if the id is missing from source, and castView throws if
   * lotto_options is not a Spinner, so the fragment never sees a null or mistyped field.
   */
  public LottoFragment_ViewBinding(final LottoFragment target, View source) {
    this.target = target;

    View view;
    target.lottoSpinner = Utils.castView(Utils.findRequiredView(source, R.id.lotto_options, "field 'lottoSpinner'"), R.id.lotto_options, "field 'lottoSpinner'", Spinner.class);
    target.resultsContainer = Utils.findRequiredView(source, R.id.results_container, "field 'resultsContainer'");
    target.results = Utils.castView(Utils.findRequiredView(source, R.id.results, "field 'results'"), R.id.results, "field 'results'", TextView.class);
    // The listener's second argument selects which fragment method a click invokes.
    view = Utils.findRequiredView(source, R.id.generate, "method 'generateTickets'");
    generateView = view;
    view.setOnClickListener(new LottoClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.copy_results, "method 'copyNumbers'");
    copyResultsView = view;
    view.setOnClickListener(new LottoClickListener(target, 1));

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color against the source view's context and theme, and
    // it returns a packed ARGB int.
    target.green = ContextCompat.getColor(context, R.color.green);
    target.resultsAnimationLength = res.getInteger(R.integer.shorter_anim_length);
  }

  @Override
  public final void unbind() {
    LottoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes any later unbind call throw instead of touching
    // cleared fields.
    this.target = null;

    target.lottoSpinner = null;
    target.resultsContainer = null;
    target.results = null;

    // Detaching the listeners removes each button's reference back to the fragment before the
    // stored views are dropped.
    generateView.setOnClickListener(null);
    generateView = null;
    copyResultsView.setOnClickListener(null);
    copyResultsView = null;
  }
}
