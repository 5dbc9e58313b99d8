/*
 * A RelativeCard that carries the same InterfaceInfo settings as the linear variant: an interface
 * name, linked interfaces, keys and an integer data type. Setters store the values by reference
 * and getters return them unchanged. The direct-link and static-data flags are derived from the
 * data type. collectKeys merges template keys from TemplateTextViews, and subclasses such as
 * CreditFFanHead build on setParams to fill their templates.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class UpdatableRelativeCard extends RelativeCard implements InterfaceInfo
{
    private int dataType;
    private String interfaceName;
    private Pattern pattern;
    private List<String> keys;
    private List<String> linkedInterfaces;
    
    /**
     * Every constructor sets an empty name and new empty lists, so the getters start out non-null.
     */
    public UpdatableRelativeCard(final Context context) {
        super(context);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
        this.pattern = null;
    }
    
    public UpdatableRelativeCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
        this.pattern = null;
    }
    
    public UpdatableRelativeCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.interfaceName = "";
        this.linkedInterfaces = new ArrayList<String>();
        this.keys = new ArrayList<String>();
        this.pattern = null;
    }
    
    public static List<String> collectKeys(final TemplateTextView... array) {
        final ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 3; ++i) {
            final TemplateTextView templateTextView = array[i];
            // A null view, or one whose key list is null, contributes nothing.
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
     * Matches data type 4 only, as isStaticData matches 2 only. With the default of 0, both report
     * false.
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
     * A no-op here. CreditFFanHead calls it through super before filling its own text, so adding
     * logic here changes that card too.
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
     * Keeps the caller's list without copying it; getKeys returns that same object.
     */
    public void setKeys(final List<String> keys) {
        this.keys = keys;
    }
    
    public void setLinkedInterface(final List<String> linkedInterfaces) {
        this.linkedInterfaces = linkedInterfaces;
    }
}
