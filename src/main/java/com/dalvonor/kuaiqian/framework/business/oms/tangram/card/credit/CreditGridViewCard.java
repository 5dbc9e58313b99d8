/*
 * A ScrollWithGridView that answers InterfaceInfo queries mostly with fixed values. It always
 * reports a direct link, never static data and no keys, and setParams is final and empty. Only the
 * interface name and the linked interface list are stored and handed back. The public adapter
 * field is not assigned in this class.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.BaseListAdapter;
import com.dalvonor.kuaiqian.framework.widget.view.ScrollWithGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditGridViewCard extends ScrollWithGridView implements InterfaceInfo
{
    /**
     * Null unless a caller assigns it; nothing in this class sets it.
     */
    public BaseListAdapter adapter;
    private int dataType;
    private String interfaceName;
    protected List<String> keys;
    private List<String> linkedInterfaces;
    
    /**
     * The constructors give the name and linked list non-null defaults, so the getters start out
     * non-null.
     */
    public CreditGridViewCard(final Context context) {
        super(context);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    public CreditGridViewCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    public CreditGridViewCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
    }
    
    @Override
    public String getInterface() {
        return this.interfaceName;
    }
    
    /**
     * Returns null, and setKeys ignores its argument, so no keys are ever reported here.
     */
    @Override
    public List<String> getKeys() {
        return null;
    }
    
    @Override
    public List<String> getLinkedInterface() {
        return this.linkedInterfaces;
    }
    
    /**
     * Constant answers that setDataType does not affect.
     */
    @Override
    public final boolean isDirectLink() {
        return true;
    }
    
    @Override
    public final boolean isStaticData() {
        return false;
    }
    
    /**
     * Final and empty, so neither this grid nor a subclass can react to params through this
     * method.
     */
    @Override
    public final void setParams(final Map<String, String> map) {
    }
    
    public void setDataType(final int dataType) {
        this.dataType = dataType;
    }
    
    public void setInterface(final String interfaceName) {
        this.interfaceName = interfaceName;
    }
    
    public void setKeys(final List<String> list) {
    }
    
    public void setLinkedInterface(final List<String> linkedInterfaces) {
        this.linkedInterfaces = linkedInterfaces;
    }
}
