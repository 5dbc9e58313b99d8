/*
 * A ClickableSpan that colours an agreement title and opens its url in WebViewActivity when
 * tapped. The TextView needs a movement method such as LinkMovementMethod for taps to reach
 * onClick.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.model.AgreementItem;

/**
 * An agreement's title in a text: drawn in the colour given, without underline; a tap opens the
 * agreement's page.
 */
public class AgreementSpan extends ClickableSpan {

    private final int color;
    /**
     * Kept for the span's life, since it starts the page.
     */
    private final Context context;
    private final AgreementItem agreement;

    public AgreementSpan(int color, Context context, AgreementItem agreement) {
        this.color = color;
        this.context = context;
        this.agreement = agreement;
    }

    @Override
    public void onClick(View widget) {
        // A null agreement or url does nothing; an empty url is still opened.
        if (agreement != null && agreement.url != null) {
            WebViewActivity.start(context, agreement.url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        // Turns off ClickableSpan's default underline; the colour set above replaces the default
        // link colour.
        ds.setUnderlineText(false);
    }
}
