/*
 * Shows contacts in a RecyclerView, each wrapped in a ContactItem that carries an index letter
 * taken from the contact's name, or "#" when that is not a single A–Z letter. onBindViewHolder
 * draws a letter header only at the start of each run of equal letters, so items with equal
 * letters must sit next to each other. updateCheckState copies selection flags from a phone-keyed
 * map onto the items.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.util.PinyinUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;

import java.util.List;
import java.util.Map;

final class ContactAdapter extends RecyclerView.Adapter
{

  public ContactAdapter(Context context)
  {
    positionMap = new ArrayMap<>();
    inflater = LayoutInflater.from(context);
  }

  // a single upper-case letter is used as index, anything else falls under INDEX_SYMBOL
  private static boolean isLetter(String text)
  {
    return StringUtils.isBlank(text) ? false : text.matches(RGEX);
  }

  @Override
  public int getItemCount()
  {
    // items may still be null before it is assigned, and that counts as empty.
    return items == null ? 0 : items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
  {
    View view = inflater.inflate(R.layout.item_contact, viewgroup, false);
    return new ContactViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    ContactViewHolder holder = (ContactViewHolder) viewHolder;
    ContactItem item = items.get(position);
    ContactsInfo info = item.info;
    String name = info.name;
    holder.alphabet.setText(item.letter);
    holder.alphabet.setVisibility(View.VISIBLE);
    holder.divider.setVisibility(View.GONE);
    // With letters A, A, B: position 0 shows the A header without a divider, position 1 keeps the
    // header space but hides it, and position 2 shows B with a divider above.
    if (position > 0) {
      if (item.letter.equals(items.get(position - 1).letter)) {
        holder.alphabet.setVisibility(View.INVISIBLE);
      } else {
        holder.divider.setVisibility(View.VISIBLE);
      }
    }
    holder.name.setText(name);
    holder.phone.setText(info.phone);
    holder.memberIcon.setVisibility(item.info.selected ? View.VISIBLE : View.INVISIBLE);
    // A new click listener is created on each bind, tied to this holder and contact.
    holder.root.setOnClickListener(new ContactAdapter$ContactViewHolder$1(holder, info));
  }

  /**
   * Matches by phone number; contacts missing from the map keep their flag. Nothing here refreshes
   * the list, so the caller must notify the adapter. items must be set when the map is non-empty.
   */
  public void updateCheckState(Map<String, ContactsInfo> map)
  {
    if (CollectionUtils.isNotEmpty(map)) {
      for (ContactItem item : items) {
        String phone = item.info.phone;
        if (map.containsKey(phone)) {
          boolean selected = map.get(phone).selected;
          item.info.selected = selected;
        }
      }
    }
  }

  /**
   * Bucket for names without a letter index; ContactAdapter$1 orders it after every letter.
   */
  static String INDEX_SYMBOL = "#";
  static final String RGEX = "[A-Z]";
  List<ContactItem> items;
  Map<String, Integer> positionMap;
  private LayoutInflater inflater;
  OnContactClickListener clickListener;

  interface OnContactClickListener
  {
    void onContactClick(ContactsInfo info);
  }

  static final class ContactItem
  {
    ContactsInfo info;
    String letter;

    /**
     * A null name, or a first letter that fails isLetter after upper-casing (for example a
     * two-character result), puts the item under INDEX_SYMBOL.
     */
    ContactItem(ContactsInfo info)
    {
      this.info = info;
      if (info.name != null) {
        letter = PinyinUtils.getFirstLetter(info.name);
        if (letter != null) {
          letter = letter.toUpperCase();
        }
      }
      if (!isLetter(letter)) {
        letter = INDEX_SYMBOL;
      }
    }
  }

  final class ContactViewHolder extends RecyclerView.ViewHolder
  {
    View root;
    TextView alphabet;
    TextView name;
    TextView phone;
    ImageView memberIcon;
    View divider;

    public ContactViewHolder(View root)
    {
      super(root);
      this.root = root;
      alphabet = (TextView) root.findViewById(R.id.tv_alphabet);
      name = (TextView) root.findViewById(R.id.tv_name);
      phone = (TextView) root.findViewById(R.id.tv_phone);
      memberIcon = (ImageView) root.findViewById(R.id.iv_kuaiqian);
      divider = root.findViewById(R.id.v_divider);
    }
  }

}
