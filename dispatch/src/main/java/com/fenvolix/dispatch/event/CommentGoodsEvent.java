package com.fenvolix.dispatch.event;

/**
 * @Description:商品评论
 */
public class CommentGoodsEvent {
}
