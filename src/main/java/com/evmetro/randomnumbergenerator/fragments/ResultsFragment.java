/*
 * Base for the generator pages. Each subclass supplies its layout and a SelectionListener.
 * onCreateView inflates the layout, binds fields with ButterKnife and registers that listener with
 * MainActivity, so the host must be MainActivity. Subclasses set messages before calling this
 * onCreateView, since readCount and copyNumbers report through it. showResults ties each result to
 * a history type and drives the swap animation.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.MultiTypeHolder;
import app.ui.MessageSink;
import app.ui.TextRevealListener;

import butterknife.ButterKnife;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;

import selection.SelectionListener;

/**
 * What the four pages share: the results view with its reveal animation, history, copy and messages.
 */
public abstract class ResultsFragment extends Fragment {
    View focalPoint;
    View resultsContainer;
    TextView results;
    int resultsAnimationLength;
    MessageSink messages;

    abstract int layoutId();

    abstract SelectionListener selectionListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).selectionListeners.add(selectionListener());
        return view;
    }

    // The number in the field, or null after a message when it is empty, not a number or below 1
    Integer readCount(EditText field) {
        int count;
        // An input of "" or "abc" gives not_a_number, "0" or "-2" gives must_be_positive, and "4"
        // returns 4.
        try {
            count = Integer.parseInt(field.getText().toString());
        } catch (NumberFormatException e) {
            messages.showMessage(getString(R.string.not_a_number));
            return null;
        }
        if (count < 1) {
            messages.showMessage(getString(R.string.must_be_positive));
            return null;
        }
        return count;
    }

    static String colored(int color, String text) {
        // Masking drops the alpha byte so the six hex digits hold only RGB: 0xFF2196F3 becomes
        // #2196F3.
        return String.format("<font color=\"#%06X\">", 0xFFFFFF & color) + text + "</font>";
    }

    // Hides the old results, then reveals the new ones; records them and plays the sound
    void showResults(String html, int type) {
        // focalPoint is optional; when it is bound, it takes focus first.
        if (focalPoint != null) {
            focalPoint.requestFocus();
        }
        MainActivity activity = (MainActivity) getActivity();
        activity.playSound();
        // The record is stored as the same HTML that is displayed, under the page's type, before
        // the animation starts.
        MultiTypeHolder.getInstance(activity).addRecord(html, type);
        AnimatorSet hide = new AnimatorSet();
        // Both scales and alpha go to zero together over resultsAnimationLength;
        // TextRevealListener receives the parsed new text and the same length.
        hide.playTogether(ObjectAnimator.ofFloat(results, "scaleX", 0.0f),
                ObjectAnimator.ofFloat(results, "scaleY", 0.0f), ObjectAnimator.ofFloat(results, "alpha", 0.0f));
        hide.setDuration(resultsAnimationLength);
        hide.addListener(new TextRevealListener(results, Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), resultsAnimationLength));
        hide.start();
    }

    public void copyNumbers() {
        CharSequence text = results.getText();
        // Empty text, as before any result, reports nothing_to_copy and leaves the clipboard
        // untouched.
        if (TextUtils.isEmpty(text)) {
            messages.showMessage(getString(R.string.nothing_to_copy));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The displayed text is copied as plain text without markup, labelled with the app name.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text.toString()));
        messages.showMessage(getString(R.string.numbers_copied));
    }
}
