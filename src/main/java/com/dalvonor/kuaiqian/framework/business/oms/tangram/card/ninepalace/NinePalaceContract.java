/*
 * Lists the view-side operations that the nine-palace presenter calls to set columns and config,
 * choose the grid, scroll grid or pager mode, open pages or URLs, and hide the badge.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

public interface NinePalaceContract {

    interface NinePalaceView {

        void setColumnsPerRow(int numColomns);

        void setConfigWrapper(OmsConfigWrapper<OmsCommonConfig> configWrapper);

        void showFirstGrid();

        void showScrollGrid();

        void showPager(int pages);

        void setupPager(int pages);

        void openPage2(String path);

        void showMessage(String message);

        void hideKqbBadge();
    }

}
