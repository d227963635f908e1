/*
 * Lets the user build a sorted list of distinct numbers inside an inclusive range passed in the
 * starting intent, then returns that list. The list is shared by reference with the adapter, so
 * the add button and the adapter's own removals change the same list. finish always sends it back
 * with RESULT_OK.
 */
package com.evmetro.randomnumbergenerator.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.adapters.ExcludedNumbersAdapter;

import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Edits the excluded numbers of the range [minimum, maximum]; the list goes back as the result.
 */
public class EditExcludedActivity extends Activity {
    public ArrayList<Integer> excludedNumbers;
    public ExcludedNumbersAdapter adapter;
    private int minimum;
    private int maximum;
    private EditText numberInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.getInstance().applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_excluded);
        Intent intent = getIntent();
        minimum = intent.getIntExtra("minimum", 0);
        maximum = intent.getIntExtra("maximum", 0);
        ArrayList<Integer> given = intent.getIntegerArrayListExtra("excludedNumbers");
        // A missing extra starts an empty list.
        excludedNumbers = given == null ? new ArrayList<>() : new ArrayList<>(given);
        adapter = new ExcludedNumbersAdapter(this, excludedNumbers, findViewById(R.id.empty_view));
        ((ListView) findViewById(R.id.excluded_list)).setAdapter(adapter);
        numberInput = findViewById(R.id.number_input);
        findViewById(R.id.add).setOnClickListener(view -> addNumber());
    }

    /**
     * Checks run in order: parse, then range, then duplicate. With minimum 1 and maximum 10, "11"
     * is out of range, and "4" added to [2, 7] gives [2, 4, 7] after sorting.
     */
    private void addNumber() {
        int number;
        try {
            number = Integer.parseInt(numberInput.getText().toString());
        } catch (NumberFormatException e) {
            showMessage(R.string.not_a_number);
            return;
        }
        if (number < minimum || number > maximum) {
            showMessage(R.string.out_of_range);
        } else if (excludedNumbers.contains(number)) {
            showMessage(R.string.already_excluded);
        } else {
            excludedNumbers.add(number);
            Collections.sort(excludedNumbers);
            adapter.notifyDataSetChanged();
            adapter.updateEmptyView();
            // The field is cleared only after a successful add, so a rejected entry stays for
            // correction.
            numberInput.setText("");
        }
    }

    private void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        // The result is set on every finish, including back navigation, so the caller always gets
        // the current list.
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("excludedNumbers", excludedNumbers));
        super.finish();
        overridePendingTransition(R.anim.slide_left_out, R.anim.slide_left_in);
    }
}
