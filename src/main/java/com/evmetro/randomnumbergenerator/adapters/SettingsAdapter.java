package com.evmetro.randomnumbergenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.SettingsStore;

import com.evmetro.randomnumbergenerator.R;

import listeners.SettingsListener;

import theme.ThemeHelper;

import android.view.ViewGroup;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final SettingsListener listener;
    public final String[] options;
    public final String[] icons;
    public final SettingsStore prefs;
    public final ThemeHelper themeHelper;

    public SettingsAdapter(Context context, SettingsListener listener) {
        this.listener = listener;
        this.options = context.getResources().getStringArray(R.array.settings_options);
        this.icons = context.getResources().getStringArray(R.array.settings_icons);
        this.prefs = new SettingsStore(context);
        this.themeHelper = ThemeHelper.getInstance();
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsAdapter$SettingViewHolder holder = (SettingsAdapter$SettingViewHolder) viewHolder;
        holder.option.setText(holder.adapter.options[position]);
        holder.icon.setText(holder.adapter.icons[position]);

        SettingsStore prefs = holder.adapter.prefs;
        // Only the first three options have a switch
        switch (position) {
            case 0:
                holder.toggle.setChecked(prefs.preferences.getBoolean("enableShake", false));
                holder.toggle.jumpDrawablesToCurrentState();
                holder.toggle.setVisibility(View.VISIBLE);
                return;
            case 1:
                holder.toggle.setChecked(prefs.preferences.getBoolean("playSounds", true));
                holder.toggle.jumpDrawablesToCurrentState();
                holder.toggle.setVisibility(View.VISIBLE);
                return;
            case 2:
                holder.toggle.setChecked(prefs.preferences.getBoolean("darkModeEnabled", false));
                holder.toggle.jumpDrawablesToCurrentState();
                holder.toggle.setVisibility(View.VISIBLE);
                return;
            default:
                holder.toggle.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingsAdapter$SettingViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item_cell, parent, false));
    }
}
