/*
 * Compound row inflated from a layout that shows an icon, a label and a value, where the value can
 * be masked. setValue keeps the raw value and, when masked is true, shows asterisks for values
 * that look like amounts and shows other text as it is. masked is read only inside setValue, so it
 * has to be set before the value.
 */
package com.dalvonor.kuaiqian.ui.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

public class AccountChildItem extends RelativeLayout {

    public TextView icon;
    public TextView childName;
    public CharSequence value;
    public CharSequence hint;
    public int position;
    private TextView valueView;
    public boolean masked;

    public AccountChildItem(Context context) {
        super(context);
        initViews(context);
    }

    public AccountChildItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_account_info_item_child, this);
        icon = (TextView) findViewById(R.id.tv_icon);
        childName = (TextView) findViewById(R.id.tv_childName);
        valueView = (TextView) findViewById(R.id.tv_value);
    }

    /**
     * Returns this so calls can be chained.
     */
    public final AccountChildItem setValue(CharSequence value) {
        this.value = value;
        if(masked) {
            String maskAmount = "*****";
            if (isNumeric(value))
                valueView.setText(maskAmount);
            else
                valueView.setText(value);
        }else{
            valueView.setText(value);
        }
        return this;
    }

    private boolean isNumeric(CharSequence str){
        // Commas are removed before the match, so "1,234.56" is tested as "1234.56". The pattern
        // requires a decimal point followed by one to four digits, so a plain "100" is not masked.
        if( !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.toString().replaceAll(",","")) ) {
            //匹配金额格式
            return InputValidator.matchesPattern("\\S\\d{0,}[.]\\d{1,4}\\S?", str.toString().replaceAll(",", ""));
        }
        // Null or empty values, and values made only of commas, are never masked.
        return false;
    }
}
