/*
 * Holds its own copy of the URL list, which a fixed adapter reads for the page count and the page
 * contents. Each page is a new ImageView built on demand. The image loader is read when a page is
 * built, and the tap listener only when a page is tapped.
 */
package com.fenvolix.vegetableuser.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable pictures: the ImageLoader fills each page from its URL, a tap reports the page's
 * position.
 */
public class Banner extends ViewPager {
    private final List<String> urls = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerItemClickListener onBannerItemClickListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Without a loader the page stays blank until a later setViewUrls rebuilds it.
                if (imageLoader != null) {
                    imageLoader.displayImage(container.getContext(), urls.get(position), imageView);
                }
                // The listener field is read at tap time, so a listener set after the pages exist
                // still applies.
                imageView.setOnClickListener(v -> {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new
                // URLs replace the old images even at unchanged positions.
                return POSITION_NONE;
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    public void setViewUrls(ArrayList<String> viewUrls) {
        // Copies the entries, so later changes to the caller's list don't show until this is
        // called again; viewUrls must not be null.
        urls.clear();
        urls.addAll(viewUrls);
        getAdapter().notifyDataSetChanged();
    }

    public interface ImageLoader {
        void displayImage(Context context, String url, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
