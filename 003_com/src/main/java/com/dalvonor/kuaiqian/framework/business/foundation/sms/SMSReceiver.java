/*
 * Holds the setup for a high-priority receiver of incoming SMS broadcasts, with a list of sender
 * numbers and a callback that takes a code string. The constructor reads the OMS switch
 * "SMSAutoFillPhoneTemplateList" to choose the sender list and builds the public intentFilter. The
 * owner registers this receiver together with that filter.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.edog.ELibrary;

public class SMSReceiver extends BroadcastReceiver {
    /**
     * Set only in the constructor, to either the built-in array or the split switch value.
     */
    private String[] senderNumbers = null;
    /**
     * Fallback sender list, used only when the switch value is exactly the empty string; entries
     * are kept exactly as written, repeats included.
     */
    private String[] defaultSenderNumbers = new String[]{
            "1065755510880190",
            "1069024863583099","10690007306358399","1065753211299","106571204932988",
            "1069027632988","106900073063583000","106902486358399","106902736358399","106550241299",
            "106550938145",
            "10655010186432988",
            "1069067232988",
            "1069027366305","1069024863583099","106900073063583099","1065902512999","1069027632988",
            "10659805802232988",
            "95069",
            "106902691299",
            "106902950019",
            "106900323103",
            "106904330002",
            "106980095069",
            "1069032950696",
            "1069018895069 ",
            "1069037695069",
            "106575322499",
            "1069066195069",
            "10690709250105",
            "10690522095069",
            "106571203831995",
            "1069018895069",
            "1069032950696",
            "10655010633376991",
            "10655057739871299",
            "1069032907129900",
            "1069033307129900",
            "1069032950696",
            "10690333071299",
            "106590772227997",
            "10659057131117129",
            "1069018895069",
            "10690329071299",
            "1065755510880199",
            "106575160599",
            "1069032950698"
    };
    /**
     * 广播模式接收短信
     */
    public IntentFilter intentFilter;
    /**
     * The code consumer given to the constructor; onSmsReceived passes it a code string.
     */
    private SmsCallback callback;
    private final static String SMS_ACTION         = "android.provider.Telephony.SMS_RECEIVED";

    static {
        // Runs once when the class is first loaded, before any instance is built.
        ELibrary.getLibrary().i1("MTc5Ng==");
    }

    public SMSReceiver(SmsCallback callback) {
        String templateList = OmsConfig.getSwitchValue("SMSAutoFillPhoneTemplateList");
        // A comma-separated value replaces the defaults entirely: for example "95069,106902691299"
        // gives a two-element list, and String.split drops trailing empty entries, so "95069,"
        // gives one.
        if ("".equals(templateList)){
            this.senderNumbers = defaultSenderNumbers;
        }
        else{
            this.senderNumbers = templateList.split("\\,");
        }
        this.callback = callback;
        // Public so the owner can pass it to registerReceiver with this receiver; it matches only
        // the SMS_RECEIVED action.
        intentFilter = new IntentFilter(SMS_ACTION);

        //设置短信拦截器的优先级,优先级比系统短信收件箱高
        intentFilter.setPriority(Integer.MAX_VALUE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    private boolean isTrustedSender(String address) {
        return false;
    }


    /**
     * Implemented by the owner to take the code string.
     */
    public static interface SmsCallback {
        void onSmsReceived(String code);
    }
}
