package com.fenvolix.vegetableuser.api;

/**
 * The server's web pages (under the same base URL as Api, system property "vegetableuser.host");
 * %s are filled with String.format.
 */
public class WebUrl {
    private static final String HOST = System.getProperty("vegetableuser.host", "http://127.0.0.1:8080/vegetableuser/");

    /** %s orderNumber */
    public static final String ORDERDETAIL = HOST + "web/orderDetail?orderNumber=%s";
    /** %s groupBuyingId */
    public static final String CLUSTER = HOST + "web/cluster?groupBuyingId=%s";
    /** %s shangjiaGoodsId */
    public static final String LATESTPRICE = HOST + "web/latestPrice?shangjiaGoodsId=%s";
    /** %s panicBuyingId, %s shangjiaGoodsId */
    public static final String PANICBUYING = HOST + "web/panicBuying?panicBuyingId=%s&shangjiaGoodsId=%s";
    /** %s message id */
    public static final String USERMESSAGTEDETAILS = HOST + "web/messageDetail?id=%s";
    /** %s refund_id */
    public static final String FINDRETURNGOODSDETAIL = HOST + "web/returnGoodsDetail?refundId=%s";
    /** followed by the problemId */
    public static final String HELPCENTERDETAIL = HOST + "web/helpDetail?problemId=";
}
