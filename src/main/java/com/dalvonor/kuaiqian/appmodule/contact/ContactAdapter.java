/*
 * Backs a RecyclerView of contacts grouped under letter sections, with a search mode that colours
 * the query. allItems starts empty, and only filteredItems is displayed. filteredItems,
 * sectionIndex and clickListener are package fields that nothing in this class fills.
 * onBindViewHolder reads the static searching flag to choose a layout. Search rows hide the letter
 * and colour matches, while browsing rows show the letter only on the first row of each section.
 * Tapping a row passes its ContactsInfo to clickListener.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.util.PinyinUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ContactAdapter extends RecyclerView.Adapter {

    List<ContactSortItem> allItems = new ArrayList<>();
    Map<String, Integer> sectionIndex = new ArrayMap<>();
    /**
     * Static, so every ContactAdapter instance shares it; it is read on each bind, so it should be
     * set before the rows are refreshed.
     */
    public static boolean searching;
    /**
     * Section key for contacts whose sort letter is not a single letter from A to Z;
     * ContactAdapter$1 sorts it after all letters.
     */
    static String headerTag = "#";
    private LayoutInflater inflater;
    private Context context;
    ContactClickListener clickListener;
    List<ContactSortItem> filteredItems;

    /**
     * Returns null for an empty source and an unstyled copy for an empty keyword; otherwise it
     * colours every case-insensitive match. The escaped keyword makes characters such as "." or
     * "+" match literally. For example, keyword "an" in "Anna" colours indices 0 to 2. The offsets
     * come from the lower-cased copy and are applied to the original string.
     */
    private static SpannableString highlightMatch(int newColor, String sourceString, String keyword) {
        if (StringUtil.isEmpty(sourceString)) {
            return null;
        }
        SpannableString styledString = new SpannableString(sourceString);
        if (StringUtil.isEmpty(keyword)) {
            return styledString;
        }
        String lowerSource = sourceString.toLowerCase();
        Matcher m = Pattern.compile(RegexUtil.escapeRegex(keyword.toLowerCase())).matcher(lowerSource);
        while (m.find()) {
            styledString.setSpan(new ForegroundColorSpan(newColor), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledString;
    }

    public ContactAdapter(Context ctx) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public final int getItemCount() {
        // There are zero rows until filteredItems is assigned.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        ContactSortItem sortItem = filteredItems.get(pos);
        ContactsInfo contact = sortItem.contactInfo;
        String phoneNumber = contact.getPhone();
        // The divider starts hidden because holders are recycled; only the first row of a section
        // below position 0 turns it on.
        contactViewHolder.divider.setVisibility(View.GONE);
        if (searching) {
            contactViewHolder.letterText.setVisibility(View.GONE);
            contactViewHolder.phoneText.setText(highlightMatch(this.context.getResources().getColor(R.color.blue), contact.getName(), sortItem.filterKeyword));
            contactViewHolder.nameText.setText(highlightMatch(this.context.getResources().getColor(R.color.blue), phoneNumber, sortItem.filterKeyword));
        } else {
            contactViewHolder.nameText.setText(phoneNumber);
            contactViewHolder.phoneText.setText(contact.getName());
            contactViewHolder.letterText.setText(sortItem.sortLetter);
            contactViewHolder.letterText.setVisibility(View.VISIBLE);
            // The letter shows only when it differs from the previous row. For rows A, A, B, the
            // letter shows on rows 0 and 2 and the divider on row 2. Row 1's letter is INVISIBLE,
            // which keeps its space so the columns stay aligned.
            if (pos > 0) {
                ContactSortItem preSortItem = filteredItems.get(pos - 1);
                if (sortItem.sortLetter.equals(preSortItem.sortLetter)) {
                    contactViewHolder.letterText.setVisibility(View.INVISIBLE);
                } else {
                    contactViewHolder.divider.setVisibility(View.VISIBLE);
                }
            }
        }
        // The icon's visibility follows the contact's selected flag.
        contactViewHolder.kuaiqianIcon.setVisibility(sortItem.contactInfo.selected ? View.VISIBLE : View.INVISIBLE);
        // A new listener on each bind captures this row's contact, so a recycled holder never
        // reports a contact it showed before; with a null clickListener, taps do nothing.
        contactViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("OTAx");
            }

            @Override
            public final void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onContactClick(contact);
                }
            }
        });
    }

    interface ContactClickListener {
        void onContactClick(ContactsInfo contactInfo);
    }

    final class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView letterText;
        TextView nameText;
        TextView phoneText;
        View divider;
        ImageView kuaiqianIcon;
        View itemView;

        public ContactViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.letterText = (TextView) view.findViewById(R.id.tv_alphabet);
            this.nameText = (TextView) view.findViewById(R.id.tv_name);
            this.phoneText = (TextView) view.findViewById(R.id.tv_phone);
            this.kuaiqianIcon = (ImageView) view.findViewById(R.id.iv_kuaiqian);
            this.divider = view.findViewById(R.id.v_divider);
        }
    }

    /**
     * Wraps one contact with its section letter and the search keyword that highlightMatch uses in
     * search mode.
     */
    public static final class ContactSortItem {
        String sortLetter;
        ContactsInfo contactInfo;
        String filterKeyword;

        ContactSortItem(ContactsInfo contactInfo2) {
            this.contactInfo = contactInfo2;
            // The sort letter is derived from getPhone through PinyinUtils and then upper-cased.
            if (contactInfo2.getPhone() != null) {
                this.sortLetter = PinyinUtils.toPinyin(contactInfo2.getPhone());
                if (this.sortLetter != null) {
                    this.sortLetter = this.sortLetter.toUpperCase();
                }
            }
            // Anything that is not a single upper-case letter goes under the "#" section
            if (StringUtil.isEmpty(this.sortLetter) || !this.sortLetter.matches("[A-Z]")) {
                this.sortLetter = headerTag;
            }
        }
    }
}
