/*
 * Hands a single value on through BusinessCallback's result path.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public class ParamSetter<T> extends BusinessCallback {

    public ParamSetter(PageView pageView) {
        super(pageView);
    }

    /**
     * The key is not used; only the value reaches onResult.
     */
    public void setValue(String key, T value) {
        super.onResult(value);
    }
}
