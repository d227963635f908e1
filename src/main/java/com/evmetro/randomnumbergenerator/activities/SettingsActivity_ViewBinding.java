/*
 * Wires a settings screen's views and strings: the constructor finds the options list view in the
 * given root view and reads two string resources into the target, and unbind() releases the target
 * once.
 */
package com.evmetro.randomnumbergenerator.activities;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing from the layout, and castView fails if the
        // view is not a RecyclerView; the quoted field name goes into those error messages.
        target.settingsOptions = Utils.castView(Utils.findRequiredView(source, R.id.settings_options, "field 'settingsOptions'"),
                R.id.settings_options, "field 'settingsOptions'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.feedbackSubject = res.getString(R.string.feedback_subject);
        target.sendEmail = res.getString(R.string.send_email);
    }

    @Override
    public final void unbind() {
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind() call throw instead of touching a
        // released target.
        this.target = null;

        // Only the view field is nulled; the two strings stay set on the target.
        target.settingsOptions = null;
    }
}
