/*
 * Shows the home-screen image slider as ViewPager pages, one per model in the supplied list. The
 * pager calls getCount for the page total, then instantiateItem builds a page view, loads its
 * image with Glide and adds it to the container. The same view is returned as the page key, so
 * isViewFromObject compares by identity and destroyItem can cast the key back to a View to remove
 * it.
 */
package com.pridevia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pridevia.R;
import com.pridevia.model.HomeSliderViewPagerModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeSliderViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "ViewPagerAdapter";
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Read on every getCount and instantiateItem call, so the page count always follows this
     * list's current size.
     */
    private List<HomeSliderViewPagerModel> images;

    public HomeSliderViewPagerAdapter(Context context, List<HomeSliderViewPagerModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched again on each page build and kept in the field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the page is attached only by addView below.
        View view = layoutInflater.inflate(R.layout.listview_home_slider_view_pager, null);

        LinearLayout parentCard = view.findViewById(R.id.parent_card);
        RoundedImageView imageView = view.findViewById(R.id.imageView);

        final HomeSliderViewPagerModel singleModel = images.get(position);

        String imageUrl = singleModel.getImage();
        imageUrl = imageUrl.replaceAll("\\/", "/");

        // An empty URL skips the Glide request and leaves the image view with whatever the layout
        // gives it.
        if (!imageUrl.equals("")) {

            RequestOptions requestOption = new RequestOptions();

            // The thumbnail request loads the same URL with the same empty options, alongside the
            // main request, and a cross-fade is used when the full image replaces it.
            Glide.with(context)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).load(imageUrl).apply(requestOption))
                    .apply(requestOption)

                    .into(imageView);
        }
        Log.d(TAG, "log_home_slider" + singleModel.getType() + " " + singleModel.getReference_id() + " " +
                singleModel.getImage() + " " + singleModel.getImage());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!singleModel.getType().equals("category1")) {
                    singleModel.getType().equals("url");
                }
            }
        });
        // Index 0 puts the new page first among the container's children; the pager places pages
        // itself.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
