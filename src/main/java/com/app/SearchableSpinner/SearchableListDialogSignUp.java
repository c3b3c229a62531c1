/*
 * A dialog fragment that lists the items given to newInstance under a search box that filters them
 * as the user types. Tapping a row reports the item to the registered SearchableItem listener and
 * closes the dialog. The items travel in the fragment arguments and are read in setupViews when
 * the dialog is built. Title, button text and button listener are held in fields and applied only
 * in onCreateDialog, so their setters take effect only if called before the dialog is created. The
 * listener is put in saved state and read back in onCreateDialog after recreation.
 */
package com.app.SearchableSpinner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.app.GetLocationActivity;
import com.ixbetec.akshayakalpa.R;

import java.io.Serializable;
import java.util.List;

public class SearchableListDialogSignUp extends DialogFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Extends Serializable so a listener can be written into the saved-state bundle in
     * onSaveInstanceState.
     */
    public interface SearchableItem<T> extends Serializable {
        void onSearchableItemClicked(T item, int position);
    }

    private SearchableItem itemClickListener;
    private SearchView searchView;
    private ListView listView;
    private ArrayAdapter adapter;
    private String title;
    private String positiveButtonText;
    private DialogInterface.OnClickListener positiveButtonClick;


    public static SearchableListDialogSignUp newInstance(List items) {
        SearchableListDialogSignUp dialog = null;
        try {
            dialog = new SearchableListDialogSignUp();
            Bundle args = new Bundle();
            // The cast needs a list type that implements Serializable, such as ArrayList.
            args.putSerializable("items", (Serializable) items);
            dialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the dialog first appears; onCreateDialog sets the same
        // mode on the dialog window.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // After recreation, the listener comes back from the state saved in onSaveInstanceState.
        if (savedInstanceState != null)
            itemClickListener = (SearchableItem) savedInstanceState.getSerializable("item");
        View view = inflater.inflate(R.layout.search_dialog, null);
        setupViews(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);


        TextView click_here = (TextView)view.findViewById(R.id.text1);
        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetLocationActivity.clickHereSearch();
            }
        });

        // The find-location section of the shared layout is hidden in this dialog.
        view.findViewById(R.id.find_location_ll).setVisibility(View.GONE);
        // Falls back to "CLOSE" and "Select Item" when no text was set. With a null listener, the
        // positive button only dismisses the dialog.
        builder.setPositiveButton(positiveButtonText == null ? "CLOSE" : positiveButtonText, positiveButtonClick);
        builder.setTitle(title == null ? "Select Item" : title);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        return dialog;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query removes the filter. Otherwise ArrayAdapter's filter keeps items whose
        // text, or any space-separated word of it, starts with the query, ignoring case; "nor"
        // keeps "North Zone" and "East North".
        if (TextUtils.isEmpty(newText)) {
            listView.clearTextFilter();
        } else {
            listView.setFilterText(newText);
        }

        return true;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering has already happened on each change, so submit only drops focus to hide the
        // keyboard.
        searchView.clearFocus();
        return true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("item", itemClickListener);

        super.onSaveInstanceState(outState);
    }

    public void setOnSearchableItemClickListener(SearchableItem itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPositiveButton(String name) {
        this.positiveButtonText = name;
    }

    public void setPositiveButton(String name, DialogInterface.OnClickListener onClickListener) {
        this.positiveButtonText = name;
        positiveButtonClick = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void setupViews(View view) {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) view.findViewById(R.id.search);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        List items = (List) getArguments().getSerializable("items");
        listView = (ListView) view.findViewById(R.id.listItems);


        // simple_list_item_1 shows each item's toString, which is also the text the filter
        // matches.
        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item and position come from the filtered list, so the position may differ from
                // the item's index in the full list; callers match on the item itself.
                itemClickListener.onSearchableItemClicked(adapter.getItem(position),
                        position);
                getDialog().dismiss();
            }
        });
    }

    @Override
    public boolean onClose() {
        // Returning false lets SearchView carry out its default close behaviour.
        return false;
    }
}
