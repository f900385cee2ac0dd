/*
 * Binds each ChatMsgBean to a row built from its conversation's last message and opens
 * ChatActivity when a row is tapped. The adapter registers itself as the row click listener in
 * setViewClickListener.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ChatMsgBean;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The conversation list: who, the last message and its time; a tap opens the chat. */
public class ChatMsgAdapter extends BaseRecycleViewAdapter<ChatMsgBean> implements ViewHolder.ViewClickListener {

    public ChatMsgAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(ChatMsgBean bean, ViewHolder holder, int position) {
        // Every conversation shown must have a last message, because its type, body and time are
        // all read from it.
        EMMessage last = bean.getConversation().getLastMessage();
        holder.setCircleImage(R.id.iv_header, bean.getHeaderImg());
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_content, "image".equals(last.getType()) ? "[图片]" : last.getBody());
        // Formats the message time as month-day hour:minute, with no year.
        holder.setText(R.id.tv_date, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getMsgTime())));
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        ChatMsgBean bean = getItemBean(position);
        ChatActivity.startMe(context, bean.getConversionKey(), bean.getHeaderImg(), bean.getName());
    }

    /**
     * Left empty because only the row itself is registered for clicks.
     */
    @Override
    public void OnChildClick(View view, int position) {
    }
}
