/*
 * Shows one contestant's detail page. On start it loads the record for the id passed through
 * startMe, fills in the name, number, vote count and text, sets the vote button's state, and shows
 * either a picture or a video taken from the JSON in the activity content. The vote button calls
 * saveVote from VoteMethod, and onSuccess then grays the button out. The share button builds a
 * OnekeyShare from the WelfareDetailBean that came with the intent. The video player's resume,
 * pause and release follow the activity lifecycle, but only when the player was made visible.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.bean.JoinPersonDetailBean;
import com.fenvolix.dispatch.bean.WelfareDetailBean;
import com.fenvolix.dispatch.method.VoteMethod;
import com.fenvolix.dispatch.ui.second.WatchVideoActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.VoteSuccessDialog;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONObject;

public class JoinPersonDetailActivity extends BackActivity implements VoteMethod {

    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Body text of every share; the Moments customization in turn replaces only the title, never
     * this text.
     */
    private String TIP = "我参与封丘“蔬送者杯歌唱大赛”快来为我点赞加油吧！";

    /**
     * Null until the details request returns; addOne uses it both as the loaded flag and for the
     * benefit id sent with the vote.
     */
    private JoinPersonDetailBean bean;
    private String personId;
    /**
     * Comes in through startMe and feeds the share link, the share image and the success dialog;
     * turn reads it with no null check, so callers must pass a bean.
     */
    private WelfareDetailBean welfareDetailBean;

    /**
     * Both extras are read back in getLayoutId under the same keys "id" and "bean"; the bean is
     * read with getSerializableExtra, so it travels as a Serializable.
     */
    public static void startMe(Context context, String id, WelfareDetailBean detailBean) {
        Intent intent = new Intent(context, JoinPersonDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("bean", detailBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in init; init, turn and addOne all read personId or
        // welfareDetailBean, so this must have run before them.
        personId = getIntent().getStringExtra("id");
        welfareDetailBean = (WelfareDetailBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_join_person_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Requests the details for personId; the response is handled in receiveResult, which fills
        // every view from it.
        ApiUtil.getApi().selectDetails(personId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<JoinPersonDetailBean>(context) {
                    @Override
                    public void receiveResult(final JoinPersonDetailBean bean) {
                        // Kept so that addOne can vote; until this runs, addOne ignores taps.
                        JoinPersonDetailActivity.this.bean = bean;
                        GlideUtil.showWithUrl(bean.getHeadImage(), ivFace);
                        tvName.setText(bean.getName());
                        tvNumber.setText(bean.getJoinNumber());
                        tvPs.setText(bean.getVoteCount());
                        tvContent.setText(bean.getActivityContentWenzi());

                        // Status is checked before ifVote, so an ended activity wins: status "3"
                        // with ifVote "1" still gets the gray, unclickable 已结束 button.
                        if ("3".equals(bean.getActivityStatue())) {//活动结束
                            tvConfirm.setClickable(false);
                            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
                            tvConfirm.setText("已结束");
                        } else if ("1".equals(bean.getIfVote())) {//可投票
                            tvConfirm.setClickable(true);
                        } else {
                            // Any ifVote other than "1", null included, is shown as already voted.
                            tvConfirm.setClickable(false);
                            tvConfirm.setText("已投票");
                            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
                        }

                        // The content is read as JSON with type and url: type "1" shows the
                        // picture, and any other type value is taken as a video. Content missing
                        // either key shows no media. Malformed JSON lands in the catch below, and
                        // the text fields filled above stay as they are.
                        String activityContent = bean.getActivityContent();
                        if (!TextUtils.isEmpty(activityContent)) {
                            try {
                                JSONObject json = new JSONObject(activityContent);
                                if (json.has("type") && json.has("url")) {
                                    final String url = json.getString("url");
                                    if (json.getString("type").equals("1")) {//图片
                                        ivFace.setVisibility(View.VISIBLE);
                                        GlideUtil.showBigPic(url,ivFace);
                                    } else {//视频
                                        // The player's own fullscreen button is redirected, so
                                        // fullscreen plays the same url in WatchVideoActivity
                                        // instead of inside this player.
                                        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WatchVideoActivity.startMe(context, url, "1");
                                            }
                                        });
                                        videoPlayer.setVisibility(View.VISIBLE);
                                        // The back button is hidden because the player sits inline
                                        // in the page.
                                        videoPlayer.getBackButton().setVisibility(View.GONE);
                                        videoPlayer.setUp(url, true, "");
                                        // The thumbnail view is attached right away and filled
                                        // later, when getNetVideoBitmap delivers a frame on the
                                        // main thread; if no frame is found, it stays empty.
                                        ImageView imageView = new ImageView(context);
                                        getNetVideoBitmap(url, imageView);
                                        videoPlayer.setThumbImageView(imageView);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reads one frame of the remote video on an io scheduler thread and puts it into imageView on
     * the main thread. The retriever is released in finally whether or not a frame was read. A
     * null frame, including one after a caught IllegalArgumentException from setDataSource,
     * completes the Maybe with no value, so imageView is left unchanged. Other exceptions thrown
     * in subscribe reach the error consumer, which shows the message as a toast.
     */
    public static void getNetVideoBitmap(final String videoUrl, final ImageView imageView) {
        Maybe.create(new MaybeOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(MaybeEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = null;
                LogUtil.d("getNetVideoBitmap：", videoUrl);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    // The empty map means the request carries no extra HTTP headers.
                    mediaMetadataRetriever.setDataSource(videoUrl, new HashMap<String, String>());
                    // With no time argument, the retriever picks a representative frame from
                    // anywhere in the video.
                    bitmap = mediaMetadataRetriever.getFrameAtTime();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    mediaMetadataRetriever.release();
                }
                if (bitmap != null) {
                    emitter.onSuccess(bitmap);
                } else {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        imageView.setImageBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The share is built for the welfare activity: the link is the publicBenefit pbId formatted
     * into WebUrl.SHAREPUBLICBENEFITHTML, and the image is its introduce image. The same url
     * serves as both the title link and the page link.
     */
    @OnClick(R.id.tv_share)
    public void turn() {
        final String url = String.format(WebUrl.SHAREPUBLICBENEFITHTML, welfareDetailBean.getPublicBenefit().getPbId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("今日封丘");
        oks.setTitleUrl(url);          //此处是链接地址
        oks.setText(TIP);
        oks.setImageUrl(UrlUtil.toUtf8String(welfareDetailBean.getPublicBenefit().getPbIntroduceImage()));     //网络图片地址
        oks.setUrl(url);

        // Only WeChat Moments gets a different title; every other platform keeps the title set
        // above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (WechatMoments.NAME.equals(platform.getName())) {//分享到朋友圈
                    paramsToShare.setTitle("封丘‘蔬送者杯歌唱大赛’开始评比了，赶快来为你认识的人加油点赞吧！");
                }
            }
        });

        // Success and cancel are ignored; only errors are logged, under TAG.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> map) {
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable throwable) {
                LogUtil.d(TAG, throwable.toString());
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
        // Shown with the context MobSDK holds rather than with this activity.
        oks.show(MobSDK.getContext());
    }

    /**
     * Ignores taps until the details have loaded. It then disables the tapped view so a second tap
     * can't start another vote while saveVote runs. saveVote comes from VoteMethod, and its
     * success arrives in onSuccess.
     */
    @OnClick(R.id.tv_confirm)
    public void addOne(View view) {
        if (bean == null) {
            return;
        }
        view.setEnabled(false);
        saveVote(personId,bean.getPublicBenefitId(),view);
    }

    /**
     * Shows the success dialog for the welfare activity and puts the button into the same gray,
     * unclickable 已投票 state that a loaded record with ifVote other than "1" gets.
     */
    @Override
    public void onSuccess() {
        new VoteSuccessDialog(context, welfareDetailBean).show();
        tvConfirm.setClickable(false);
        tvConfirm.setText("已投票");
        tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a video record makes the player visible, so a picture record never touches the
        // player here or in onPause and onDestroy.
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        // All GSY players are released first; the callback on this player is cleared before
        // super.onDestroy().
        GSYVideoManager.releaseAllVideos();
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onDestroy();
    }
}
