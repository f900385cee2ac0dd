/*
 * Shows a post in a header above its list of comments. The post arrives through setDetailBean and
 * may come after the header view has been created, so the header holder is kept and rebound when
 * the data arrives. The like and follow callbacks also update that same holder in place. Header
 * taps go through OnChildClick to the like, follow, share, author profile, topic page and
 * delete-post paths. Each of these network calls goes through ApiUtil and applies its result on
 * the main thread. Comment rows show a delete icon only on the signed-in user's own comments and
 * report a successful deletion through OnDeleteListener.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
import com.fenvolix.common.base.BaseHeaderAdapter;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.bean.CircleDetailBean;
import com.fenvolix.dispatch.bean.CommentBean;
import com.fenvolix.dispatch.event.CircleEvent;
import com.fenvolix.dispatch.ui.second.TaActivity;
import com.fenvolix.dispatch.ui.second.TopicDetailActivity;
import com.fenvolix.dispatch.ui.second.WatchVideoActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.DeleteDialog;
import com.fenvolix.dispatch.widget.PeopleTypeImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseHeaderAdapter<CommentBean> implements ViewHolder.ViewClickListener, DeleteDialog.DeleteListener {

    /**
     * One instance is reused on every header bind to parse the post's image and video JSON.
     */
    private final Gson gson = new Gson();
    /**
     * The post shown in the header. It stays null until setDetailBean, and while it is null the
     * header bind only records its holder.
     */
    private CircleDetailBean detailBean;
    /**
     * Recorded by onBindHeaderViewHolder when that bind runs before the post is set.
     * setDetailBean, clickGood and attend all read it.
     */
    private ViewHolder headerViewHolder;

    /**
     * Header mode. "2" hides the follow button. "3" switches to the block that holds the delete
     * button and tv_date1. Any other value, including null, uses the default block with tv_date.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Rebinds the header straight away with the stored holder, so a post that arrives after the
     * list was laid out still appears.
     */
    public void setDetailBean(CircleDetailBean detailBean) {
        this.detailBean = detailBean;
        onBindHeaderViewHolder(headerViewHolder, 0);
    }

    public CommentAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Bold title in #f95858, then a space, then the content in #333333. Both strings are
     * HTML-encoded before they go into the HTML.
     */
    private CharSequence getTopicFormat(String title, String content) {
        // String.valueOf turns a null title or content into the text "null", so the encoder never
        // receives null. Encoding keeps characters such as < and & in user text from being read as
        // markup by Html.fromHtml.
        return Html.fromHtml(String.format("<font color='#f95858'><b>%s</b></font> <font color='#333333'>%s</font>", TextUtils.htmlEncode(String.valueOf(title)), TextUtils.htmlEncode(String.valueOf(content))));
    }

    @Override
    protected void onBindHeaderViewHolder(ViewHolder viewHolder, int position) {
        // With no post there is nothing to draw. The holder is kept so that setDetailBean can
        // finish this bind later.
        if (detailBean == null) {
            this.headerViewHolder = viewHolder;
            return;
        }
        PeopleTypeImage rlHeader = viewHolder.getView(R.id.rl_header);
        rlHeader.setHeaderType(detailBean.getUserHeadImage(), detailBean.getAuthenticationList());
        viewHolder.setText(R.id.tv_name, detailBean.getNikeName());
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        LogUtil.d("dfd" + detailBean.getThId());
        // When the topic id is "0", the content is shown as plain text. Any other id puts the bold
        // topic title in front of it through getTopicFormat.
        if ("0".equals(detailBean.getThId())) {
            tvContent.setText(detailBean.getTjContent());
        } else {
            tvContent.setText(getTopicFormat(detailBean.getThTitle(), detailBean.getTjContent()));
        }

        viewHolder.setText(R.id.tv_count, String.valueOf(detailBean.getTjDiscussCount()));
        TextView tvAddress = viewHolder.getView(R.id.tv_address);
        TextView tvAttend = viewHolder.getView(R.id.tv_attend);
        TextView tvClick = viewHolder.getView(R.id.tv_click);
        ImageView ivClick = viewHolder.getView(R.id.iv_click);
        tvClick.setText(String.valueOf(detailBean.getTjLikesCount()));
        // A non-zero dianzan shows the highlighted icon and the main colour. clickGood flips the
        // same field and updates these same two views.
        if (detailBean.getDianzan() != 0) {
            GlideUtil.showWithRes(R.drawable.ic_click_h, ivClick);
            tvClick.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            GlideUtil.showWithRes(R.drawable.ic_click, ivClick);
            tvClick.setTextColor(context.getResources().getColor(R.color.color_333));
        }

        // In mode "2" the follow button is always hidden. Otherwise it is hidden on the user's own
        // post (isme "yes"), and on other posts its label follows guanzhu: "0" gives the follow
        // label and any other value gives the unfollow label.
        if("2".equals(type)){
            tvAttend.setVisibility(View.GONE);
        }else {
            if (detailBean.getIsme().equals("yes")) {
                tvAttend.setVisibility(View.GONE);
            } else {
                tvAttend.setVisibility(View.VISIBLE);
                if ("0".equals(detailBean.getGuanzhu())) {
                    tvAttend.setText("关注");
                } else {
                    tvAttend.setText("取消关注");
                }
            }
        }


        String tjAddr = detailBean.getTjAddr();
        // INVISIBLE rather than GONE keeps the address slot's space when there is no address.
        if (TextUtils.isEmpty(tjAddr)) {
            tvAddress.setVisibility(View.INVISIBLE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(tjAddr);
        }

        View rl = viewHolder.getView(R.id.rl);
        View ll = viewHolder.getView(R.id.ll);

        // Mode "3" shows the ll block with its own date and delete button and hides rl. The delete
        // button is hidden when isme is "no". Every other mode shows rl with tv_date.
        if ("3".equals(type)) {

            TextView tvDelete = viewHolder.getView(R.id.tv_delete);
            if("no".equals(detailBean.getIsme())){
                tvDelete.setVisibility(View.GONE);
            }
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            viewHolder.setText(R.id.tv_date1, detailBean.getTjCreateDate());
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_date, detailBean.getTjCreateDate());
        }

        FlowLayout rvContainer = viewHolder.getView(R.id.rv_container);
        // Cleared before adding, so a second bind (for example from setDetailBean) does not stack
        // duplicate thumbnails.
        rvContainer.removeAllViews();
        String tjImages = detailBean.getTjImages();
        if (!TextUtils.isEmpty(tjImages)) {
            // tjImages holds a JSON array of ImgTypeBean. The parsed list is stored on the bean so
            // that ImageVideoClickListener and clickImg can look up the tapped entry by index.
            List<CircleContentAdapter.ImgTypeBean> list = gson.fromJson(tjImages,
                    new TypeToken<List<CircleContentAdapter.ImgTypeBean>>() {
                    }.getType());
            detailBean.setBeans(list);
            ImageVideoClickListener onClickListener = new ImageVideoClickListener();
            for (int i = 0; i < list.size(); i++) {
                CircleContentAdapter.ImgTypeBean bean = list.get(i);
                View view = inflater.inflate(R.layout.item_image_video,
                        rvContainer, false);
                View fl = view.findViewById(R.id.fl1);
                fl.setOnClickListener(onClickListener);
                // The tag is this entry's index in the parsed list, which ImageVideoClickListener
                // reads back.
                fl.setTag(i);
                ImageView iv1 = view.findViewById(R.id.iv1);
                ImageView iv_play1 = view.findViewById(R.id.iv_play1);
                // Type "1" hides the play overlay. Any other type shows it, and clickImg opens
                // that entry as a video.
                if ("1".equals(bean.getType())) {
                    iv_play1.setVisibility(View.INVISIBLE);
                } else {
                    iv_play1.setVisibility(View.VISIBLE);
                }
                GlideUtil.showWithUrl(bean.getUrl(), iv1);
                rvContainer.addView(view);
            }
        }
        // These six header views are registered again on every full bind, and all of them route to
        // OnChildClick.
        viewHolder.setChildViewClickListener(R.id.tv_delete, this);
        viewHolder.setChildViewClickListener(R.id.tv_attend, this);
        viewHolder.setChildViewClickListener(R.id.iv_click, this);
        viewHolder.setChildViewClickListener(R.id.tv_share, this);
        viewHolder.setChildViewClickListener(R.id.iv_header, this);
        viewHolder.setChildViewClickListener(R.id.tv_content, this);
    }

    /**
     * One instance is shared by all thumbnails of a bind. The tapped view's Integer tag selects
     * the entry in detailBean's parsed list.
     */
    public class ImageVideoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            clickImg(detailBean.getBeans(), position);
        }
    }

    /**
     * Every branch acts on detailBean, the header post, not on a comment row. The position is only
     * passed on to clickGood, attend and DeleteDialog.
     */
    @Override
    public void OnChildClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_click:
                clickGood(detailBean, position);
                break;
            case R.id.iv_header:
                TaActivity.startMe(context, detailBean.getUserId());
                break;
            case R.id.tv_attend:
                attend(detailBean, position);
                break;
            case R.id.tv_delete:
                DeleteDialog deleteDialog = new DeleteDialog(context, position);
                deleteDialog.setListener(this);
                deleteDialog.show();
                break;
            case R.id.tv_share:
                turn(detailBean);
                break;
            case R.id.tv_content:
                // The topic page opens only when the post has a topic title.
                if (!TextUtils.isEmpty(detailBean.getThTitle())) {
                    TopicDetailActivity.startMe(context, detailBean.getThId());
                }
                break;
        }

    }

    private void turn(CircleDetailBean bean) {
        // The post id is inserted into the WebUrl.SHARETOPICHTML pattern, and the result serves as
        // both the title link and the page link. The share callbacks are empty, so the outcome of
        // a share is not acted on.
        String shareUrl = String.format(WebUrl.SHARETOPICHTML, bean.getTjId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("蔬送者");
        oks.setTitleUrl(shareUrl);
        oks.setText(bean.getTjContent());
        oks.setImageUrl(UrlUtil.toUtf8String(bean.getUserHeadImage()));
        oks.setUrl(shareUrl);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());
    }

    /**
     * The same call is sent both to like and to unlike. On success the state is flipped locally
     * instead of being reloaded. For example, dianzan 0 with 5 likes becomes 1 with 6, and a
     * second tap returns it to 0 with 5. The icon, text colour and count in the header follow the
     * new state.
     */
    private void clickGood(CircleDetailBean bean, int position) {
        ApiUtil.getApi().clickZan(bean.getTjId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void receiveResult(Object data) {
                        TextView tvClick = headerViewHolder.getView(R.id.tv_click);
                        int tjLikesCount = bean.getTjLikesCount();
                        if (bean.getDianzan() == 0) {
                            bean.setDianzan(1);
                            tjLikesCount += 1;
                            tvClick.setTextColor(context.getResources().getColor(R.color.colorMain));
                            headerViewHolder.setResourceImage(R.id.iv_click, R.drawable.ic_click_h);
                            ToastUtil.showLongToast("点赞成功");
                        } else {
                            tjLikesCount -= 1;
                            bean.setDianzan(0);
                            tvClick.setTextColor(context.getResources().getColor(R.color.color_333));
                            headerViewHolder.setResourceImage(R.id.iv_click, R.drawable.ic_click);
                            ToastUtil.showLongToast("取消成功");
                        }
                        bean.setTjLikesCount(tjLikesCount);
                        tvClick.setText(String.valueOf(tjLikesCount));
                    }
                });

    }

    /**
     * The same call is sent both to follow and to unfollow. On success guanzhu flips between "0"
     * and "1" and the button label follows. A CircleEvent is then posted on RxBusUtil for its
     * subscribers.
     */
    private void attend(CircleDetailBean bean, int position) {

        ApiUtil.getApi().attentionUser(bean.getUserId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object data) {

                        TextView tvAttend = headerViewHolder.getView(R.id.tv_attend);
                        if ("0".equals(bean.getGuanzhu())) {
                            bean.setGuanzhu("1");
                            tvAttend.setText("取消关注");
                        } else {
                            bean.setGuanzhu("0");
                            tvAttend.setText("关注");
                        }
                        RxBusUtil.postEvent(new CircleEvent());
                    }
                });
    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    @Override
    public void onBind(CommentBean bean, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header, bean.getHeadImage());
        holder.setText(R.id.tv_name, bean.getNikeName());
        holder.setText(R.id.tv_date, bean.getTudCreateDate());
        holder.setText(R.id.tv_content, bean.getTudContent());
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        // The delete icon is visible only when the comment's user id equals the user id stored by
        // SpUtil.
        ivDelete.setVisibility(bean.getUserId().equals(SpUtil.getUserId()) ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's comment id, so a tap deletes the comment the row was
        // last bound to.
        ivDelete.setOnClickListener(v -> {
            deletePing(bean.getTudId(), position);
        });

    }

    private OnDeleteListener OnDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        OnDeleteListener = onDeleteListener;
    }

    /**
     * On success this only shows a toast and calls OnDeleteListener. The row is not removed here,
     * so updating the list is left to the listener.
     */
    private void deletePing(int id, int position) {
        ApiUtil.getApi().deletePing(String.valueOf(id))
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("删除成功");
                        if (OnDeleteListener != null) {
                            OnDeleteListener.onDelete();
                        }
                    }
                });
    }

    /**
     * Called by DeleteDialog after the header delete button was used. It deletes the whole post,
     * not a comment, and on success finishes the screen, which requires the context to be an
     * Activity.
     */
    @Override
    public void onDelete(int position) {
        ApiUtil.getApi().deleteMyDongtai(detailBean.getTjId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        ((Activity) context).finish();
                    }
                });
    }

    /**
     * For an image, it collects the URLs of image entries only, and imageIndex maps the tapped
     * position into that filtered list. For example, types [1, 2, 1] with a tap on position 2 give
     * two URLs and imageIndex 1. Any other type opens WatchVideoActivity with that entry's URL.
     */
    private void clickImg(List<CircleContentAdapter.ImgTypeBean> list, int position) {
        CircleContentAdapter.ImgTypeBean bean = list.get(position);
        if ("1".equals(bean.type)) {
            ArrayList<String> strings = new ArrayList<>();
            int imageIndex = 0;
            for (int i = 0; i < list.size(); i++) {
                CircleContentAdapter.ImgTypeBean typeBean = list.get(i);
                if ("1".equals(typeBean.type)) {
                    if (i == position) {
                        imageIndex = strings.size();
                    }
                    strings.add(typeBean.getUrl());
                }
            }
            String[] ss = new String[strings.size()];
            strings.toArray(ss);
            BigImageUtil.toBigNetImage(context, imageIndex, ss);
        } else {
            WatchVideoActivity.startMe(context, bean.getUrl());
        }
    }

    /**
     * Set through setOnDeleteListener, and called after a comment is deleted on the server.
     */
    public interface OnDeleteListener {
        public void onDelete();
    }
}
