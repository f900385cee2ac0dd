/*
 * Shows a dialog that pages through a list of pop-up images, one ViewPager page per list entry,
 * each image loaded from its URL. The constructor sets the layout, binds the arrow and close
 * buttons, then builds the adapter, which inflates each page only when the pager asks for that
 * position. A tap on an image picks an action from that entry's type and always closes the dialog.
 * The arrow buttons move the pager one page within the list's bounds, and the close button
 * dismisses the dialog.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.IndexPopBean;
import com.fenvolix.dispatch.ui.first.RushGoodsActivity;
import com.fenvolix.dispatch.ui.first.WelfareActivity;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.List;

/**
 * Pager of pop-up images. Tapping an image acts on its popUpType and then dismisses.
 */
public class IndexPopDialog extends Dialog {

    private ViewPager viewPager;
    /**
     * Held as passed in and read on each adapter call and each right-arrow tap, so its size sets
     * both the page count and the right bound.
     */
    private List<IndexPopBean> popBeans;
    private Context context;

    public IndexPopDialog(@NonNull Context context, List<IndexPopBean> popBeans) {
        super(context, R.style.ActionSheetDialogStyle);
        this.popBeans = popBeans;
        // popBeans and context are assigned before init, since the adapter and click handlers
        // built there read both.
        this.context = context;

        setContentView(R.layout.dialog_index_pop);
        // Binds the arrow and close clicks; setContentView must come first so the views exist.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The inflater is captured by the anonymous adapter and reused for every page it creates.
        LayoutInflater inflater = LayoutInflater.from(context);
        viewPager = findViewById(R.id.vp);
        viewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Passing false leaves the page unattached, so the addView call below adds it to
                // the container exactly once.
                View view = inflater.inflate(R.layout.item_index_pop, container, false);
                ImageView iv_face = view.findViewById(R.id.iv_face);
                // Captured per page, so a tap acts on the entry shown on that page, not on
                // whatever the pager's current item is.
                IndexPopBean popBean = popBeans.get(position);
                GlideUtil.showWithUrl(popBean.getPopUpImage(), iv_face);
                iv_face.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.d("instantiateItem:" + popBean.getPopUpType());
                        // Type "1" starts the coupon request and opens RushGoodsActivity without
                        // waiting for it. Type "2" opens WelfareActivity, and other types just
                        // dismiss.
                        if ("1".equals(popBean.getPopUpType())) {
                            LogUtil.d("instantiateItem:1111111111");
                            getNewQuan();
                            RushGoodsActivity.startMe(context);
                        } else if ("2".equals(popBean.getPopUpType())) {
                            LogUtil.d("instantiateItem:22222222");
                            WelfareActivity.startMe(context);
                        }
                        // Runs for every type, including unrecognised ones, after any activity has
                        // been started.
                        dismiss();
                    }
                });
                // The returned view must be the one added to the container, because
                // isViewFromObject compares by identity.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added and returned for this position.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // An empty list gives zero pages, so nothing can be tapped.
                return popBeans.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    /**
     * Called only from a tap on a type "1" image, right before RushGoodsActivity opens.
     */
    private void getNewQuan() {
        // The result is ignored; subscribe is what starts the request.
        ApiUtil.getApi().addScekillCoupon()
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void receiveResult(Object result) {

                    }
                });
    }

    /**
     * ButterKnife.bind in the constructor wires these three ids to this method.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_close})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Left stops at 0 and right stops before popBeans.size(). For example, with size 3
                // and item 2 showing, right does nothing.
                int leftPosi = viewPager.getCurrentItem() - 1;
                if (leftPosi < 0) {
                    return;
                }
                viewPager.setCurrentItem(leftPosi);
                break;
            case R.id.iv_right:
                int rightPosi = viewPager.getCurrentItem() + 1;
                if (rightPosi == popBeans.size()) {
                    return;
                }
                viewPager.setCurrentItem(rightPosi);
                break;
            case R.id.iv_close:
                // Closes the dialog without starting any activity or request.
                dismiss();
                break;
        }
    }
}
