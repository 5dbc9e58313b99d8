/*
 * Pairs the contact page's view and presenter roles. The presenter takes refresh requests, with
 * flags for search state and loading, and search queries. The view shows contacts, search results,
 * an empty state or a loading indicator, and onSendClicked returns a list of sort items.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;

import java.util.List;

public interface ContactContract {
    interface ContactView extends PageView {
        void showContacts(List<ContactsInfo> list);
        List<ContactAdapter.ContactSortItem> onSendClicked();

        void showEmpty();

        void showSearchResults(List<ContactAdapter.ContactSortItem> list);

        void showLoading();

        void hideLoading();
    }

    interface ContactPresenter {
        void onRefresh(boolean isSearching, boolean showLoading);

        void onSearch(String query);
    }
}
