package com.shuyu.gsyvideoplayer;

/** Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry): no video plays, so there is none to release. */
public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
