/*
 * Handles dialog button presses and user messages for the random number fragment. Messages go to
 * the hosting MainActivity. The mode is fixed at construction and decides what a button does: mode
 * 0 only refreshes the fragment's views, and any other mode opens the excluded-numbers editor on
 * NEGATIVE and clears the exclusions on NEUTRAL.
 */
package com.evmetro.randomnumbergenerator.fragments;

import android.content.Intent;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.EditExcludedActivity;
import com.evmetro.randomnumbergenerator.activities.MainActivity;

import app.ui.MessageSink;

import dialogs.DialogButton;
import dialogs.DialogMessageCallback;
import dialogs.DialogView;

/**
 * Dialog button callback and message sink for {@link RNGFragment}; the mode selects how a dialog
 * button is handled.
 */
public final class RNGFragmentListener implements DialogMessageCallback, MessageSink {
    public final int mode;
    public final RNGFragment fragment;

    public RNGFragmentListener(RNGFragment rngFragment, int mode) {
        this.mode = mode;
        fragment = rngFragment;
    }

    /**
     * The cast means this only works while the fragment is attached to a MainActivity; any other
     * host throws ClassCastException.
     */
    @Override
    public void showMessage(final String message) {
        ((MainActivity) fragment.getActivity()).showMessage(message);
    }

    @Override
    public void onDialogButton(DialogView dialog, DialogButton button) {
        switch (mode) {
            case 0:
                // Any button only refreshes the fragment's views
                fragment.refreshViews();
                return;
            default:
                // Messages go through the fragment's own messageListener, which need not be this
                // instance.
                RNGFragmentListener messageListener = fragment.messageListener;
                if (button == DialogButton.NEGATIVE) {
                    // Both bounds are parsed before the launch, so an empty or non-numeric field
                    // such as "5a" shows not_a_number and never starts the editor.
                    try {
                        Intent intent = new Intent(fragment.getActivity(), EditExcludedActivity.class);
                        intent.putExtra("minimum",
                                Integer.parseInt(fragment.minimumInput.getText().toString()));
                        intent.putExtra("maximum",
                                Integer.parseInt(fragment.maximumInput.getText().toString()));
                        intent.putIntegerArrayListExtra("excludedNumbers",
                                fragment.rng.excludedNumbers);
                        // Request code 1 lets the fragment recognise this editor's result when it
                        // comes back.
                        fragment.startActivityForResult(intent, 1);
                        fragment.getActivity().overridePendingTransition(R.anim.slide_left_out, R.anim.slide_left_in);
                    } catch (NumberFormatException e) {
                        messageListener.showMessage(fragment.getString(R.string.not_a_number));
                    }
                } else if (button == DialogButton.NEUTRAL) {
                    // The generator's list is cleared in place, and the refresh then shows it as
                    // empty.
                    fragment.rng.excludedNumbers.clear();
                    fragment.refreshViews();
                    messageListener.showMessage(fragment.getString(R.string.excluded_clear));
                }
                // In non-zero modes POSITIVE and any other button do nothing.
                return;
        }
    }
}
