/*
 * A LinearCard that carries the data-source settings of InterfaceInfo: an interface name, linked
 * interface names, template keys and an integer data type. Setters store the values as given, and
 * getters return the same list objects. isDirectLink and isStaticData compare the stored data type
 * with fixed codes. collectKeys gathers the keys from any number of TemplateTextViews, which
 * subclasses use to report the keys their templates need.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UpdatableLinearCard extends LinearCard implements InterfaceInfo
{
    private int dataType;
    private String interfaceName;
    protected List<String> keys;
    private List<String> linkedInterfaces;
    
    /**
     * Each constructor starts with an empty name and new empty lists, so the getters return
     * non-null values until a setter passes null.
     */
    public UpdatableLinearCard(final Context context) {
        super(context);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    public UpdatableLinearCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    public UpdatableLinearCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    /**
     * Null views and views whose key list is null are skipped, and duplicates are kept in argument
     * order. Example: views with keys [a] and [a, b] give [a, a, b].
     */
    public static List<String> collectKeys(final TemplateTextView... array) {
        final ArrayList<String> list = new ArrayList<String>();
        for (final TemplateTextView templateTextView : array) {
            if (templateTextView != null && templateTextView.getKeys() != null) {
                list.addAll(templateTextView.getKeys());
            }
        }
        return list;
    }
    
    @Override
    public String getInterface() {
        return this.interfaceName;
    }
    
    @Override
    public List<String> getKeys() {
        return this.keys;
    }
    
    @Override
    public List<String> getLinkedInterface() {
        return this.linkedInterfaces;
    }
    
    /**
     * True only for data type 4, and isStaticData only for 2. dataType starts at 0, so both are
     * false until setDataType runs.
     */
    @Override
    public final boolean isDirectLink() {
        return 4 == this.dataType;
    }
    
    @Override
    public final boolean isStaticData() {
        return 2 == this.dataType;
    }
    
    /**
     * Does nothing here; subclasses such as CreditHeadCard override it to fill their templates.
     */
    @Override
    public void setParams(final Map<String, String> map) {
    }
    
    public void setDataType(final int dataType) {
        this.dataType = dataType;
    }
    
    public void setInterface(final String interfaceName) {
        this.interfaceName = interfaceName;
    }
    
    /**
     * Stores the list reference itself, so later changes the caller makes to it show through
     * getKeys.
     */
    public void setKeys(final List<String> keys) {
        this.keys = keys;
    }
    
    public void setLinkedInterface(final List<String> linkedInterfaces) {
        this.linkedInterfaces = linkedInterfaces;
    }
}
