/*
 * Pages banner images in a ViewPager from a list of slider entries. instantiateItem inflates a
 * page, starts the image load, attaches the page to the container and returns the page view as its
 * key. isViewFromObject and destroyItem rely on that key. A tap on a banner sends an event to four
 * analytics services and then opens either an in-app category or brand screen or a web view,
 * chosen from the slider's banner URL and navigation type. Page state is neither saved nor
 * restored.
 */
package com.app.category;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.SplashActivity;
import com.ixbetec.akshayakalpa.autoPlayVideo.WebViewActivity;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;

import org.json.JSONObject;

public class SlidingImageAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    ArrayList<SliderDetails> sliders;
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions;


    public SlidingImageAdapter(Context context,ArrayList<Integer> imagelist, ArrayList<SliderDetails> sliderDetails) {
        this.context = context;
        this.sliders = sliderDetails;
        inflater = LayoutInflater.from(context);

        // These BitmapFactory options are handed to the loader through decodingOptions below, so
        // every banner decode uses them.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize=3;
        options.inScaled=true;

        this.displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .decodingOptions(options)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        this.imageLoader = ImageLoader.getInstance();



    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so the match is the view against its own key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // position ranges over the same list that getCount measures.
        final SliderDetails sliderDetails = sliders.get(position);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageViewAware aware = new ImageViewAware(imageView,false);
        imageLoader.displayImage(sliderDetails.getImage_url(), aware,displayOptions);


        // Each analytics call sits in its own try block, so a failure in one service does not stop
        // the others or the navigation that follows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends the banner's object id, display name and navigation type as callback
                    // parameters; any exception here is ignored without logging.
                    AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                    adjustEvent.addCallbackParameter("category_id",sliderDetails.getNavigation_object_id());
                    adjustEvent.addCallbackParameter("category_name",sliderDetails.getDisplay_category_name());
                    adjustEvent.addCallbackParameter("navigation_type",sliderDetails.getNavigation_type());
                    Adjust.trackEvent(adjustEvent);
                } catch (Exception e) {}

                //Firebase Analytics
                try {
                    Bundle bundle = new Bundle();
                    // Logs a Banners_Click event whose bundle keys match the Adjust parameters.
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    bundle.putString("category_id", sliderDetails.getNavigation_object_id());
                    bundle.putString("category_name", sliderDetails.getDisplay_category_name());
                    bundle.putString("navigation_type", sliderDetails.getNavigation_type());
                    mFirebaseAnalytics.logEvent("Banners_Click", bundle);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // Only the banner id is attached to this event.
                    Properties eventProperties = new Properties();
                    eventProperties.addAttribute("banner_id", sliderDetails.getNavigation_object_id());
                    MoEHelper.getInstance(context).trackEvent("banner_clicked",eventProperties);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                //Mixpanel Analytics
                try {
                    // The token comes from SplashActivity; the event carries the banner id and
                    // navigation type.
                    MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, SplashActivity.MIXPANEL_TOKEN, false);
                    JSONObject props = new JSONObject();
                    props.put("banner_id", sliderDetails.getNavigation_object_id());
                    props.put("type", sliderDetails.getNavigation_type());
                    mixpanel.track("Banner Creative", props);
                }
                catch (Exception e){
                    e.printStackTrace();
                }


                System.out.println("Banner Url >>>>>>   "+sliderDetails.getBanner_url());

                // A null or empty banner URL, or the text "null" in any case, means in-app
                // navigation; any other value is opened in WebViewActivity as the "url" extra.
                if (sliderDetails.getBanner_url()==null||sliderDetails.getBanner_url().isEmpty()||sliderDetails.getBanner_url().equalsIgnoreCase("null")){
                    // The comparison is exact and case-sensitive, so only "Category" opens the
                    // category view. Any other type, for example "Brand", opens the same activity
                    // with view_type "brand", screen_product set to true and the object id passed
                    // a second time as navigation_object_id.
                    if (sliderDetails.getNavigation_type().equals("Category")){
                        System.out.println("On Category");
                        Intent intent = new Intent(context, CategoriesActivity.class);
                        intent.putExtra("category_id", sliderDetails.getNavigation_object_id());
                        intent.putExtra("category_name", sliderDetails.getDisplay_category_name());
                        intent.putExtra("view_type", "Category");
                        context.startActivity(intent);
                    }
                    else {
                        System.out.println("else  On Category");
                        Intent intent = new Intent(context, CategoriesActivity.class);
                        intent.putExtra("category_id", sliderDetails.getNavigation_object_id());
                        intent.putExtra("category_name", sliderDetails.getDisplay_category_name());
                        intent.putExtra("navigation_object_id", sliderDetails.getNavigation_object_id());
                        intent.putExtra("screen_product",true);
                        intent.putExtra("view_type", "brand");
                        context.startActivity(intent);
                    }
                }
                else {
                    // screen "Banner" tells WebViewActivity where the request came from, alongside
                    // the URL to load.
                    Intent intent=new Intent(context, WebViewActivity.class);
                    intent.putExtra("screen","Banner");
                    intent.putExtra("url",sliderDetails.getBanner_url());
                    context.startActivity(intent);
                }

            }
        });

        // Index 0 places the new page first among the container's children; destroyItem later
        // removes it by reference.
        container.addView(imageLayout, 0);

        // The returned view is the key that isViewFromObject compares and destroyItem receives.
        return imageLayout;
    }

    /**
     * Nothing is restored, so after the pager's state is recreated its pages are rebuilt from
     * sliders.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the ViewPager no adapter state to save.
        return null;
    }
}
