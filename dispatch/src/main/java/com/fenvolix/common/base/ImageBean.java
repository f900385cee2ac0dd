package com.fenvolix.common.base;

/** A picked image or video (by its file path); one with an empty path is the add button, shown as imgRes. */
public class ImageBean {

    private final String imgPath;
    private int imgRes;
    private boolean video;

    public ImageBean(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
