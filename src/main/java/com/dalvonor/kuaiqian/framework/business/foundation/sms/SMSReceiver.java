/*
 * Listens for incoming SMS broadcasts and passes a verification code to a callback when a message
 * comes from an allowed sender number. The allow list comes from a remote switch value, with a
 * built-in list as the fallback. The caller registers the receiver with the public intentFilter,
 * which is set to the highest priority. Each PDU is decoded and its sender checked, and the digits
 * after the keyword are extracted and cut to at most six.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsMessage;

import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSReceiver extends BroadcastReceiver {
    /**
     * The active allow list: either the built-in defaults or the comma-separated switch value.
     */
    private String[] senderNumbers = null;
    private SmsCallback callback;
    public IntentFilter intentFilter;

    //默认短信发送者电话列表
    private String[] defaultSenders = {
            "1065755510880190", "1069024863583099", "10690007306358399", "1065753211299",
            "106571204932988", "1069027632988", "106900073063583000", "106902486358399",
            "106902736358399", "106550241299", "106550938145", "10655010186432988",
            "1069067232988", "1069027366305", "1069024863583099", "106900073063583099",
            "1065902512999", "1069027632988", "10659805802232988", "95069",
            "106902691299", "106902950019", "106900323103", "106904330002",
            "106980095069", "1069032950696", "1069018895069 ", "1069037695069",
            "106575322499", "1069066195069", "10690709250105", "10690522095069",
            "106571203831995", "1069018895069", "1069032950696", "10655010633376991",
            "10655057739871299", "1069032907129900", "1069033307129900", "1069032950696",
            "10690333071299", "106590772227997", "10659057131117129", "1069018895069",
            "10690329071299", "1065755510880199", "106575160599", "1069032950698"
    };


    /**
     * An empty switch value selects the defaults; otherwise the value is split on commas, so
     * "95069,106550241299" gives two entries.
     */
    public SMSReceiver(SmsCallback callback) {
        //获取当前支持自动填充的发送者的手机号码
        String temp = OmsSwitchManager.getSwitchValue("SMSAutoFillPhoneTemplateList");
        if ("".equals(temp)) {
            senderNumbers = defaultSenders;
        } else {
            senderNumbers = temp.split("\\,");
        }

        this.callback = callback;
        intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.setPriority(Integer.MAX_VALUE);
    }

    /**
     * Both the stored entries and the sender are trimmed before an exact comparison, so a default
     * entry with a trailing space still matches. Returns false for a missing list or an empty
     * sender.
     */
    private boolean isSenderAllowed(String sender) {
        boolean isAllowed = false;
        if (senderNumbers == null || EmptyUtils.isEmpty(sender)) {
            return isAllowed;
        }
        for (int i = 0; i < senderNumbers.length; i++) {
            if (senderNumbers[i] != null && senderNumbers[i].trim().equals(sender.trim())) {
                isAllowed = true;
                break;
            }
        }
        return isAllowed;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
                if (intent.getExtras() != null && intent.getExtras().get("pdus") != null && callback != null) {
                    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                    for (Object pdu : pdus) {
                        SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
                        // A message that fails to decode ends processing of this broadcast and
                        // skips any later PDUs.
                        if (message == null)
                            return;
                        String sender = message.getDisplayOriginatingAddress();// 手机号
                        Logger.info("sender:" + sender);
                        String body = message.getDisplayMessageBody();
                        Logger.info("CONTENT length:" + (body == null ? 0 : body.length()));

                        //判断发送方号码是否需要自动填充
                        if (body != null && isSenderAllowed(sender)) {
                            if (body.contains("验证码")) {
                                // Takes the text after the first occurrence of the keyword. If
                                // nothing follows the keyword, split yields one element and the
                                // index throws, which the catch below logs.
                                String fromstr = body.split("验证码")[1];
                                // Strips every non-digit, so digits later in the text join the
                                // code. For example, ": 12-34 56, valid 5 min" becomes "1234565",
                                // which is then cut to "123456".
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m = p.matcher(fromstr);
                                String tmp = m.replaceAll("").trim();
                                Logger.info("VALATE length:" + tmp.length());
                                String temp = m.replaceAll("").trim();
                                // Codes shorter than six digits are passed whole, including an
                                // empty string when no digits follow the keyword.
                                if (temp.length() >= 6) {
                                    callback.onCodeReceived(temp.substring(0, 6));
                                } else {
                                    callback.onCodeReceived(temp);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while parsing is logged, and the broadcast is otherwise ignored.
            Logger.logException(e);
        }
    }

    public interface SmsCallback {
        void onCodeReceived(String code);
    }
}
