/*
 * Receives SMS broadcasts and keeps only messages whose sender appears in a list of allowed
 * numbers. From those it reports the digits that follow the word "验证码" to a
 * VerificationCodeListener. The caller registers the receiver with the public filter, which
 * matches SMS_RECEIVED at the highest priority.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsMessage;

import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信广播监听器
 */
public class SMSReceiver extends BroadcastReceiver {

    public IntentFilter filter;
    private VerificationCodeListener listener;
    /**
     * Set once in the constructor, from either the configured list or the defaults.
     */
    private String[] senderTemplates = null;

    //默认发送短信的号码列表
    private String[] defaultSenders = new String[]{
            "1065755510880190",
            "1069024863583099",
            "10690007306358399",
            "1065753211299", "106571204932988",
            "1069027632988", "106900073063583000",
            "106902486358399",
            "106902736358399", "106550241299",
            "106550938145", "10655010186432988",
            "1069067232988",
            "1069027366305",
            "1069024863583099",
            "106900073063583099",
            "1065902512999",
            "1069027632988",
            "10659805802232988",
            "95069",
            "106902691299",
            "106902950019",
            "106900323103", "106904330002",
            "106980095069", "1069032950696", "1069018895069 ",
            "1069037695069", "106575322499",
            "1069066195069", "10690709250105", "10690522095069",
            "106571203831995", "1069018895069", "1069032950696",
            "10655010633376991", "10655057739871299", "1069032907129900",
            "1069033307129900"
            , "1069032950696", "10690333071299", "106590772227997",
            "10659057131117129", "1069018895069", "10690329071299",
            "1065755510880199", "106575160599",
            "1069032950698"
    };

    public SMSReceiver(VerificationCodeListener vListener) {
        // The config value is a comma-separated list of numbers; an empty string falls back to the
        // built-in list.
        String phoneList = ConfigManager.getString("SMSAutoFillPhoneTemplateList");
        if ("".equals(phoneList)) {
            senderTemplates = defaultSenders;
        } else {
            senderTemplates = phoneList.split("\\,");
        }

        this.listener = vListener;

        filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(Integer.MAX_VALUE);
    }

    private boolean isSenderAllowed(String sender) {
        if (senderTemplates == null || InputValidator.isEmpty(sender)) {
            return false;
        }
        // Both sides are trimmed before an exact comparison, so the default entry "1069018895069 "
        // with its trailing space matches the sender "1069018895069".
        String normalizedSender = sender.trim();
        for (int i = 0; i < senderTemplates.length; i++) {
            if (senderTemplates[i] != null && senderTemplates[i].trim().equals(normalizedSender)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            // Missing extras, a missing PDU array or no listener means the broadcast is ignored.
            if (intent.getExtras() == null || intent.getExtras().get("pdus") == null || listener == null) {
                return;
            }

            Object[] myOBJpdus = (Object[]) intent.getExtras().get("pdus");

            // Each PDU is parsed and checked on its own; a PDU that cannot be parsed ends handling
            // of the whole broadcast.
            for (Object element : myOBJpdus) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) element);
                if (sms == null) {
                    return;
                }
                String sender = sms.getDisplayOriginatingAddress();

                LogUtils.info("SMSReceiver", "sender:" + sender);

                String content = sms.getDisplayMessageBody();

                if (content != null && isSenderAllowed(sender)) {
                    if (content.contains("验证码")) {
                        // Takes the text after the first "验证码", removes every non-digit and
                        // reports at most six digits. Example: "验证码：123456，5分钟内有效" leaves
                        // "1234565", and "123456" is reported. Results with fewer than six digits
                        // are reported as they are, including an empty string.
                        String validate = content.split("验证码")[1];
                        Pattern p = Pattern.compile("[^0-9]");
                        Matcher m = p.matcher(validate);
                        validate = m.replaceAll("").trim();
                        if (validate.length() >= 6) {
                            listener.onCodeReceived(validate.substring(0, 6));
                        } else {
                            listener.onCodeReceived(validate);
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback that receives the extracted code on the thread that runs onReceive.
     */
    public interface VerificationCodeListener {
        public void onCodeReceived(String validate);
    }

}
