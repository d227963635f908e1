/*
 * Lists the app's settings in a RecyclerView, one row per entry of a string-array resource, with
 * an icon string paired by index. Rows 0 to 2 show a switch reflecting a stored boolean for shake,
 * sounds and dark mode; tapping the switch writes the new value back, and tapping a row reports
 * its position to a SettingsListener. Options and icons are read once in the constructor.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.SettingsStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.randomnumbergenerator.R;

import listeners.SettingsListener;

import theme.ThemeHelper;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final SettingsListener listener;
    public final String[] options;
    public final String[] icons;
    public final SettingsStore prefs;
    public final ThemeHelper themeHelper;

    public SettingsAdapter(Context context, SettingsListener listener) {
        this.listener = listener;
        // Row count comes only from this array, so the icons array must list its entries in the
        // same order and be at least as long, or binding a later row throws.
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
        SettingViewHolder holder = (SettingViewHolder) viewHolder;
        holder.option.setText(holder.adapter.options[position]);
        holder.icon.setText(holder.adapter.icons[position]);

        // Until a value is stored, shake and dark mode read as off and sounds as on.
        SettingsStore prefs = holder.adapter.prefs;
        // Only the first three options have a switch
        switch (position) {
            case 0:
                holder.toggle.setChecked(prefs.preferences.getBoolean("enableShake", false));
                // Skips the switch animation, so a newly bound row shows the stored state at once
                // instead of visibly sliding to it.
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
                // Hiding is needed because a recycled holder from rows 0 to 2 still has a visible
                // switch.
                holder.toggle.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item_cell, parent, false));
    }

    static class SettingViewHolder extends RecyclerView.ViewHolder {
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
            // The position is read at click time, so it stays correct after rows move.
            int position = getAdapterPosition();
            listener.onOptionSelected(position);
        }

        @OnClick
        public void onToggle() {
            int position = getAdapterPosition();
            SettingsAdapter adapter = this.adapter;
            // Positions past 2 have no switch, so no case handles them.
            switch (position) {
                case 0:
                    // The click has already flipped the switch, so isChecked() gives the new
                    // state; apply() writes it without blocking.
                    adapter.prefs.preferences.edit().putBoolean("enableShake", this.toggle.isChecked()).apply();
                    break;
                case 1:
                    adapter.prefs.preferences.edit().putBoolean("playSounds", this.toggle.isChecked()).apply();
                    break;
                case 2:
                    // Dark mode goes through ThemeHelper with the switch's context rather than a
                    // direct preference write, though binding reads the darkModeEnabled key.
                    adapter.themeHelper.setDarkMode(this.toggle.getContext(), this.toggle.isChecked());
                    break;
            }
        }

        public SettingViewHolder(SettingsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
