/*
 * Shows the signed-in user's profile page. init puts a settings icon on the title bar and loads
 * the profile, and onResume reloads it while the fragment is visible. getIdentity requests user
 * data for the stored user id and writes the avatar, user name, store name and phone into the
 * bound views, which MineFragment_ViewBinding fills. clickEvent sends taps on the menu rows to
 * other screens, opening MyOrderActivity on a chosen page index for the order rows.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseFragment;
import com.fenvolix.vegetableuser.bean.UserLoginBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.first.MessageActivity;
import com.fenvolix.vegetableuser.ui.three.MyListingActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class MineFragment extends BaseFragment {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(View view) {
        ttb.setRightIcon(R.drawable.ic_setting_white);
        // The settings icon belongs to the title bar widget and is not in the @OnClick id list, so
        // its listener is attached here and opens SettingCenterActivity.
        ttb.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingCenterActivity.startMe(context);
            }
        });
        getIdentity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume while isVisible is true, so changes made on
        // screens opened from here appear on return; when isVisible is false no request is sent.
        if (isVisible) {
            getIdentity();
        }
    }

    /**
     * The int passed to MyOrderActivity.startMe is the ViewPager page that screen selects:
     * ll_unpaid passes 1, ll_unsend 2, ll_unreceive 3 and ll_refund 4, and 4 lands on the fifth
     * page, MyOrderAfterSalesFragment; an id not listed falls to default and does nothing.
     */
    @OnClick({R.id.ll_address_management, R.id.ll_my_evaluation, R.id.ll_my_listing, R.id.ll_my_news,
            R.id.ll_refund, R.id.ll_store_information, R.id.ll_unpaid, R.id.ll_unreceive, R.id.ll_unsend})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_address_management:
                AddressManagementActivity.startMe(context);
                break;
            case R.id.ll_my_evaluation:
                MyEvaluationActivity.startMe(context);
                break;
            case R.id.ll_my_listing:
                MyListingActivity.startMe(context);
                break;
            case R.id.ll_my_news:
                MessageActivity.startMe(context);
                break;
            case R.id.ll_refund:
                MyOrderActivity.startMe(context, 4);
                break;
            case R.id.ll_store_information:
                StoreInformationActivity.startMe(context);
                break;
            case R.id.ll_unpaid:
                MyOrderActivity.startMe(context, 1);
                break;
            case R.id.ll_unreceive:
                MyOrderActivity.startMe(context, 3);
                break;
            case R.id.ll_unsend:
                MyOrderActivity.startMe(context, 2);
                break;
            default:
                break;
        }
    }

    public void getIdentity() {
        // The user id is read from SpUtil on each call, so a change of signed-in user shows up on
        // the next load; the stream is composed with lifeSubject and the views are written only
        // inside receiveResult.
        String userId = SpUtil.getUserId();
        ApiUtil.getApi().userData(userId)
                .compose(RxUtil.<UserLoginBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<UserLoginBean>(context, false) {
                    @Override
                    public void receiveResult(UserLoginBean bean) {
                        GlideUtil.showCircleImg(bean.getHeadimg(), ivAvatar);
                        String userName = bean.getUserName();//用户名
                        String storeName = bean.getStoreName();//店铺名
                        String phone = bean.getPhone();
                        tvName.setText(userName);
                        tvStoreName.setText(storeName);
                        tvPhone.setText(phone);
                    }
                });
    }
}
