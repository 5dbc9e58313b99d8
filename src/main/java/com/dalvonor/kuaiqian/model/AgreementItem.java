package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * An agreement the user accepts, with the page that shows it.
 */
public class AgreementItem implements Serializable {
    public String title;
    public String url;
}
