package com.fenvolix.vegetableuser.bean;

public class ImageBean {
    private String imgPath;
    private int imgRes;

    /**
     * A picked image (imgPath) or, with no path, the add tile showing imgRes.
     */
    public ImageBean(String imgPath, int imgRes) {
        this.imgPath = imgPath;
        this.imgRes = imgRes;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getImgRes() {
        return imgRes;
    }
}
