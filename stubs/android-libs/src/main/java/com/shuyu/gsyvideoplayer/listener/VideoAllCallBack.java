package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's VideoAllCallBack (not served by any registry): nothing plays, so nothing is reported. */
public interface VideoAllCallBack {
}
