/*
 * Shows the user's bottle balances, read from the login JSON kept in shared preferences rather
 * than fetched from the network. onCreate parses the "user-login" string and builds one
 * ReverseLogisticsDetails per element of its "bottles" array. It adds each to the list that backs
 * ReverseLogisticsAdapter, then either refreshes the list or shows the no-data view. The toolbar's
 * up button closes the screen, and pause and resume are passed on to Adjust.
 */
package com.app.ReverseLogistics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.app.library.HostUrl;
import com.ixbetec.akshayakalpa.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReverseLogisticsActivity extends AppCompatActivity {
    SharedPreferences preferences;
    ReverseLogisticsAdapter adapter;
    /**
     * The same list object is handed to the adapter, so adding to it and then calling
     * notifyDataSetChanged is enough to show new rows.
     */
    ArrayList<ReverseLogisticsDetails> detailsList;
    ListView listView;
    TextView noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reverse_logistics);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        try {
            preferences = getSharedPreferences(HostUrl.prefName, MODE_PRIVATE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        listView = (ListView) findViewById(R.id.reverse_logistic_lv);
        detailsList = new ArrayList<>();
        adapter = new ReverseLogisticsAdapter(ReverseLogisticsActivity.this, R.layout.list_item_reverselogistics, detailsList);
        listView.setAdapter(adapter);
        noDataView = (TextView) findViewById(R.id.no_data);


        try {

            // If reading preferences failed above, preferences is null and this throws. The catch
            // below then shows the no-data view.
            String userDetail = preferences.getString("user-login", "");
            // A login string that is missing or not valid JSON throws here, so the catch below
            // shows the no-data view.
            JSONObject jsonObject = new JSONObject(userDetail);
            // Both keys must be present; a missing one aborts loading.
            jsonObject.getString("customer_id");
            jsonObject.getString("auth_key");

            // A missing "bottles" key also aborts loading; the catch below shows the no-data view. An
            // empty array reaches the size check and shows it.
            JSONArray jArray = jsonObject.getJSONArray("bottles");
            System.out.println("Bottole Array  " + jArray.toString());

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject bObject = jArray.getJSONObject(i);
                final ReverseLogisticsDetails details = new ReverseLogisticsDetails();
                // Every field is read with getString, which throws when its key is absent; values
                // are kept as strings, with no number parsing.
                details.setProduct_package_id(bObject.getString("product_package_id"));
                details.setBrand_name(bObject.getString("brand_name"));
                details.setProduct_name(bObject.getString("product_name"));
                details.setProduct_package_name(bObject.getString("product_package_name"));
                details.setTotal_debits(bObject.getString("total_debits"));
                details.setTotal_credits(bObject.getString("total_credits"));
                details.setBalance(bObject.getString("balance"));
                details.setProduct_package_image(bObject.getString("product_package_image"));

               // onCreate already runs on the UI thread, so runOnUiThread runs this add at once.
               // Each row is therefore in the list before the size check below.
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       detailsList.add(details);
                   }
               });
            }

            // One bad field in any bottle stops the loop at that row; the catch below shows the rows read so far.
            if (detailsList.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Same decision as the normal path, so a failure part way still shows whatever rows
            // were added before it.
            if (detailsList.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            int index = item.getItemId();
            // Up finishes the activity; the call still falls through to super, and its result is
            // returned.
            if (index == android.R.id.home) {
                finish();
            }
            return super.onOptionsItemSelected(item);
        }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with Adjust.onResume below, so the SDK sees when this screen leaves and regains
        // the foreground.
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }
}
