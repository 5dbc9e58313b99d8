package com.dalvonor.kuaiqian.ui.setting.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The support chat's lines: the user's on the right as typed, the robot's and agents' on the left
 * with their links. The lines are kept for the process, so the chat survives leaving the screen.
 */
public class ChatAdapter extends BaseAdapter {

    private static final List<ChatMessage> MESSAGES = new ArrayList<ChatMessage>();

    private final Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public static List<ChatMessage> messages() {
        return MESSAGES;
    }

    @Override
    public int getCount() {
        return MESSAGES.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return MESSAGES.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ChatMessage message = getItem(position);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (message.sender == 2) {
            view.setGravity(Gravity.RIGHT);
            view.setText(message.content);
        } else {
            view.setGravity(Gravity.LEFT);
            view.setText(message.contentType == 2 ? message.content : Html.fromHtml(message.content));
        }
        return view;
    }
}
