/*
 * Flips as many coins as the field holds, each side chosen independently with equal odds. The
 * sides are shown comma separated through ResultsFragment and recorded under history type 3.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ui.DelegateHost;
import app.ui.listeners.FragmentActionListener;

import com.evmetro.randomnumbergenerator.R;

import selection.SelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Page 3: flips a number of coins.
 */
public class CoinsFragment extends ResultsFragment {
    EditText numCoinsInput;

    @Override
    int layoutId() {
        return R.layout.fragment_coins;
    }

    @Override
    SelectionListener selectionListener() {
        return new FragmentActionListener(0, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is set before the parent's onCreateView, so messages exists before any input is
        // read.
        messages = new DelegateHost(17, this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void flip() {
        Integer numCoins = readCount(numCoinsInput);
        // null means readCount has already shown a message.
        if (numCoins == null) {
            return;
        }
        List<String> sides = new ArrayList<>();
        for (int i = 0; i < numCoins; i++) {
            // Three coins give, for example, "heads, tails, heads" in the localized words.
            sides.add(getString(ThreadLocalRandom.current().nextBoolean() ? R.string.heads : R.string.tails));
        }
        showResults(TextUtils.join(", ", sides), 3);
    }
}
