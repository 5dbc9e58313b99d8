/*
 * Static helpers that attach spans to text. One styles the first occurrence of a substring, and
 * one turns hyphenated phone numbers in a TextView into tel: links. Two more replace a TextView's
 * URLSpans with LinkSpan click handlers plus a color. The TextView helpers set LinkMovementMethod
 * so the spans receive taps.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utils for Spannable
 *
 */
public final class SpanUtils {

    /**
     * Applies spans[0] and spans[1] to the first occurrence of targetText in srcText, skipping
     * null entries; spans needs at least two elements. Example: srcText "Call 400-123" with
     * targetText "400" gives start 5 and end 8. If targetText is absent, the text comes back with
     * no spans.
     */
    public static SpannableString createSpannable(Object[] spans, String srcText, String targetText) {
        SpannableString spannableString = new SpannableString(srcText);
        int[] result = new int[2];

        int start = srcText.indexOf(targetText);
        if (start == -1) {
            result = null;
        } else{  // found text
            int end = start + targetText.length();
            int length = srcText.length();
            if(end < start || start > length || end > length || start < 0 || end < 0){
                result = null;
            } else{
                result[0] = start;
                result[1] = end;
            }
        }

        if (result != null) {
            for (int i = 0; i < 2; i++) {
                Object span = spans[i];
                if (span != null) {
                    spannableString.setSpan(span, result[0], result[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    /**
     * Linkify All the phone number text in the TextView
     */
    public static void linkifyPhone(TextView view) {
        // Only text already held as Spannable is changed, in place; other text is left as is,
        // though the movement method is still set.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = view.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        if (spannable != null) {
            // Matches three runs of 3 to 5 digits joined by hyphens, so "010-1234-5678" gets a
            // span linking to "tel:010-1234-5678".
            Pattern pattern = Pattern.compile("[0-9]{3,5}-[0-9]{3,5}-[0-9]{3,5}", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannable);
            String scheme = "tel:".toLowerCase(Locale.ROOT);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                String url = scheme + matcher.group(0);
                spannable.setSpan(new NoUnderlineURLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }


    /**
     * Allow users to click the hyper links
     */
    public static void setLinkColor(final LinkSpan.OnLinkClickListener listener, TextView view, int color) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) view.getText();
            // URL spans are read from the original text before the copy's spans are cleared,
            // because clearSpans drops every span in the new builder, including any other styling.
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.clearSpans();

            for (URLSpan urlSpan : urlSpans) {
                LinkSpan linkSpan = new LinkSpan(listener, urlSpan.getURL());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // The link and color spans take the exact range of the original URL span, and the
                // LinkSpan reports that span's URL on click.
                spannableStringBuilder.setSpan(linkSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(spannableStringBuilder);
            // A transparent highlight keeps a tapped link from being shaded.
            view.setHighlightColor(Color.TRANSPARENT);
        }
    }


    /**
     * Same steps as setLinkColor, except the color comes from the custom_blue resource and the
     * underline follows underLine.
     */
    public static void setLinkUnderline(final LinkSpan.OnLinkClickListener listener, TextView view, boolean underLine) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) view.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.clearSpans();

            for (URLSpan urlSpan : urlSpans) {
                LinkSpan linkSpan = new LinkSpan(listener, urlSpan.getURL(), underLine);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(view.getResources().getColor(R.color.custom_blue));
                spannableStringBuilder.setSpan(linkSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(spannableStringBuilder);
            view.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
