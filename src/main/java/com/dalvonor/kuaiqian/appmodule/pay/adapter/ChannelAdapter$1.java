/*
 * Click listener for one ChannelAdapter row; the adapter and the row position are fixed when it is
 * built and kept in final fields.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.view.View;

import com.edog.ELibrary;

final class ChannelAdapter$1 implements View.OnClickListener {
    final ChannelAdapter adapter;
    final int position;


    ChannelAdapter$1(ChannelAdapter channelAdapter, int position) {
        this.adapter = channelAdapter;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
    }


    static {
        ELibrary.getLibrary().i1("OTAy");
    }
}
