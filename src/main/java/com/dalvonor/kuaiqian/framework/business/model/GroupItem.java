/*
 * Plain data holders for one group and its entries. Every field is public with no defaults, so any
 * reference field, including items, stays null until assigned, and viewType starts at 0.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import java.util.List;

/**
 * A product group of the credit page (M346) and its product entries.
 */
public class GroupItem {
    public String title;
    public String desc;
    public String name;
    public String icon;
    public List<GroupSubItem> items;

    /**
     * Static nested, so entries can be created without an enclosing GroupItem.
     */
    public static class GroupSubItem {
        public String title;
        public String desc;
        public String description;
        public String iconUrl;
        public String linkUrl;
        public String productType;
        public String rightText;
        public String tagColor;
        public String tagText;
        public String status;
        public int viewType;
    }
}
