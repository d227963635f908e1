/*
 * Binds one settings row: the constructor finds the icon and label text views and the switch,
 * stores them on the holder, and attaches two click listeners, one on the switch that calls
 * onToggle and one on the whole row that calls onSettingSelected. unbind() clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

public class SettingsAdapter$SettingViewHolder_ViewBinding implements Unbinder {
    public SettingsAdapter.SettingViewHolder target;

    public View toggleView;
    public View parentView;

    public SettingsAdapter$SettingViewHolder_ViewBinding(final SettingsAdapter.SettingViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", TextView.class);
        target.option = Utils.castView(Utils.findRequiredView(source, R.id.option, "field 'option'"), R.id.option, "field 'option'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.toggle,
                "field 'toggle' and method 'onToggle'");
        // The switch is looked up once and used both as the holder's field and as the click
        // source.
        target.toggle = Utils.castView(view, R.id.toggle, "field 'toggle'", Switch.class);
        toggleView = view;
        // Code 0 makes ItemClickListener call onToggle, after the click has already flipped the
        // switch.
        view.setOnClickListener(new ItemClickListener(this, target, 0));
        // The row's root view is needed only for its click, so no holder field receives it.
        view = Utils.findRequiredView(source, R.id.parent, "method 'onSettingSelected'");
        parentView = view;
        // Code 1 routes row taps to onSettingSelected, which reports the row position to the
        // settings listener.
        view.setOnClickListener(new ItemClickListener(this, target, 1));
    }

    @Override
    public final void unbind() {
        SettingsAdapter.SettingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.option = null;
        target.toggle = null;

        // Both views are held here, not on the holder, so their listeners can still be removed
        // after the target reference is cleared.
        toggleView.setOnClickListener(null);
        toggleView = null;
        parentView.setOnClickListener(null);
        parentView = null;
    }
}
