/*
 * Shows the app settings as a list with line dividers and reacts to taps on its options. The
 * adapter gets this activity as both its context and its listener.
 */
package com.evmetro.randomnumbergenerator.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LineDividerDecoration;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.adapters.SettingsAdapter;

import listeners.SettingsListener;

import theme.ThemeHelper;

public class SettingsActivity extends Activity implements SettingsListener {
    @BindView(R.id.settings_options)
    RecyclerView settingsOptions;
    @BindString(R.string.feedback_subject)
    String feedbackSubject;
    @BindString(R.string.send_email)
    String sendEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.getInstance().applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must follow setContentView, since it looks up the annotated view in the inflated
        // layout.
        ButterKnife.bind(this);
        settingsOptions.setLayoutManager(new LinearLayoutManager(this));
        settingsOptions.addItemDecoration(new LineDividerDecoration(this));
        settingsOptions.setAdapter(new SettingsAdapter(this, this));
    }

    // Only the last option, Send feedback, is an action; the others are switches
    @Override
    public void onOptionSelected(int position) {
        if (position == 3) {
            // ACTION_SENDTO with a bare mailto: URI narrows the chooser to email apps; the subject
            // is prefilled and the chooser is titled with sendEmail.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            email.putExtra(Intent.EXTRA_SUBJECT, feedbackSubject);
            startActivity(Intent.createChooser(email, sendEmail));
        }
    }
}
