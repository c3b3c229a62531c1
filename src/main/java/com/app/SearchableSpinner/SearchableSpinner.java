/*
 * A spinner that opens a searchable list dialog on touch in place of its own dropdown. On each
 * touch-down it copies the adapter's current items into the list given to the dialog, then shows
 * the dialog. When the user picks an entry, it selects the spinner position of that entry. The
 * static clickHereFlag is shared by every instance, and every write shown sets it to 0.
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

public class SearchableSpinner extends AppCompatSpinner implements View.OnTouchListener, Serializable, SearchableListDialog.SearchableItem {

    private SearchableListDialog dialog;
    private List items;
    private Context context;
    /**
     * Static, so one value is shared by all instances and other classes.
     */
    public static int clickHereFlag;

    public SearchableSpinner(Context context) {
        super(context);
        this.context = context;
        clickHereFlag = 0;
        initialize();
    }

    public SearchableSpinner(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        clickHereFlag = 0;
        initialize();
    }

    public SearchableSpinner(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        this.context = context;
        clickHereFlag = 0;
        initialize();
    }


    private void initialize() {
        items = new ArrayList();
        dialog = SearchableListDialog.newInstance(items);
        dialog.setOnSearchableItemClickListener(this);
        clickHereFlag = 0;
        this.setOnTouchListener(this);
    }


    @Override
    public void onSearchableItemClicked(Object item, int position) {
        clickHereFlag = 0;
        // The dialog's position can refer to a filtered list, so the item is looked up again here.
        // With duplicate entries, the first equal one is selected.
        setSelection(items.indexOf(item));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ArrayAdapter adapter = (ArrayAdapter) getAdapter();

            if (adapter != null) {
                // Refilled in place because this list object is the one passed to the dialog in
                // initialize; each touch picks up the adapter's current contents.
                items.clear();
                for (int i = 0; i < adapter.getCount(); i++) {
                    items.add(adapter.getItem(i));
                }

                // The context must be an Activity, or this cast fails; the dialog uses the
                // framework fragment manager.
                dialog.show((((Activity) context).getFragmentManager()), "TAG");
            }

        }

        // Every touch is consumed, so the spinner's built-in dropdown never opens.
        return true;
    }

    public void setPositiveButton(String name) {
        dialog.setPositiveButton(name);
    }

    public void setPositiveButton(String name, DialogInterface.OnClickListener onClickListener) {
        dialog.setPositiveButton(name, onClickListener);
    }

    public void setTitle(String title) {
        // Exact, case-sensitive match; any other title leaves the flag as it is.
        if (title.equals("Select Region")) {
            clickHereFlag = 0;
        }

        dialog.setTitle(title);
    }
}
