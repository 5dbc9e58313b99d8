package com.dalvonor.kuaiqian.framework.business.oms.tangram.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose text may hold "{$key}" placeholders. Such text is kept as a template and shown
 * only once fillMessageTemplates supplies values.
 */
public class TemplateTextView extends TextView {
    /**
     * Shared by all instances and compiled on first use.
     */
    private static Pattern templatePattern = null;
    private String template = "";
    private List<String> keys = new ArrayList<>();
    public TemplateTextView(Context context) {
        super(context);
    }

    public TemplateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public static boolean hasTemplateMarker(String txt) {
        return !TextUtils.isEmpty(txt) && (templatePattern == null ? (templatePattern = Pattern.compile("\\{\\$.+?\\}")).matcher(txt) :
                templatePattern.matcher(txt)).find();
    }
    private static String stripTemplateMarkers(String key) {
        return key.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\$", "");
    }

    /**
     * Does nothing without keys or a template. All braces and dollar signs are removed first; then
     * each key, as a regular expression, is replaced by its value, used as a replacement string.
     */
    public final void fillMessageTemplates(Map<String, String> messages) {
        if (keys != null && keys.size() > 0 && !TextUtils.isEmpty(template)) {
            String txt = stripTemplateMarkers(template);
            for (String key : keys) {
                String k = key;
                // A leading "*" is escaped so the key is a valid pattern: "*amt" becomes "\*amt".
                // Other special characters stay unescaped.
                if (key.startsWith("*")) {
                    k = "\\" + key;
                }
                String value = messages.get(key);
                txt = txt.replaceAll(k, value);
            }
            setText(txt);
        }
    }
    public List<String> getKeys() {
        return keys;
    }
    public void setTemplate(String template) {
        // A template equal ignoring case is not reparsed. Keys are appended and never cleared, so
        // a new template adds to the keys of earlier ones.
        if(this.template == null || !this.template.equalsIgnoreCase(template)) {
            this.template = template;
            String message = this.template;
            Pattern p = Pattern.compile("\\{\\$.+?\\}");
            Matcher m = p.matcher(message);
            while (m.find()) {
                String key = m.group(0);
                key = stripTemplateMarkers(key);
                keys.add(key);
            }
        }
    }

    /**
     * Empty text is ignored; template text is not displayed until filled.
     */
    public void setTextValue(CharSequence text) {
        if (StringUtil.isNotEmpty(text)) {
            if (hasTemplateMarker(text.toString())) {
                setTemplate(text.toString());
            } else {
                setText(text.toString());
            }
        }
    }
}
