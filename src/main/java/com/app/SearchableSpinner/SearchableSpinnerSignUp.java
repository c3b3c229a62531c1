/*
 * Works like SearchableSpinner but opens SearchableListDialogSignUp. On touch-down it refills the
 * dialog's item list from the adapter and shows the dialog, then selects the picked item's
 * position. Its static clickHereFlagSignUP is reset only by the one-argument constructor.
 */
package com.app.SearchableSpinner;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchableSpinnerSignUp extends AppCompatSpinner implements View.OnTouchListener, Serializable, SearchableListDialogSignUp.SearchableItem {

    /**
     * Shared by all instances. The XML-inflation constructors and item selection leave it
     * unchanged.
     */
    public static int clickHereFlagSignUP;
    private SearchableListDialogSignUp dialog;
    private List items;
    private Context context;

    public SearchableSpinnerSignUp(Context context) {
        super(context);
        this.context = context;
        clickHereFlagSignUP = 0;
        initialize();
    }

    public SearchableSpinnerSignUp(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initialize();
    }

    public SearchableSpinnerSignUp(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        this.context = context;
        initialize();
    }


    private void initialize() {
        items = new ArrayList();
        dialog = SearchableListDialogSignUp.newInstance(items);
        dialog.setOnSearchableItemClickListener(this);
        this.setOnTouchListener(this);
    }


    @Override
    public void onSearchableItemClicked(Object item, int position) {
        // Looked up by equality because the dialog's position refers to its filtered list; the
        // first equal entry wins.
        setSelection(items.indexOf(item));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ArrayAdapter adapter = (ArrayAdapter) getAdapter();

            if (adapter != null) {
                // Refilled in place since this is the list object passed to the dialog in
                // initialize.
                items.clear();
                for (int i = 0; i < adapter.getCount(); i++) {
                    items.add(adapter.getItem(i));
                }

                // Requires an Activity context for the cast and the framework fragment manager.
                dialog.show((((Activity) context).getFragmentManager()), "TAG");
            }

        }

        // Consuming each touch keeps the spinner's own dropdown from opening.
        return true;
    }

    public void setPositiveButton(String name) {
        dialog.setPositiveButton(name);
    }

    public void setPositiveButton(String name, DialogInterface.OnClickListener onClickListener) {
        dialog.setPositiveButton(name, onClickListener);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }
}
