/*
 * Declares the screen operations the presenter and load callback use to hide the loading and
 * refresh indicators and to switch between the list and the empty state, with isEmpty guiding that
 * choice.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter;

import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface MsgCenterContract {
    interface View2 extends UiCallback {
        void showList();

        void showEmpty();

        boolean isEmpty();

        void showError();

        void showMessages(List<MessageRecord> messages);

        void hideLoading();

        void hideRefresh();
    }
}
