package com.dalvonor.kuaiqian.widget;

/**
 * Part 001's link callbacks: a page that linkifies its text with {@link TextLinkUtils} hears the
 * tapped link's address here (a phone number, which the page dials).
 */
public final class LinkSpan {

    private LinkSpan() {
    }

    public interface LinkClickListener {
        void dialPhone(String value);
    }
}
