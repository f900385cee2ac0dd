/*
 * Binds post rows into a list: author avatar and name, the text (optionally led by a bold topic
 * title), the like count and state, a follow or delete control, an address, a date, and a grid of
 * photo and video tiles parsed from a JSON string. Taps on row parts reach OnChildClick. It sends
 * like and follow requests, opens author, post, topic or share screens, or shows a DeleteDialog
 * whose onDelete callback deletes the post on the server and then removes its row. The type string
 * set by setType decides which controls and date layout appear, and it is also passed to the post
 * detail screen. Tile taps go through ImageVideoClickListener to clickImg.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.fenvolix.common.base.BaseBean;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.method.ShareTaskMethod;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;
import com.fenvolix.dispatch.ui.second.CircleFragment;
import com.fenvolix.dispatch.ui.second.TaActivity;
import com.fenvolix.dispatch.ui.second.TopicDetailActivity;
import com.fenvolix.dispatch.ui.second.WatchVideoActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.DeleteDialog;
import com.fenvolix.dispatch.widget.PeopleTypeImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CircleContentAdapter extends BaseRecycleViewAdapter<CircleContentBean>
        implements ViewHolder.ViewClickListener, DeleteDialog.DeleteListener, ShareTaskMethod {
    private boolean isMe = true;//是否是自己 默认是自己

    public CircleContentAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Compared against "2" and "3" in onBind, and forwarded unchanged to CircleDetailActivity.
     * While it is null, the default layout is used.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Optional. When it is set, a successful follow request makes it reload the whole list.
     */
    private CircleFragment circleFragment;

    public void setCircleFragment(CircleFragment circleFragment) {
        this.circleFragment = circleFragment;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Both parts are HTML-escaped before going into the markup, so characters such as < or & in
     * user text show literally instead of being parsed as tags. A null topic or content becomes
     * the text "null" through String.valueOf.
     */
    private CharSequence getTopicFormat(String topic, String content) {
        String format = "<font color='#f95858'><b>%s</b></font> <font color='#333333' >%s</font>";
        String format1 = String.format(format, TextUtils.htmlEncode(String.valueOf(topic)),
                TextUtils.htmlEncode(String.valueOf(content)));
        // Html.fromHtml turns the font and bold tags into spans, so the topic shows bold in red
        // and the content in dark grey inside one TextView.
        Spanned spanned = Html.fromHtml(format1);
        return spanned;
    }

    @Override
    public void onBind(CircleContentBean item, final ViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, item.getNikeName());
        TextView tvContent = holder.getView(R.id.tv_content);
        // A thId of "0" shows the plain content. Any other thId puts the topic title in front of
        // it.
        if ("0".equals(item.getThId())) {
            tvContent.setText(item.getTjContent());
        } else {
            tvContent.setText(getTopicFormat(item.getThTitle(), item.getTjContent()));
        }
        holder.setText(R.id.tv_count, String.valueOf(item.getTjDiscussCount()));
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvAttend = holder.getView(R.id.tv_attend);
        TextView tvDeleteCircle = holder.getView(R.id.tv_delete_circle);
        TextView tvClick = holder.getView(R.id.tv_click);
        ImageView ivClick = holder.getView(R.id.iv_click);
        PeopleTypeImage rlHeader = holder.getView(R.id.rl_header);
        rlHeader.setHeaderType(item.getUserHeadImage(), item.getAuthenticationList());
        tvClick.setText(String.valueOf(item.getTjLikesCount()));
        // Any non-zero dianzan counts as liked: it shows the highlighted icon and the main colour.
        // Zero shows the plain icon in grey. Both branches set both views because rows are
        // recycled.
        if (item.getDianzan() != 0) {
            GlideUtil.showWithRes(R.drawable.ic_click_h, ivClick);
            tvClick.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            GlideUtil.showWithRes(R.drawable.ic_click, ivClick);
            tvClick.setTextColor(context.getResources().getColor(R.color.color_666));
        }
        // With type "2" only the follow button is hidden, and the delete control is left as it is.
        // Otherwise the user's own posts show delete, and other users' posts show the follow
        // button.
        if ("2".equals(type)) {
            tvAttend.setVisibility(View.GONE);
        } else {
            if (item.getUserId().equals(item.getMyUserId())) {
                tvDeleteCircle.setVisibility(View.VISIBLE);
                tvAttend.setVisibility(View.GONE);
            } else {
                tvDeleteCircle.setVisibility(View.GONE);
                tvAttend.setVisibility(View.VISIBLE);
                // A guanzhu of "0" shows the follow label. Any other value shows the cancel label.
                if ("0".equals(item.getGuanzhu())) {
                    tvAttend.setText("关注");
                } else {
                    tvAttend.setText("取消关注");
                }
            }
        }
        String tjAddr = item.getTjAddr();
        if (TextUtils.isEmpty(tjAddr)) {
            // INVISIBLE rather than GONE, so the row keeps the same height with or without an
            // address.
            tvAddress.setVisibility(View.INVISIBLE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(tjAddr);
        }
        View rl = holder.getView(R.id.rl);
        View ll = holder.getView(R.id.ll);
        // Type "3" uses the ll block with its own date view tv_date1. It also hides tv_delete when
        // the list is not the current user's own. All other types use the rl block with tv_date.
        if ("3".equals(type)) {
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            TextView tvDelete = holder.getView(R.id.tv_delete);
            if (!isMe) {
                tvDelete.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_date1, item.getTjCreateDate());
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_date, item.getTjCreateDate());
        }
        FlowLayout rvContainer = holder.getView(R.id.rv_container);
        // Rows are recycled, so the tiles from an earlier bind must be cleared before new ones are
        // added.
        rvContainer.removeAllViews();
        String images = item.getTjImages();
        if (!TextUtils.isEmpty(images)) {
            List<ImgTypeBean> beans = gson.fromJson(images, new TypeToken<List<ImgTypeBean>>() {
            }.getType());
            // The parsed list is stored on the item so that the tile click listener can read it
            // later. The JSON is parsed again on every bind.
            item.setBeans(beans);
            // One listener serves the whole row. It keeps the row's item, and each tile's tag
            // holds its index in beans.
            ImageVideoClickListener listener = new ImageVideoClickListener(position);
            listener.item = item;
            for (int i = 0; i < beans.size(); i++) {
                ImgTypeBean bean = beans.get(i);
                View childView = inflater.inflate(R.layout.item_image_video, rvContainer, false);
                View fl = childView.findViewById(R.id.fl1);
                fl.setOnClickListener(listener);
                // The tile's index in beans. clickImg uses it to find the tapped entry and its
                // place among the photos.
                fl.setTag(i);
                ImageView imageView = childView.findViewById(R.id.iv1);
                ImageView ivPlay = childView.findViewById(R.id.iv_play1);
                // Only type "1" hides the play icon. Any other value, including null, is treated
                // as a video.
                if ("1".equals(bean.getType())) {
                    ivPlay.setVisibility(View.INVISIBLE);
                } else {
                    //视频显示播放按钮
                    ivPlay.setVisibility(View.VISIBLE);
                }
                GlideUtil.showWithUrl(bean.getUrl(), imageView);
                rvContainer.addView(childView);
            }
        }
    }

    /**
     * Registers this adapter for taps on seven child views and on the row itself. OnChildClick
     * tells the children apart by view id.
     */
    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setChildViewClickListener(R.id.tv_delete, this);
        holder.setChildViewClickListener(R.id.tv_delete_circle, this);
        holder.setChildViewClickListener(R.id.tv_attend, this);
        holder.setChildViewClickListener(R.id.iv_click, this);
        holder.setChildViewClickListener(R.id.tv_share, this);
        holder.setChildViewClickListener(R.id.iv_header, this);
        holder.setChildViewClickListener(R.id.tv_content, this);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        CircleContentBean bean = getItemBean(position);
        switch (view.getId()) {
            case R.id.iv_click:
                clickGood(bean, position);
                break;
            case R.id.iv_header:
                TaActivity.startMe(context, bean.getUserId());
                break;
            case R.id.tv_attend:
                attend(bean, position);
                break;
            case R.id.tv_content:
                // Uses the same thId rule as the text in onBind: "0" opens the post detail with
                // the current type, and anything else opens the topic.
                if ("0".equals(bean.getThId())) {
                    CircleDetailActivity.startMe(context, bean.getTjId(), type);
                } else {
                    TopicDetailActivity.startMe(context, bean.getThId());
                }
                break;
            case R.id.tv_share:

                turn(bean);

                break;
            case R.id.tv_delete:
            case R.id.tv_delete_circle:
                // The dialog keeps the row position and hands it back through onDelete when the
                // user confirms.
                DeleteDialog deleteDialog = new DeleteDialog(context, position);
                deleteDialog.setListener(this);
                deleteDialog.show();
                break;
        }
    }

    private void turn(CircleContentBean bean) {
        // The post id fills the WebUrl.SHARETOPICHTML pattern, and the result serves as both the
        // title link and the shared link.
        String format = String.format(WebUrl.SHARETOPICHTML, bean.getTjId());
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle("蔬送者");
        oks.setTitleUrl(format);
        // text是分享文本
        oks.setText(bean.getTjContent());
        // The avatar URL is passed through UrlUtil.toUtf8String before being used as the share
        // image.
        oks.setImageUrl(UrlUtil.toUtf8String(bean.getUserHeadImage()));
        oks.setUrl(format);

        // All three callbacks are empty, so nothing in this adapter reacts to how the share ends.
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
        // Reports task "4" right after the share panel opens, without waiting for the share to
        // finish.
        finishTask(context, "4");
    }

    /**
     * The server toggles the like. Only after success is the local state flipped and the row
     * rebound.
     */
    private void clickGood(CircleContentBean bean, int positon) {
        ApiUtil.getApi()
                .clickZan(bean.getTjId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object s) {
                        // Example: a count of 5 with dianzan 0 becomes 6 and dianzan 1. Tapping
                        // again gives 5 and dianzan 0.
                        int tjLikesCount = bean.getTjLikesCount();
                        if (bean.getDianzan() == 0) {
                            tjLikesCount++;
                            bean.setDianzan(1);
                        } else {
                            bean.setDianzan(0);
                            tjLikesCount--;
                        }
                        bean.setTjLikesCount(tjLikesCount);
                        // Uses the position captured at tap time. If the list shifts before the
                        // response arrives, a different row is redrawn.
                        notifyItemChanged(positon);
                    }
                });
    }

    private void attend(CircleContentBean bean, int positon) {
        ApiUtil.getApi()
                .attentionUser(bean.getUserId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object s) {
                        // Nothing local changes after a follow. The follow label only updates when
                        // the fragment reloads the list.
                        if (circleFragment != null) {
                            circleFragment.refreshList();
                        }
                    }
                });
    }

    @Override
    public void OnItemClick(View view, int position) {
        CircleContentBean itemBean = getItemBean(position);
        CircleDetailActivity.startMe(context, itemBean.getTjId(), type);
    }

    /**
     * The bean is taken from the dialog's position before the request is sent. On success the row
     * is matched by tjId.
     */
    @Override
    public void onDelete(final int position) {
        final CircleContentBean itemBean = getItemBean(position);
        ApiUtil.getApi()
                .deleteMyDongtai(itemBean.getTjId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object s) {
                        // The row is found by its id: a refresh may have replaced the beans.
                        for (int index = 0; index < data.size(); index++) {
                            if (TextUtils.equals(itemBean.getTjId(), data.get(index).getTjId())) {
                                data.remove(index);
                                notifyItemRemoved(index);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * A photo opens the image viewer over only the photo entries, starting at the tapped one. Any
     * other type opens the video player with that entry's URL.
     */
    private void clickImg(List<ImgTypeBean> beans, int position) {
        ImgTypeBean bean = beans.get(position);
        if ("1".equals(bean.type)) {
            List<String> list = new ArrayList<>();
            int photoIndex = 0;
            for (int i = 0; i < beans.size(); i++) {
                ImgTypeBean temp = beans.get(i);
                if ("1".equals(temp.type)) {
                    // photoIndex is the tapped entry's place among photos only. Example: [photo,
                    // video, photo] with a tap on index 2 gives list [url0, url2] and photoIndex
                    // 1.
                    if (i == position) {
                        photoIndex = list.size();
                    }
                    list.add(temp.getUrl());
                }
            }
            String[] strings = new String[list.size()];
            list.toArray(strings);
            BigImageUtil.toBigNetImage(context, photoIndex, strings);
        } else {
            WatchVideoActivity.startMe(context, bean.getUrl());
        }
    }

    /**
     * One instance is created per bound row. onClick reads the tiles from item, which onBind
     * assigns, and the tapped index from the view tag.
     */
    public class ImageVideoClickListener implements View.OnClickListener {
        private int position;
        private CircleContentBean item;

        public ImageVideoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The tag must be the Integer set in onBind. The cast fails on a view without one.
            int tag = (int) view.getTag();
            CircleContentBean circleContentBean = item;
            List<ImgTypeBean> beans = circleContentBean.getBeans();
            clickImg(beans, tag);
        }
    }

    /**
     * Gson fills type and url by field name from each object in the tjImages JSON array.
     */
    public static class ImgTypeBean extends BaseBean {
        public String type;//1 照片 2 视频
        public String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One instance is reused for every bind. Field initialisers run during construction, so it is
     * ready before onBind is called.
     */
    private final Gson gson = new Gson();
}
