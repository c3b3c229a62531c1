/*
 * Turns a JSON array of products, passed in the fragment arguments, into SubProductDetails items
 * and shows them in a ListView. newInstance stores the array and a category name in a Bundle.
 * onCreate copies both into static fields, builds the adapter and calls AddData, which parses each
 * product and appends it to the list and the adapter before any view exists. AddData also reads
 * the shared subscription and cart lists on ProductTabsDefault to restore subscription state and
 * cart quantities by package id. onCreateView attaches the already filled adapter, and
 * updateValues, the NotifyDataAdapter callback, scrolls the list to a given row.
 */
package com.app.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.app.library.HostUrl;
import com.ixbetec.akshayakalpa.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductsFragment extends Fragment implements NotifyDataAdapter {
    /**
     * Set only in onCreateView; updateValues dereferences it outside its try, so that callback
     * must not run before a view has been created.
     */
    ListView listView;
    /**
     * Holds every product AddData parsed, in array order; the same list is also handed to the
     * adapter's constructor.
     */
    ArrayList<SubProductDetails> subProducts;
    SubProductAdapter adapter = null;
    /**
     * Static, so these values are shared by every instance of this fragment and overwritten by
     * each onCreate; AddData reads categoryName from here rather than from the arguments.
     */
    static String productsJson = "";
    static String categoryName = "";

    /**
     * The products JSON is stored under key "check".
     */
    public static ProductsFragment newInstance(String check, String products, int type, String name) {
        // Only products and name go into the Bundle; the arguments survive recreation, which is
        // what lets onCreate rebuild the list without any saved state.
        ProductsFragment fragment = new ProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("check", products);
        bundle.putString("category_name", name);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            getActivity().getSharedPreferences(HostUrl.prefName,
                    Activity.MODE_PRIVATE);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        productsJson = getArguments().getString("check");
        categoryName = getArguments().getString("category_name");
        subProducts = new ArrayList<>();
        // The adapter is built before AddData runs because AddData adds each parsed item to it as
        // well as to subProducts.
        adapter = new SubProductAdapter(getActivity(),
                this, R.layout.item_product_main, subProducts);
        AddData(productsJson);
    }

    /**
     * Parses the products array and appends one SubProductDetails per element. An invalid array
     * string is caught by the outer try and adds nothing. A failure inside one element, such as a
     * missing required key like brand_name or vendor_product_price_id, drops only that element,
     * and parsing goes on with the next.
     */
    public void AddData(String products) {

        try {
            JSONArray productArray = new JSONArray(products);


            for (int k = 0; k < productArray.length(); k++) {
                try {

                    JSONObject product = productArray.getJSONObject(k);

                    System.out.println("DCTrailsobject////"+product);
                    String brand_name_str = product.getString("brand_name");
                    String product_price_str = product.getString("product_price");
                    String product_id_str = product.getString("product_id");
                    String product_name_str = product.getString("product_name");

                    String product_description_str = product.getString("product_description");
                    String product_image_str = product.getString("product_image");
                    String product_package_id_str = product.getString("product_package_id");
                    String product_package_name_str = product.getString("product_package_name");
                    String product_package_mrp_str = product.getString("product_package_mrp");
                    String product_thumbs_str = product.getString("product_thumbs");
                    String prepaid_charge_str = product.getString("prepaid_charge");
                    String postpaid_charge_str = product.getString("postpaid_charge");
                    String vendor_id_str = product.getString("vendor_id");
                    String vendor_name_str = product.getString("vendor_name");
                    String product_type_str = product.getString("product_type");
                    // Both default to empty strings; when to_be_consumed_in is present, quantity
                    // is required too, and its absence drops the element.
                    String to_be_consumed_str = "";
                    String quantity_str = "";
                    if (product.has("to_be_consumed_in")) {
                        to_be_consumed_str = product.getString("to_be_consumed_in");
                        quantity_str = product.getString("quantity");

                    }
                    // Products without in_stock are treated as in stock, with the value "1".
                    String in_stock_str = "1";
                    if (product.has("in_stock"))
                        in_stock_str = product.getString("in_stock");
                    String vendor_product_price_id_str = product.getString("vendor_product_price_id");
                    double samplePrice = 0.0d;
                    Boolean requested_status = false;
                    String product_package_id_str_sample = "";
                    String type = "product";
                    // isNull is true both for a missing key and for a JSON null, so type stays
                    // "product" in those cases.
                    if (!product.isNull("sample")) {
                        // Only a ClassCastException is caught here; a JSONException, such as a
                        // sample object lacking product_price or requested_status, falls through
                        // to the per-element catch and drops the whole product.
                        try {
                            // an array means no sample is offered for this product
                            if (!(product.get("sample") instanceof JSONArray)) {
                                type = "sample";
                                JSONObject sampleObject = product.getJSONObject("sample");
                                product_package_id_str_sample = sampleObject.getString("product_package_id");

                                samplePrice = sampleObject.getDouble("product_price");
                                requested_status = sampleObject.getBoolean("requested_status");
                            }


                        } catch (ClassCastException e) {
                            requested_status = false;

                            e.printStackTrace();

                        }

                    }
                    SubProductDetails subproductdetails = new SubProductDetails();

                    // The raw price and MRP are stored here, before the prepaid charge is added
                    // further down; setProductPrice and setProductPackageMrp later receive the
                    // summed values.
                    subproductdetails.setProductPriceNew(product_price_str);
                    subproductdetails.setVendor_id(vendor_id_str);
                    // hub_display_name, when present, takes the place of vendor_name as the shown
                    // vendor.
                    if (product.has("hub_display_name"))
                        subproductdetails.setVendor_name(product.getString("hub_display_name"));
                    else
                        subproductdetails.setVendor_name(vendor_name_str);
                    subproductdetails.setVendor_product_price_id(vendor_product_price_id_str);
                    subproductdetails.setProductPackageMrpNew(product_package_mrp_str);
                    subproductdetails.setProduct_type(type);
                    subproductdetails.setRequested_status(requested_status);
                    subproductdetails.setProductConsumedType(product_type_str);
                    subproductdetails.setProduct_package_id(product_package_id_str);
                    subproductdetails.setTo_be_consumed(to_be_consumed_str);
                    subproductdetails.setCategoryName(categoryName);
                    subproductdetails.setQauntity(quantity_str);
                   // Only an object value is kept, as its JSON text; a missing key or any other
                   // value type stores the literal string "null".
                   if (product.has("subscription_setting"))
                   {
                       if (product.get("subscription_setting") instanceof JSONObject)
                            subproductdetails.setSubscriptionSetting(""+product.getJSONObject("subscription_setting"));
                       else
                           subproductdetails.setSubscriptionSetting("null");

                   }else
                   {
                       subproductdetails.setSubscriptionSetting("null");

                   }

                    try {
                        subproductdetails.setProduct_price_sample(samplePrice);
                        subproductdetails.setProduct_attributes(product.getJSONArray("product_attributes").toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // displayed prices include the prepaid charge
                    try {
                        // Worked example: product_price "40" and prepaid_charge "5" give "45.0",
                        // since a double concatenated with "" prints with a decimal. If
                        // prepaid_charge is not numeric, both strings stay raw; if only the MRP
                        // fails to parse, the price is already summed while the MRP stays raw.
                        product_price_str = Double.parseDouble(product_price_str) +
                                Double.parseDouble(prepaid_charge_str) + "";
                        product_package_mrp_str = Double.parseDouble(product_package_mrp_str) +
                                Double.parseDouble(prepaid_charge_str) + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    subproductdetails.setProductName(product_name_str);
                    subproductdetails.setIn_stock(in_stock_str);
                    subproductdetails.setBrand_name(brand_name_str);
                    subproductdetails.setProductDescription(product_description_str);
                    subproductdetails.setProductId(product_id_str);
                    subproductdetails.setProductImage(product_image_str);
                    subproductdetails.setProductPackageId(product_package_id_str);
                    subproductdetails.setProductPackageName(product_package_name_str);
                    subproductdetails.setProductPrice(product_price_str);
                    subproductdetails.setProductThumbs(product_thumbs_str);
                    subproductdetails.setProductSingleJson(product.toString());
                    subproductdetails.setProductPackageMrp(product_package_mrp_str);
                    subproductdetails.setPrepaid_charge(prepaid_charge_str);
                    subproductdetails.setPostpaid_charge(postpaid_charge_str);
                    subproductdetails.setSubscriptionCheckBox(false);
                    subproductdetails.setSubscriptionLayoutVisiblity(false);
                    subproductdetails.setProduct_package_id_sample(product_package_id_str_sample);

                    // Unlike the earlier guarded read, this getJSONArray is outside an inner try,
                    // so a product without product_attributes is dropped by the per-element catch.
                    JSONArray attribute_Array = product.getJSONArray("product_attributes");
                    try {
                        // Only the first attribute entry is read; an empty array or a missing
                        // attributes_heads_value is caught, and the product is kept without detail
                        // data.
                        JSONArray attributeHeads = attribute_Array.getJSONObject(0).getJSONArray("attributes_heads_value");

                        for (int i = 0; i < attributeHeads.length(); i++) {
                            try {
                                String attribute_name_str = attributeHeads.getJSONObject(i).getString("attribute_name");

                                // Called once per head, in array order; a head missing
                                // attribute_name is skipped on its own.
                                subproductdetails.setProductDetailData(attribute_name_str);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The default delivery date is tomorrow, in dd/MM/yyyy; Calendar.add rolls
                    // month and year over as needed. A saved cart entry below may replace it.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    c.add(Calendar.DATE, 1);
                    Date tomorrow = c.getTime();
                    subproductdetails.setDate(dateFormat.format(tomorrow));
                    // A subscription needs both the product id and the package id to be listed.
                    // The start date is taken from the date list at the package id's index, so
                    // those lists run in parallel.
                    if (ProductTabsDefault.getPoductIDSubscription.contains(product_id_str)) {
                        if (ProductTabsDefault.getProductPackageIdSubscription.contains(product_package_id_str)) {
                            subproductdetails.setSubscription(true);
                            subproductdetails.setStart_date(ProductTabsDefault.getProductDateSubscription
                                    .get(ProductTabsDefault.getProductPackageIdSubscription.indexOf(product_package_id_str)));

                        }
                    }
                    // Quantity and the saved JSON are both looked up by the package id's index, so
                    // the cart lists must stay aligned by index.
                    if (ProductTabsDefault.getCartProductId.contains(product_id_str)
                            && ProductTabsDefault.getCartProductPackageId.contains(product_package_id_str)) {
                        // The product id and package id checks are independent, and the index
                        // comes from the package id alone, taking its first match.
                        subproductdetails
                                .setProductQuantityCart(ProductTabsDefault.getCartProductQuantity
                                        .get(ProductTabsDefault.getCartProductPackageId.indexOf(product_package_id_str)));
                        String single_json = ProductTabsDefault.getSingleJSONSubscription
                                .get(ProductTabsDefault.getCartProductPackageId.indexOf(product_package_id_str));
                        try {
                            // All keys are read before any setter runs, so a missing key leaves
                            // every subscription field unset while the cart quantity above is
                            // already stored. The saved date, when present, overrides tomorrow.
                            JSONObject js = new JSONObject(single_json);
                            String sDay = js.getString("sDay");
                            String mDay = js.getString("mDay");
                            String tDay = js.getString("tDay");
                            String wDay = js.getString("wDay");
                            String thDay = js.getString("thDay");
                            String fDay = js.getString("fDay");
                            String satDay = js.getString("satDay");
                            String dateSub = js.getString("date");
                            Boolean subscription = js.getBoolean("subscription");
                            String qty_str = js.getString("alternate_quantity");
                            subproductdetails.setSunBcription(subscription);
                            subproductdetails.setsDayCount(sDay);
                            subproductdetails.setmDayCount(mDay);
                            subproductdetails.settDayCount(tDay);
                            subproductdetails.setwDayCount(wDay);
                            subproductdetails.setThDayCount(thDay);
                            subproductdetails.setfDayCount(fDay);
                            subproductdetails.setSatDayCount(satDay);
                            subproductdetails.setAlternateQuantity(qty_str);
                            subproductdetails.setDate(dateSub);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Products not found in the cart show a quantity of "0".
                        subproductdetails.setProductQuantityCart("0");
                    }

                    subProducts.add(subproductdetails);
                    adapter.add(subproductdetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter was filled in onCreate, so a recreated view reattaches the same adapter and
        // its items without parsing again.
        View view = inflater.inflate(R.layout.product_view, container, false);
        listView = view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved; the list is rebuilt from the arguments when the fragment is
        // created again.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateValues(final String position) {
        // position is a string index; after a 100 ms delay, the list scrolls that row to the top
        // over 500 ms. A non-numeric position throws NumberFormatException, which is caught and
        // printed, leaving the list where it is.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try
                {
                    listView.smoothScrollToPositionFromTop(Integer.valueOf(position),0,500);


                }catch (Exception e)
                {e.printStackTrace();}

            }
        },100);

    }
}
