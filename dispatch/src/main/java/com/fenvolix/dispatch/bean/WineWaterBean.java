package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

/**
 * cbpdId	string	产品id
 * cbpdKind	int	加工类型1成品2加工
 * merchantId	string	商家id
 * merchantTypeId	String	商家种类id
 * cbpdName	string	产品名字
 * cbpdThumbnail	string	产品图片
 * cbpdPrice	string	产品价格
 * cbpdPhotos	string	产品其他图片
 */
public class WineWaterBean extends BaseBean {
    /**
     * All four values are text and null until set. The same names and types appear in
     * WineDetailBean.ProductDrinksDetilsBean, so values copy across without conversion.
     */
    private  String  cbpdId ;
    private  String  cbpdName ;
    private  String  cbpdThumbnail ;
    private  String  cbpdPrice ;

    public String getCbpdThumbnail() {
        return cbpdThumbnail;
    }

    public void setCbpdThumbnail(String cbpdThumbnail) {
        this.cbpdThumbnail = cbpdThumbnail;
    }

    public String getCbpdPrice() {
        return cbpdPrice;
    }

    public void setCbpdPrice(String cbpdPrice) {
        this.cbpdPrice = cbpdPrice;
    }

    public String getCbpdName() {
        return cbpdName;
    }

    public void setCbpdName(String cbpdName) {
        this.cbpdName = cbpdName;
    }

    public String getCbpdId() {
        return cbpdId;
    }

    public void setCbpdId(String cbpdId) {
        this.cbpdId = cbpdId;
    }
}
