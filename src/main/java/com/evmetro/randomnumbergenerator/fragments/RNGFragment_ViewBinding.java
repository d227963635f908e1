/*
 * Connects RNGFragment's fields to the views of its inflated layout, attaches listeners, and later
 * detaches them. The constructor looks up each required view by ID and casts it where the fragment
 * field has a narrower type. It then registers text watchers on the minimum and maximum inputs and
 * click listeners on five views, each built with the fragment and its own mode number. Last, it
 * copies a colour, an animation length and three strings from resources into the fragment. unbind
 * reverses this once; a second call throws.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

import app.ui.listeners.RNGInputWatcher;
import app.ui.listeners.RNGClickListener;

import androidx.core.content.ContextCompat;

/**
 * The view and watcher fields exist so unbind can detach exactly what the constructor attached.
 */
public class RNGFragment_ViewBinding implements Unbinder {
    public RNGFragment target;

    public View minimumView;
    public RNGInputWatcher minimumWatcher;
    public View maximumView;
    public RNGInputWatcher maximumWatcher;
    public View excludedNumbersView;
    public View excludedContainerView;
    public View settingsView;
    public View generateView;
    public View copyResultsView;

    public RNGFragment_ViewBinding(final RNGFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the layout lacks this ID.
        target.focalPoint = Utils.findRequiredView(source, R.id.focal_point, "field 'focalPoint'");
        view = Utils.findRequiredView(source, R.id.minimum, "field 'minimumInput' and method 'minChanged'");
        target.minimumInput = Utils.castView(view, R.id.minimum, "field 'minimumInput'", EditText.class);
        // The view is kept because unbind must remove the watcher from this same view.
        minimumView = view;
        // Mode 0 goes with the minimum input, and mode 1 with the maximum input below.
        minimumWatcher = new RNGInputWatcher(target, 0);
        ((TextView) view).addTextChangedListener(minimumWatcher);
        view = Utils.findRequiredView(source, R.id.maximum, "field 'maximumInput' and method 'maxChanged'");
        target.maximumInput = Utils.castView(view, R.id.maximum, "field 'maximumInput'", EditText.class);
        maximumView = view;
        maximumWatcher = new RNGInputWatcher(target, 1);
        ((TextView) view).addTextChangedListener(maximumWatcher);
        view = Utils.findRequiredView(source, R.id.quantity, "field 'quantityInput'");
        target.quantityInput = Utils.castView(view, R.id.quantity, "field 'quantityInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.excluded_numbers,
                "field 'excludedNumsDisplay' and method 'editExcluded'");
        target.excludedNumsDisplay = Utils.castView(view, R.id.excluded_numbers, "field 'excludedNumsDisplay'",
                TextView.class);
        excludedNumbersView = view;
        // The display and its container get separate listeners with modes 0 and 1; settings,
        // generate and copy use modes 2, 3 and 4.
        view.setOnClickListener(new RNGClickListener(target, 0));
        target.resultsContainer = Utils.findRequiredView(source, R.id.results_container,
                "field 'resultsContainer'");
        view = Utils.findRequiredView(source, R.id.results, "field 'results'");
        target.results = Utils.castView(view, R.id.results, "field 'results'", TextView.class);
        // The container has no fragment field; it is held here only for its listener.
        view = Utils.findRequiredView(source, R.id.excluded_numbers_container, "method 'editExcluded'");
        excludedContainerView = view;
        view.setOnClickListener(new RNGClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.rng_settings, "method 'showRNGSettings'");
        settingsView = view;
        view.setOnClickListener(new RNGClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.generate, "method 'generate'");
        generateView = view;
        view.setOnClickListener(new RNGClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.copy_results, "method 'copyNumbers'");
        copyResultsView = view;
        view.setOnClickListener(new RNGClickListener(target, 4));

        // These resource values are read once at bind time, and the fragment keeps the copies.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.blue = ContextCompat.getColor(context, R.color.app_blue);
        target.resultsAnimationLength = res.getInteger(R.integer.shorter_anim_length);
        target.numbersPrefix = res.getString(R.string.numbers_prefix);
        target.sumPrefix = res.getString(R.string.sum_prefix);
        target.noExcludedNumbers = res.getString(R.string.no_excluded_numbers);
    }

    @Override
    public final void unbind() {
        // Reading target into a local lets the null check and the clearing act on the same
        // reference.
        RNGFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that a second unbind fails the check above instead of
        // touching released views.
        this.target = null;

        // Clearing the fragment's view fields leaves them null, so fragment code that runs after
        // unbind must not use them.
        target.focalPoint = null;
        target.minimumInput = null;
        target.maximumInput = null;
        target.quantityInput = null;
        target.excludedNumsDisplay = null;
        target.resultsContainer = null;
        target.results = null;

        ((TextView) minimumView).removeTextChangedListener(minimumWatcher);
        minimumWatcher = null;
        minimumView = null;
        ((TextView) maximumView).removeTextChangedListener(maximumWatcher);
        maximumWatcher = null;
        maximumView = null;
        // Replacing each click listener with null drops the views' references to listeners that
        // hold the fragment.
        excludedNumbersView.setOnClickListener(null);
        excludedNumbersView = null;
        excludedContainerView.setOnClickListener(null);
        excludedContainerView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
        generateView.setOnClickListener(null);
        generateView = null;
        copyResultsView.setOnClickListener(null);
        copyResultsView = null;
    }
}
