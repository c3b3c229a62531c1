/*
 * Shows a list in an AlertDialog with a search field that filters it as the user types.
 * newInstance stores the items in the arguments, the setters must run before the dialog is created
 * because onCreateDialog reads them, and setupViews wires the search field and list. A tap on a
 * row calls the item listener with that row and closes the dialog. The listener is written to and
 * read back from the saved state, so the dialog survives recreation.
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

import androidx.appcompat.widget.SearchView;

import com.app.GetLocationActivity;
import com.ixbetec.akshayakalpa.R;

import java.io.Serializable;
import java.util.List;

/**
 * The search dialog behind SearchableSpinner on the location screen: a search field filtering a
 * list, and a "Click Here" row that opens GetLocationActivity's request-an-address dialog.
 * Tapping an item reports it to the listener and closes the dialog.
 */
public class SearchableListDialog extends DialogFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /** Saved into the instance state, so it must be Serializable. */
    public interface SearchableItem<T> extends Serializable {
        void onSearchableItemClicked(T item, int position);
    }

    /**
     * Saved in onSaveInstanceState and restored in onCreateDialog. A row tap calls it without a
     * null check, so it must be set before the user can tap.
     */
    private SearchableItem itemClickListener;
    private SearchView searchView;
    private ListView listView;
    private ArrayAdapter adapter;
    private String title;
    private String positiveButtonText;
    private DialogInterface.OnClickListener positiveButtonClick;

    /**
     * The items list is cast to Serializable, so it must be a serializable list such as an
     * ArrayList, or the cast throws ClassCastException.
     */
    public static SearchableListDialog newInstance(List items) {
        SearchableListDialog dialog = new SearchableListDialog();
        Bundle args = new Bundle();
        args.putSerializable("items", (Serializable) items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after onCreateDialog, so the keyboard stays hidden when the dialog first appears
        // rather than popping up for the search field.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a recreated dialog has saved state; on first creation the listener comes from
        // setOnSearchableItemClickListener instead.
        if (savedInstanceState != null)
            itemClickListener = (SearchableItem) savedInstanceState.getSerializable("item");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.search_dialog, null);
        setupViews(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // The text1 row closes this dialog first and then calls GetLocationActivity's static
        // method, so that method runs with no list dialog left on screen.
        view.findViewById(R.id.text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                GetLocationActivity.clickHereSearch();
            }
        });
        // The defaults apply only when the setters were not called before the dialog was built.
        // Changing the title or button afterwards has no effect on a dialog already shown.
        builder.setPositiveButton(positiveButtonText == null ? "CLOSE" : positiveButtonText, positiveButtonClick);
        builder.setTitle(title == null ? "Select Item" : title);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // ListView's text filter goes through the ArrayAdapter's filter. For example, "ro" keeps
        // items whose text, or a word of it, starts with "ro", ignoring case. An empty query
        // restores the full list.
        if (TextUtils.isEmpty(newText)) {
            listView.clearTextFilter();
        } else {
            listView.setFilterText(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled. Dropping focus hides the keyboard, and the
        // filter already applied while typing stays in place.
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

    /**
     * Both focus clearing and hideSoftInputFromWindow keep the keyboard down while the SearchView
     * is shown expanded rather than as an icon.
     */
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

        // The same list that newInstance stored; the adapter displays it through each item's
        // toString.
        List items = (List) getArguments().getSerializable("items");
        listView = (ListView) view.findViewById(R.id.listItems);
        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is in the adapter's current, possibly filtered, list. If a filter
                // leaves two rows and the second is tapped, position is 1 whatever its place in
                // the full list, and getItem(1) returns that filtered item.
                itemClickListener.onSearchableItemClicked(adapter.getItem(position), position);
                getDialog().dismiss();
            }
        });
    }

    @Override
    public boolean onClose() {
        // Returning false lets the SearchView run its own default close behaviour.
        return false;
    }
}
