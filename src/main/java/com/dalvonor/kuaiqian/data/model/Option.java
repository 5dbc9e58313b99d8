/*
 * Selectable choice with a title, a value, and selected, enabled and visible flags.
 */
package com.dalvonor.kuaiqian.data.model;

public final class Option
{
    public boolean enabled;
    public boolean selected;
    public String title;
    public String value;
    public boolean visible;
    
    public Option() {
    }
    
    /**
     * This constructor sets enabled to false and leaves visible at its default of false.
     */
    public Option(final String title, final String value, final boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.enabled = false;
    }
    
    /**
     * Here enabled comes from the caller and visible is set to false; the no-argument constructor
     * leaves every flag false and both strings null.
     */
    public Option(final String title, final String value, final boolean selected, final boolean enabled) {
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = false;
    }
}
