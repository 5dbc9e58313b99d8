/*
 * Scans a text view's text for runs of digits and dashes, and covers each match with a clickable
 * span that opens the dialler with the match's digits. The view's text and movement method are
 * replaced only when at least one match was found; otherwise the view is left untouched.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes each phone number in a text view's text (5 or more digits, dashes allowed) a link that
 * opens the dialler with it.
 */
public final class TextLinkHelper {
    /**
     * The pattern is a digit, then three or more digits or dashes, then a digit, so at least five
     * characters: "12-34" matches, "1234" does not.
     */
    private static final Pattern PHONE = Pattern.compile("\\d[\\d-]{3,}\\d");

    private TextLinkHelper() {
    }

    public static void linkify(TextView textView) {
        CharSequence text = textView.getText();
        SpannableString linked = new SpannableString(text);
        Matcher matcher = PHONE.matcher(text);
        boolean found = false;
        while (matcher.find()) {
            // Dashes are dropped before building the tel: URI, so "010-1234" dials "0101234".
            final String number = matcher.group().replace("-", "");
            linked.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    // NEW_TASK lets startActivity work even when the view's context is not an
                    // activity.
                    dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    widget.getContext().startActivity(dial);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        if (found) {
            textView.setText(linked);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
