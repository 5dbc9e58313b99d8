package com.dalvonor.kuaiqian.model.response;

import java.io.Serializable;

/**
 * The page of a product's detail (the M139 answer's url), as the HTML5 detail page loads it.
 */
public class ProductHtmlResponse implements Serializable {
    public String htmlUrl;
}
