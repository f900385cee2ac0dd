/*
 * Shows a list of picture urls as ViewPager pages, each an ImageView made on demand and filled by
 * the ImageLoader set from outside. A tap passes the page's position to the listener. setViewUrls
 * replaces the list and goes back to the first page. The loader is read only when a page is
 * created, so set it before setViewUrls or the first pages stay blank; the listener is read at tap
 * time.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Swipeable pictures, one a page, drawn by the image loader; a tap reports the page's position. */
public class Banner extends FrameLayout {

    private final ViewPager pager;
    /**
     * The adapter reads this list, and only setViewUrls changes it, notifying the adapter
     * afterwards.
     */
    private final List<String> urls = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerItemClickListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The position is captured per page, which holds because getItemPosition forces
                // every page to be rebuilt after the urls change.
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // Without a loader the page stays an empty ImageView until it is rebuilt.
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), urls.get(position), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so new
                // urls replace the old pictures and click positions.
                return POSITION_NONE;
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setViewUrls(List<String> list) {
        urls.clear();
        // The urls are copied, so later changes to the caller's list are not seen; a null list
        // throws here.
        urls.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        // The pager returns to page 0; with an empty list there are no pages to show.
        pager.setCurrentItem(0);
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
