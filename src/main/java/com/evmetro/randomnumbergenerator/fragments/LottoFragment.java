/*
 * Builds one ticket for the lottery chosen in the spinner; the rule at that position gives how
 * many main and bonus numbers to draw and their maximums. The two sets are drawn separately, so a
 * bonus number may equal a main number. The ticket is recorded under history type 2.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import app.ui.DelegateHost;
import app.ui.listeners.FragmentActionListener;

import com.evmetro.randomnumbergenerator.R;

import selection.SelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Page 2: one ticket of the chosen lottery, main numbers then bonus numbers in green.
 */
public class LottoFragment extends ResultsFragment {
    // In the order of R.array.lotto_options: main count, main maximum, bonus count, bonus maximum
    public static final int[][] RULES = {{5, 69, 1, 26}, {5, 70, 1, 25}, {5, 50, 2, 12}};

    Spinner lottoSpinner;
    int green;

    @Override
    int layoutId() {
        return R.layout.fragment_lotto;
    }

    @Override
    SelectionListener selectionListener() {
        return new FragmentActionListener(2, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messages = new DelegateHost(0, this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // count different numbers of [1, maximum], sorted
    static List<Integer> draw(int count, int maximum) {
        List<Integer> pool = new ArrayList<>();
        for (int number = 1; number <= maximum; number++) {
            pool.add(number);
        }
        // Shuffling the whole pool and taking a prefix gives distinct numbers; count must not
        // exceed maximum, or subList throws. With rule {5, 69, 1, 26} this draws 5 of 1..69 and
        // then 1 of 1..26.
        Collections.shuffle(pool);
        List<Integer> numbers = new ArrayList<>(pool.subList(0, count));
        Collections.sort(numbers);
        return numbers;
    }

    public void generateTickets() {
        // The spinner position must be a valid index into RULES.
        int[] rule = RULES[lottoSpinner.getSelectedItemPosition()];
        showResults(TextUtils.join(", ", draw(rule[0], rule[1])) + " "
                + colored(green, TextUtils.join(", ", draw(rule[2], rule[3]))), 2);
    }
}
