/*
 * Generates numbers in a typed inclusive range, skipping the numbers in an excluded list that rng
 * holds and a text view displays. generate validates the three fields, reads the noDuplicates
 * setting, and passes the numbers with their sum to ResultsFragment under history type 0. Changing
 * the minimum or maximum prunes excluded numbers that fall outside the range. onActivityResult
 * with request code 1 replaces the whole list, and the settings dialog's checkbox saves
 * noDuplicates on each toggle.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.data.SettingsStore;
import app.ui.listeners.RNGGenerateListener;

import com.evmetro.randomnumbergenerator.R;

import dialogs.DialogButton;
import dialogs.DialogView;

import selection.SelectionListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Page 0: random numbers in [minimum, maximum], leaving out the excluded numbers.
 */
public class RNGFragment extends ResultsFragment {
    EditText minimumInput;
    EditText maximumInput;
    EditText quantityInput;
    TextView excludedNumsDisplay;
    int blue;
    String numbersPrefix;
    String sumPrefix;
    String noExcludedNumbers;

    public final RNG rng = new RNG();
    public RNGFragmentListener messageListener;

    public static final class RNG {
        public final ArrayList<Integer> excludedNumbers = new ArrayList<>();

        // quantity numbers in [min, max] that are not excluded, or null when too few are left
        public List<Integer> generate(int min, int max, int quantity, boolean noDuplicates) {
            // Only excluded numbers inside the range reduce the count, and the set drops
            // duplicates. The range 1..10 with excluded [3, 3, 11] leaves {3}, so 9 numbers are
            // available.
            Set<Integer> excludedInRange = new HashSet<>();
            for (int number : excludedNumbers) {
                if (number >= min && number <= max) {
                    excludedInRange.add(number);
                }
            }
            // long arithmetic keeps max - min + 1 from overflowing when the range spans most of
            // int.
            long available = (long) max - min + 1 - excludedInRange.size();
            // With noDuplicates, a quantity of 10 against 9 available returns null. Without it,
            // one available number is enough, since values may repeat.
            if (available < (noDuplicates ? quantity : 1)) {
                return null;
            }
            List<Integer> numbers = new ArrayList<>();
            while (numbers.size() < quantity) {
                // Sampling rejects excluded numbers and, with noDuplicates, repeated ones until
                // enough are kept; the long upper bound allows max to be Integer.MAX_VALUE.
                int number = (int) ThreadLocalRandom.current().nextLong(min, (long) max + 1);
                if (!excludedInRange.contains(number) && !(noDuplicates && numbers.contains(number))) {
                    numbers.add(number);
                }
            }
            return numbers;
        }
    }

    @Override
    int layoutId() {
        return R.layout.fragment_rng;
    }

    @Override
    SelectionListener selectionListener() {
        return new RNGGenerateListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The message listener is set before the parent inflates. refreshViews runs after it
        // because the display view is only bound there.
        messageListener = new RNGFragmentListener(this, 0);
        messages = messageListener;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshViews();
        return view;
    }

    private SharedPreferences preferences() {
        return new SettingsStore(getActivity()).preferences;
    }

    public void generate() {
        int minimum;
        int maximum;
        int quantity;
        // An empty or non-numeric field in any of the three shows one not_a_number message.
        try {
            minimum = Integer.parseInt(minimumInput.getText().toString());
            maximum = Integer.parseInt(maximumInput.getText().toString());
            quantity = Integer.parseInt(quantityInput.getText().toString());
        } catch (NumberFormatException e) {
            messageListener.showMessage(getString(R.string.not_a_number));
            return;
        }
        if (minimum > maximum) {
            messageListener.showMessage(getString(R.string.min_bigger));
            return;
        }
        if (quantity < 1) {
            messageListener.showMessage(getString(R.string.quantity_too_small));
            return;
        }
        // The preference is read on each run, so a checkbox change applies to the next generate.
        List<Integer> numbers = rng.generate(minimum, maximum, quantity, preferences().getBoolean("noDuplicates", false));
        if (numbers == null) {
            messageListener.showMessage(getString(R.string.too_few_numbers));
            return;
        }
        // Two values near Integer.MAX_VALUE already sum past the int range, hence the long.
        long sum = 0;
        for (int number : numbers) {
            sum += number;
        }
        showResults(numbersPrefix + " " + colored(blue, TextUtils.join(", ", numbers)) + "<br>" + sumPrefix + " " + sum, 0);
    }

    public void refreshViews() {
        // The display shows noExcludedNumbers when the list is empty, else the numbers in stored
        // order.
        excludedNumsDisplay.setText(rng.excludedNumbers.isEmpty() ? noExcludedNumbers : TextUtils.join(", ", rng.excludedNumbers));
    }

    public void minChanged() {
        try {
            int minimum = Integer.parseInt(minimumInput.getText().toString());
            // Raising the minimum to 5 drops excluded 2 and 4 but keeps 7; an unparsable field
            // leaves the list unchanged.
            rng.excludedNumbers.removeIf(number -> number < minimum);
            refreshViews();
        } catch (NumberFormatException ignored) {
            // the range is only checked on generate
        }
    }

    public void maxChanged() {
        try {
            int maximum = Integer.parseInt(maximumInput.getText().toString());
            // Lowering the maximum likewise drops every excluded number above it.
            rng.excludedNumbers.removeIf(number -> number > maximum);
            refreshViews();
        } catch (NumberFormatException ignored) {
            // the range is only checked on generate
        }
    }

    public void editExcluded() {
        RNGFragmentListener excludedListener = new RNGFragmentListener(this, 1);
        // With nothing excluded, the listener is called with NEGATIVE, the same button as Edit,
        // and the dialog is skipped.
        if (rng.excludedNumbers.isEmpty()) {
            excludedListener.onDialogButton(null, DialogButton.NEGATIVE);
            return;
        }
        new DialogView.Builder(getActivity())
                .title(getString(R.string.edit_excluded))
                .content(TextUtils.join(", ", rng.excludedNumbers))
                .button(DialogButton.NEGATIVE, getString(R.string.edit), excludedListener)
                .button(DialogButton.NEUTRAL, getString(R.string.clear), excludedListener)
                .button(DialogButton.POSITIVE, getString(R.string.close), null)
                .show();
    }

    public void showRNGSettings() {
        CheckBox noDuplicates = new CheckBox(getActivity());
        noDuplicates.setText(R.string.no_duplicates);
        noDuplicates.setChecked(preferences().getBoolean("noDuplicates", false));
        // Each toggle is saved as it happens.
        noDuplicates.setOnCheckedChangeListener((box, checked) -> preferences().edit().putBoolean("noDuplicates", checked).apply());
        new DialogView.Builder(getActivity())
                .title(getString(R.string.settings))
                .customView(noDuplicates)
                .button(DialogButton.POSITIVE, getString(R.string.ok), new RNGFragmentListener(this, 0))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Clearing first keeps old numbers from mixing with the returned list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            rng.excludedNumbers.clear();
            rng.excludedNumbers.addAll(data.getIntegerArrayListExtra("excludedNumbers"));
            refreshViews();
        }
    }
}
