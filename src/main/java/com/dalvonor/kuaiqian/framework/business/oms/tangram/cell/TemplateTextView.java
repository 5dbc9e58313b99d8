/*
 * Text view that can hold a template with "{$key}" placeholders. setTextValue either shows plain
 * text directly or stores templated text and parses its keys. fillMessageTemplates later renders
 * that template with the supplied values. Rendering always starts from the stored template, so it
 * can be repeated with fresh values.
 */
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

public class TemplateTextView extends TextView {
    /**
     * Shared by all instances and compiled on first use by hasTemplateMarker.
     */
    private static Pattern templatePattern = null;
    private String template = "";
    /**
     * Keys in order of appearance, duplicates included; a repeated key is fully replaced on its
     * first pass, and the later passes find nothing.
     */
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
     * Does nothing without keys or a template. Each "{$key}" placeholder is replaced literally by its
     * value; a key without a value is replaced by empty text.
     */
    public final void fillMessageTemplates(Map<String, String> messages) {
        if (keys != null && keys.size() > 0 && !TextUtils.isEmpty(template)) {
            // Example: template "{$a} left" with a = "3" shows "3 left".
            String txt = template;
            for (String key : keys) {
                String value = messages.get(key);
                txt = txt.replace("{$" + key + "}", value == null ? "" : value);
            }
            setText(txt);
        }
    }
    public List<String> getKeys() {
        return keys;
    }
    public void setTemplate(String template) {
        // A template equal ignoring case is not reparsed. Keys are rebuilt for a new template.
        if(this.template == null || !this.template.equalsIgnoreCase(template)) {
            this.template = template;
            keys.clear();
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

    public void setTextValue(CharSequence text) {
        if (StringUtil.isNotEmpty(text)) {
            // Templated text is only stored here and appears after fillMessageTemplates; empty
            // text changes nothing.
            if (hasTemplateMarker(text.toString())) {
                setTemplate(text.toString());
            } else {
                setText(text.toString());
            }
        }
    }
}
