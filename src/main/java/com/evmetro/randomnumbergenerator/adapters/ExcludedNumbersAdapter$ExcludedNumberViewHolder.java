package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmetro.randomnumbergenerator.R;

class ExcludedNumbersAdapter$ExcludedNumberViewHolder {
    @BindView(R.id.excluded_number)
    TextView excludedNumber;
    @BindView(R.id.delete_icon)
    View deleteIcon;

    public ExcludedNumbersAdapter$ExcludedNumberViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
