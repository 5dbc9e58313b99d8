package com.dalvonor.kuaiqian.model;

/**
 * One choice of the product search filter: its title, the value sent (a sort key or a "from~to"
 * range), whether it is chosen, and for sort keys whether it sorts (sortable) and in which direction.
 */
public class FilterOption {
    public String title;
    public String value;
    public boolean selected;
    public boolean sortable;
    public boolean ascending;

    public FilterOption(String title, String value, boolean selected) {
        this(title, value, selected, false);
    }

    public FilterOption(String title, String value, boolean selected, boolean sortable) {
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.sortable = sortable;
    }
}
