/*
 * RelativeLayout that inflates item_bill_info_view into itself and keeps references to its icon,
 * title, date, money and status views. setIcon, setName and setTime have empty bodies, so no view
 * content changes through them. Loading the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class ListItemLayout extends RelativeLayout
{

    public ListItemLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below search them. Each call returns null if an id is missing, and
        // the cast lets a null through.
        LayoutInflater.from(context).inflate(com.dalvonor.kuaiqian.R.layout.item_bill_info_view, this);
        icon = (ImageView)findViewById(com.dalvonor.kuaiqian.R.id.icon);
        title = (TextView)findViewById(com.dalvonor.kuaiqian.R.id.title);
        date = (TextView)findViewById(com.dalvonor.kuaiqian.R.id.date);
        money = (TextView)findViewById(com.dalvonor.kuaiqian.R.id.money);
        status = (TextView)findViewById(com.dalvonor.kuaiqian.R.id.status);
    }

    private void setIcon(int i)
    {
    }

    public void setName(String s)
    {
    }

    public void setTime(String s)
    {
    }

    private TextView date;
    private ImageView icon;
    private TextView money;
    private TextView status;
    private TextView title;

    static 
    {
        ELibrary.getLibrary().i1("Mjc2Mg==");
    }
}
