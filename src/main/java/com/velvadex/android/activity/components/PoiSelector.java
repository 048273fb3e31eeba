/*
 * Builds a fixed, ordered list of point-of-interest types, inflates a sliding panel with a paged
 * carousel of those types into a host view, and reports which type the carousel is centred on. The
 * list is filled in the constructor, and its order sets each pager position. setupView must run,
 * with a ViewGroup, before toggle or setOnClickListener are used, because it creates the panel,
 * pager and button those methods touch. toggle slides the panel in or out with a translationY
 * animation. getCurrentSelection maps the pager's current index back into the list.
 */
package com.velvadex.android.activity.components;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.dal.poi.PoiType;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class PoiSelector {
    PagerContainer container;
    /**
     * Index order is the page order: pager position n shows and selects the nth entry added in the
     * constructor.
     */
    List<PoiType> images = new ArrayList<PoiType>();

    ViewPager viewPager = null;
    /**
     * The state toggle last asked for, flipped on each call; it is what isVisible returns.
     */
    boolean open = false;
    Activity activity;
    LinearLayout slidingPanel;
    RelativeLayout panelView;
    Button btnPoiMarker;

    public PoiSelector(Activity activity) {
        this.activity = activity;
        // Each entry holds a display name, a code string, an empty string and the drawable used as
        // its page image.
        images.add(new PoiType("Leash Free Park", "M.DGPK", "", R.drawable.poi_dog_park));
        images.add(new PoiType("Dog Waste Bags", "M.POO", "", R.drawable.poi_poop));
        images.add(new PoiType("Dog Friendly Restaurant", "M.DFRS", "", R.drawable.poi_dog_restaurant));
        images.add(new PoiType("Water", "M.WATR", "", R.drawable.poi_water));
        images.add(new PoiType("Restroom", "M.POTY", "", R.drawable.poi_restroom));
        images.add(new PoiType("Public Parking", "M.PRK", "", R.drawable.poi_park));
        images.add(new PoiType("Trail Head", "M.TRLH", "", R.drawable.poi_trail));
        images.add(new PoiType("Public Phone", "M.PHN", "", R.drawable.poi_phone));
        images.add(new PoiType("Medical Care", "M.MED", "", R.drawable.poi_medical));
        images.add(new PoiType("Bike Shop", "M.BKSH", "", R.drawable.poi_bike));
        images.add(new PoiType("Running Shop", "M.RNSH", "", R.drawable.poi_running));
    }

    /**
     * If topView is not a ViewGroup, nothing is inflated and panelView, viewPager and btnPoiMarker
     * all stay null.
     */
    public void setupView(View topView){
        if (topView instanceof ViewGroup) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with attachToRoot false so the layout params come from topView, then added
            // by hand on the next line.
            panelView = (RelativeLayout) inflater.inflate(R.layout.poislide, (ViewGroup) topView, false);
            ((ViewGroup) topView).addView(panelView);

            slidingPanel = (LinearLayout) panelView.findViewById(R.id.panel);
            container = (PagerContainer) slidingPanel.findViewById(R.id.containerView);

            viewPager = container.getViewPager();

            MyPagerAdapter adapter = new MyPagerAdapter();
            viewPager.setAdapter(adapter);
            // Setting the offscreen limit to the page count keeps all eleven pages alive, so
            // instantiateItem inflates each page once instead of again as pages scroll away.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            //A little space between pages
            viewPager.setPageMargin(35);

            //Remove clipping on the pager for its children.
            viewPager.setClipChildren(false);

            // The drop-marker button whose click listener setOnClickListener installs.
            btnPoiMarker = (Button) panelView.findViewById(R.id.btnPoiDropMarker);
        }
    }

    public void toggle(){
        open = !open;

        // A measure spec of 0 is UNSPECIFIED, so the measured height is the panel's natural
        // height, and that is the slide distance.
        panelView.measure(0, 0);
        if (open) {
            // Opening slides from one panel height above its place down to 0; the visibility
            // change applies at once while the translation runs.
            ObjectAnimator.ofFloat(slidingPanel, "translationY", -panelView.getMeasuredHeight(), 0).setDuration(10000).start();
            slidingPanel.setVisibility(View.VISIBLE);
        } else {

            // Closing runs the reverse slide, from 0 up to minus the measured height.
            ObjectAnimator.ofFloat(slidingPanel, "translationY", 0, -panelView.getMeasuredHeight()).setDuration(10000).start();
            slidingPanel.setVisibility(View.GONE);
        }
    }

    public boolean isVisible(){
        return open;
    }

    /**
     * Returns null until setupView has created the pager; otherwise the entry at the pager's
     * index, for example index 3 gives the fourth entry, Water.
     */
    public PoiType getCurrentSelection(){
        PoiType currentSelection = null;
        if(viewPager!=null){
            int position = viewPager.getCurrentItem();
            currentSelection = images.get(position);
        }
        return currentSelection;
    }

    /**
     * Requires setupView to have run on a ViewGroup, because btnPoiMarker is only assigned there.
     */
    public void setOnClickListener(View.OnClickListener listener){
        btnPoiMarker.setOnClickListener(listener);
    }

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the view is attached to the pager container below.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View poiItem = inflater.inflate(R.layout.poi_item, null);

            ImageView poiImage = (ImageView) poiItem.findViewById(R.id.poiImage);
            poiImage.setImageResource(images.get(position).getImageResource());
            TextView poiText = (TextView) poiItem.findViewById(R.id.poiText);
            poiText.setText(images.get(position).getName());

            // Per the PagerAdapter contract the page view is both added to the container and
            // returned as the page key, which isViewFromObject then matches by identity.
            container.addView(poiItem);
            return poiItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // The key returned by instantiateItem is the view itself, so it can be cast and
            // removed directly.
            container.removeView((View) view);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

}
