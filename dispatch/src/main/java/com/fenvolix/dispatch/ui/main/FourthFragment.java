package com.fenvolix.dispatch.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ChatMsgAdapter;
import com.fenvolix.dispatch.bean.ChatMsgBean;
import com.fenvolix.dispatch.bean.MsgCountBean;
import com.fenvolix.dispatch.db.DBManager;
import com.fenvolix.dispatch.db.UserDao;
import com.fenvolix.dispatch.db.UserInfo;
import com.fenvolix.dispatch.event.NewMsgEvent;
import com.fenvolix.dispatch.ui.forth.HuoDongMsgActivity;
import com.fenvolix.dispatch.ui.forth.PingLunMsgActivity;
import com.fenvolix.dispatch.ui.forth.SystemMsgActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MsgNumberUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 首页第四个页面
 */

public class FourthFragment extends BaseListFragment<ChatMsgBean, ChatMsgAdapter> {

    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_msg_activity)
    TextView tvMsgActivity;
    @BindView(R.id.tv_msg_system)
    TextView tvMsgSystem;
    @BindView(R.id.iv_left)
    View tvLeft;

    private List<ChatMsgBean> msgBeanList;

    @Override
    protected int getViewId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_conversion_layout;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ChatMsgBean>>> getApi(int page) {

        msgBeanList.clear();
        loadConversationList();
        adapter.notifyDataChanged(msgBeanList);
        refreshLayout.finishRefreshing();
        return null;

    }

    protected List<ChatMsgBean> loadConversationList() {
        Map<String, EMConversation> conversationMap= EMClient.getInstance().chatManager().getAllConversations();
        synchronized (conversationMap){
            for(Map.Entry<String, EMConversation> entry: conversationMap.entrySet()) {
                if (entry.getValue().getLastMessage() == null) {
                    continue;
                }
                ChatMsgBean msgBean = new ChatMsgBean(entry.getKey(), entry.getValue());
                getHeaderAndName(msgBean);
                msgBeanList.add(msgBean);
            }
        }
        try {
            sortConversationByLastChatTime(msgBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgBeanList;
    }

    private void sortConversationByLastChatTime(List<ChatMsgBean> conversationList) {
        Collections.sort(conversationList, new Comparator<ChatMsgBean>() {
            @Override
            public int compare(final ChatMsgBean con1, final ChatMsgBean con2) {

                if (con1.getConversation().getLastMessage().getMsgTime() == con2.getConversation().getLastMessage().getMsgTime()) {
                    return 0;
                } else if (con1.getConversation().getLastMessage().getMsgTime() > con2.getConversation().getLastMessage().getMsgTime()) {
                    return -1;
                } else {
                    return 1;
                }
            }

        });
    }

    final UserDao userDao = DBManager.getInstance().getUserDao();

    private void getHeaderAndName(ChatMsgBean msgBean) {
        String name = "";
        String header = "";
        UserInfo userInfo = userDao.getUserInfoById(msgBean.getConversionKey());
        LogUtil.d(TAG,"userDao" + userInfo);

        if (userInfo == null) {
            EMMessage message = msgBean.getConversation().getLastMessage();
            try {
                header = message.getStringAttribute("avatar");
                name = message.getStringAttribute("userName");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            name = userInfo.userName;
            header = userInfo.header;
        }
        msgBean.setName(name);
        msgBean.setHeaderImg(header);
    }

    @OnClick({R.id.ll_system, R.id.ll_activity, R.id.ll_msg})
    public void msgs(View view) {
        switch (view.getId()) {
            case R.id.ll_system: {
                SystemMsgActivity.startMe(context);
                break;
            }
            case R.id.ll_activity: {
                HuoDongMsgActivity.startMe(context);
                break;
            }
            case R.id.ll_msg: {
                PingLunMsgActivity.startMe(context);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void init(View view) {

        RxBusUtil.register(this);

        msgBeanList = new ArrayList<>();
        super.init(view);

        if (getArguments() != null) {
            tvLeft.setVisibility(View.VISIBLE);
        }
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void finishLoadData() {
        super.finishLoadData();
        if (context instanceof MainActivity) {
            ((MainActivity) context).setMsgFlag();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        refreshUi(null);
        ApiUtil.getApi().getUserNotLookMessageCount()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MsgCountBean>(context, false) {
                    @Override
                    public void receiveResult(MsgCountBean msgCountBean) {

                        MsgNumberUtil.setCount(tvMsgNum, String.valueOf(msgCountBean.getTopicCount()));
                        MsgNumberUtil.setCount(tvMsgActivity, String.valueOf(msgCountBean.getActivityCount()));
                        MsgNumberUtil.setCount(tvMsgSystem, String.valueOf(msgCountBean.getSysCount()));

                    }
                });

    }

    @Subscribe
    public void refreshUi(NewMsgEvent event) {

        refreshList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBusUtil.unRegister(this);
    }

}
