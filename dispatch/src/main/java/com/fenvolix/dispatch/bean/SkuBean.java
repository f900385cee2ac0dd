/*
 * Holds one spec option with its id, name, image, sale price and a sale count, all as strings,
 * plus the spId it is linked to. No value is parsed, so callers convert prices and counts
 * themselves.
 */
package com.fenvolix.dispatch.bean;

import com.google.gson.annotations.SerializedName;
import com.fenvolix.common.base.BaseBean;

public class SkuBean extends BaseBean {

    private String specsId;
    private String specsName;
    private String specsImage;
    private String specsSalePrice;
    /**
     * Gson reads and writes this field under the JSON key confineNumber, not under its Java name,
     * so renaming the field leaves the wire key unchanged.
     */
    @SerializedName("confineNumber")
    private String specsSaleCount;
    private String spId;

    public String getSpecsSaleCount() {
        return specsSaleCount;
    }

    public void setSpecsSaleCount(String specsSaleCount) {
        this.specsSaleCount = specsSaleCount;
    }

    public String getSpecsImage() {
        return specsImage;
    }

    public void setSpecsImage(String specsImage) {
        this.specsImage = specsImage;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getSpecsSalePrice() {
        return specsSalePrice;
    }

    public void setSpecsSalePrice(String specsSalePrice) {
        this.specsSalePrice = specsSalePrice;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
