package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.SettingsActivity;

import listeners.SettingsListener;

import androidx.recyclerview.widget.RecyclerView;

class SettingsAdapter$SettingViewHolder extends RecyclerView.ViewHolder {
    public final SettingsAdapter adapter;

    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.option)
    TextView option;
    @BindView(R.id.toggle)
    Switch toggle;

    @OnClick
    public void onSettingSelected() {
        SettingsListener listener = this.adapter.listener;
        int position = getAdapterPosition();
        ((SettingsActivity) listener).onOptionSelected(position);
    }

    @OnClick
    public void onToggle() {
        int position = getAdapterPosition();
        SettingsAdapter adapter = this.adapter;
        switch (position) {
            case 0:
                adapter.prefs.preferences.edit().putBoolean("enableShake", this.toggle.isChecked()).apply();
                break;
            case 1:
                adapter.prefs.preferences.edit().putBoolean("playSounds", this.toggle.isChecked()).apply();
                break;
            case 2:
                adapter.themeHelper.setDarkMode(this.toggle.getContext(), this.toggle.isChecked());
                break;
        }
    }

    public SettingsAdapter$SettingViewHolder(SettingsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
