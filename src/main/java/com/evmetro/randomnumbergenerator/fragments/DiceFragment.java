/*
 * Rolls the typed number of dice, each uniform from 1 to the typed number of sides. Every roll and
 * their total are shown through ResultsFragment and recorded under history type 1. The quick
 * option views copy their text into either field, and messages go to the hosting activity.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.MessageSink;
import app.ui.listeners.FragmentActionListener;

import com.evmetro.randomnumbergenerator.R;

import selection.SelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Page 1: rolls a number of dice with a number of sides.
 */
public class DiceFragment extends ResultsFragment {
    EditText numDiceInput;
    EditText numSidesInput;
    String rollsPrefix;
    String sumPrefix;

    @Override
    int layoutId() {
        return R.layout.fragment_dice;
    }

    @Override
    SelectionListener selectionListener() {
        return new FragmentActionListener(1, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messages = (MessageSink) getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void loadNumDiceQuickOption(TextView option) {
        numDiceInput.setText(option.getText());
    }

    public void loadNumSidesQuickOption(TextView option) {
        numSidesInput.setText(option.getText());
    }

    public void roll() {
        Integer numDice = readCount(numDiceInput);
        // The sides field is read only when the dice count is valid, so at most one message is
        // shown.
        Integer numSides = numDice == null ? null : readCount(numSidesInput);
        if (numSides == null) {
            return;
        }
        List<Integer> rolls = new ArrayList<>();
        // A long total avoids int overflow across many large rolls.
        long sum = 0;
        for (int i = 0; i < numDice; i++) {
            int roll = ThreadLocalRandom.current().nextInt(1, numSides + 1);
            rolls.add(roll);
            sum += roll;
        }
        // Three dice with 6 sides might give "2, 5, 6" on one line and a sum of 13 on the next,
        // joined by a br tag.
        showResults(rollsPrefix + " " + TextUtils.join(", ", rolls) + "<br>" + sumPrefix + " " + sum, 1);
    }
}
