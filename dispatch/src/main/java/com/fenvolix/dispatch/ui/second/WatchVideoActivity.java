/*
 * Opens a full-screen player on the url passed in, and releases every GSY player when the screen
 * is destroyed so playback stops with it.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BaseActivity;
import com.fenvolix.dispatch.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Shows the video at url in the whole screen's player; its back button closes the screen. */
public class WatchVideoActivity extends BaseActivity {

    public static void startMe(Context context, String url) {
        // Passes a null type.
        startMe(context, url, null);
    }

    public static void startMe(Context context, String url, String type) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_video;
    }

    @Override
    protected void init() {
        StandardGSYVideoPlayer videoPlayer = findViewById(R.id.video_player);
        // The title shown is empty.
        videoPlayer.setUp(getIntent().getStringExtra("url"), true, "");
        // Tapping the player's back button finishes the activity.
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so no player outlives the activity.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
