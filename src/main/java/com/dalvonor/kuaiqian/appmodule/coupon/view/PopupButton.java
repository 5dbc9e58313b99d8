/*
 * Builds a compound view from styled attributes. The constructor reads icon, title, content and
 * arrow resource ids, an optional text color and a layout flag, inflates one of two layouts into
 * this FrameLayout, then records its padding and the display size in fields. It also holds a
 * PopupWindow and an ExpandedFilterFrameLayout, both set from outside through public fields or
 * setFrameLayout. The nested SearchConditionAdapter shows a list of strings with one text row
 * each, reusing rows through a holder stored as the view's tag.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.List;

/**
 * Button paired with a PopupWindow and an optional ExpandedFilterFrameLayout overlay.
 */
public class PopupButton extends FrameLayout implements PopupWindow.OnDismissListener {

    public PopupWindow popupWindow;
    public ExpandedFilterFrameLayout expandedLayout;
    ImageView iconView;
    private Context context;
    private TextView textView;
    private OnPopupClickListener listener;
    boolean showing;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 屏幕高度
     */
    private int screenHeight;
    int paddingBottom;
    int paddingTop;
    int paddingLeft;
    int paddingRight;
    private int iconResId;
    int arrowResId;
    int titleResId;
    private int contentResId;

    static {
        ELibrary.getLibrary().i1("OTA4");
    }

    public PopupButton(Context context) {
        this(context, null);
    }

    public PopupButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PopupButton);
        // Indices follow the attribute order of R.styleable.PopupButton, and -1 marks an attribute
        // that was not set.
        iconResId = a.getResourceId(0, -1);
        // titleResId, contentResId and arrowResId are read the same way as iconResId, by their
        // fixed attribute index.
        titleResId = a.getResourceId(1, -1);
        contentResId = a.getResourceId(2, -1);
        arrowResId = a.getResourceId(3, -1);
        // hasValue is needed because getColor's default of -1 is itself a valid color int,
        // 0xFFFFFFFF (opaque white), so the returned value alone cannot show that the attribute
        // was unset.
        boolean hasTextColor = a.hasValue(4);
        int textColor = a.getColor(4, -1);
        // Without the attribute, the flag is false and layout_popup_button is used.
        boolean layoutRtl = a.getBoolean(5, false);
        // The TypedArray is recycled here and must not be read after this line.
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // When set, layout_popup_button_ltr is inflated instead of layout_popup_button.
        if (layoutRtl) {
            inflater.inflate(R.layout.layout_popup_button_ltr, this);
        } else {
            inflater.inflate(R.layout.layout_popup_button, this);
        }

        // Both layouts must contain tv_text, because setTextColor below is called on textView with
        // no null check.
        textView = (TextView) findViewById(R.id.tv_text);
        iconView = (ImageView) findViewById(R.id.iv_icon);

        this.context = context;

        if (hasTextColor) {
            textView.setTextColor(textColor);
        } else {
            // With no color attribute, the text gets the R.color.black resource and not whatever
            // color the inflated layout declares.
            textView.setTextColor(getResources().getColor(R.color.black));
        }

        // Padding is copied into fields once, at construction.
        paddingBottom = this.getPaddingBottom();
        paddingTop = this.getPaddingTop();
        paddingLeft = this.getPaddingLeft();
        paddingRight = this.getPaddingRight();

        initView();

        // Screen size in pixels is read from the default display only here, at construction.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The values are in pixels and are not refreshed later, for example on rotation.
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    private void initView() {
    }

    public OnPopupClickListener getListener() {
        return listener;
    }

    public void setListener(OnPopupClickListener listener) {
    }

    @Override
    public boolean isPressed() {
        return false;
    }

    public void setTitle(String title) {
    }

    public void setPopupWindowView(View contentView) {
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Overwrites the public expandedLayout field, and passing null clears it.
     */
    public void setFrameLayout(ExpandedFilterFrameLayout expandedLayout) {
        this.expandedLayout = expandedLayout;
    }

    public interface OnPopupClickListener {
    }

    /**
     * The super call passes item_search_condition, but getView below inflates its own rows, so the
     * row view that ArrayAdapter would create is not used.
     */
    public static final class SearchConditionAdapter extends ArrayAdapter<String> {

        /**
         * getView inflates this layout and looks up textViewRes inside it, so the layout must
         * contain that id or titleText is null and setText throws.
         */
        private int itemLayoutRes = R.layout.item_search_condition;
        private int textViewRes = R.id.tv_search_condition;
        /**
         * -1 means no item is selected.
         */
        public int selectedIndex = -1;

        static {
            ELibrary.getLibrary().i1("OTA3");
        }

        /**
         * The list becomes ArrayAdapter's backing data, which getCount and getItem then read.
         */
        public SearchConditionAdapter(Context context, List<String> list) {
            super(context, R.layout.item_search_condition, list);
        }

        @Override
        public final View getView(int pos, View view, ViewGroup viewGroup) {
            View convertView = view;
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is passed in. Its holder is stored as
            // the tag so later calls can reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.getContext())
                        .inflate(itemLayoutRes, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.titleText = (TextView) convertView.findViewById(textViewRes);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // getItem(pos) returns the string at pos from the backing list, and a null entry shows
            // as empty text.
            viewHolder.titleText.setText(getItem(pos));
            return convertView;
        }

        /**
         * Caches the one TextView of a row, so a recycled row skips findViewById.
         */
        static final class ViewHolder {
            TextView titleText;
        }
    }
}
