/*
 * Button with a title and icon that switches its own background and its icon's background between
 * normal and pressed resources and shows a caller-supplied view in a full-screen PopupWindow below
 * itself. Styled attributes, read by index, supply the four background resources, a text color and
 * a flag that picks one of two inflated layouts. setPopupWindowView installs the click handler.
 * The window is built on the first tap and reused afterwards. Every dismissal reaches onDismiss,
 * which restores the normal look, whether it comes from an outside touch, a tap on the dimmed area
 * or dismissPopup. SearchConditionAdapter is a nested list adapter for filter strings.
 */
package com.dalvonor.kuaiqian.ui.coupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

import java.util.List;

public class PopupButton extends FrameLayout implements PopupWindow.OnDismissListener {

    private Context context;

    private int backgroundResId;
    private int iconBackgroundResId;
    private TextView titleView;
    /**
     * Backs the isPressed override. It is true from a tap until the popup is dismissed.
     */
    boolean pressed;
    // 普通态的padding
    int paddingTop;
    int paddingBottom;
    int paddingRight;
    int paddingLeft;
    // 点击态
    int pressedBackgroundResId;
    int iconPressedResId;
    private ExpandedFilterFrameLayout filterLayout;// 浮层
    ImageView iconView;
    private PopupWindow popupWindow;
    // 屏幕宽
    private int screenWidth;
    // 屏幕高
    private int screenHeight;

    public PopupButton(Context context) {
        this(context, null);
    }

    public PopupButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 预留的set/get方法: <br/>
     * 1.setListener(); <br/>
     * 2.setTitle();<br/>
     * 3.setPopupWindowView()
     */
    public PopupButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopupButton);
        // -1 marks an unset resource, and every background swap below is skipped for -1.
        backgroundResId = array.getResourceId(0, -1);
        pressedBackgroundResId = array.getResourceId(1, -1);
        iconBackgroundResId = array.getResourceId(2, -1);
        iconPressedResId = array.getResourceId(3, -1);
        // -1 as a color is opaque white, so hasValue, not the returned color, decides whether a
        // custom text color was given.
        boolean hasColor = array.hasValue(4);
        int color = array.getColor(4, -1);
        boolean isRTL = array.getBoolean(5, false);
        array.recycle();
        // When the boolean at index 5 is true, layout_popup_button_ltr is inflated. Both layouts
        // must contain tv_text and iv_icon, or the setTextColor calls below throw.
        if (isRTL) {
            LayoutInflater.from(context).inflate(R.layout.layout_popup_button_ltr, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_popup_button, this);
        }
        this.titleView = (TextView) findViewById(R.id.tv_text);
        this.iconView = (ImageView) findViewById(R.id.iv_icon);
        this.context = context;
        if (hasColor) {
            this.titleView.setTextColor(color);
        } else {
            this.titleView.setTextColor(getResources().getColor(R.color.black));
        }
        paddingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        // Runs after the padding fields are filled, because it reapplies them.
        resetBackground();
        // 获得屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    // 重置背景色
    private void resetBackground() {
        pressed = false;
        if (backgroundResId != -1) {
            setBackgroundResource(backgroundResId);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if (iconBackgroundResId != -1) {
            iconView.setBackgroundResource(iconBackgroundResId);
        }
    }

    public final void dismissPopup() {
        // Works before the first tap, when popupWindow is still null. filterLayout is optional and
        // is hidden only if one was set.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (null != filterLayout) {
            filterLayout.setVisibility(View.GONE);
        }
    }

    public PopupListener getListener() {
        return listener;
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    /**
     * Called by PopupWindow on any dismissal, including dismissPopup's dismiss call.
     */
    @Override
    public void onDismiss() {
        resetBackground();
    }

    public void setFrameLayout(ExpandedFilterFrameLayout filterLayout) {
        this.filterLayout = filterLayout;
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    private PopupListener listener;

    public void setPopupWindowView(final View popupView) {
        // Replaces any click listener already set on this button.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (popupWindow == null) {
                    LinearLayout ll = new LinearLayout(context);
                    // Full width with wrap height puts the content at the top of the full-screen
                    // window, with the dimmed LinearLayout filling the rest.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    popupView.setLayoutParams(lp);
                    ll.addView(popupView);
                    ll.setBackgroundColor(Color.argb(60, 0, 0, 0));

                    popupWindow = new PopupWindow(ll, screenWidth, screenHeight);
                    popupWindow.setFocusable(true);
                    // A background drawable, together with focusable and outside-touchable, lets
                    // outside touches and the back key dismiss the window.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setOnDismissListener(PopupButton.this);

                    // Taps on the dimmed area below the content reach this listener and close the
                    // popup.
                    ll.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });

                }
                pressed = true;
                if (pressedBackgroundResId != -1) {
                    setBackgroundResource(pressedBackgroundResId);
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }

                if (iconPressedResId != -1) {
                    iconView.setBackgroundResource(iconPressedResId);
                }
                // Anchored directly under this button with no offset.
                popupWindow.showAsDropDown(PopupButton.this, 0, 0);
            }
        });
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 筛选条件的适配器
     */
    public static final class SearchConditionAdapter extends ArrayAdapter<String> {

        /**
         * -1 means nothing is selected.
         */
        public int selectedPosition = -1;

        private int itemLayoutId = R.layout.item_search_condition;
        private int textViewId = R.id.tv_search_condition;

        public SearchConditionAdapter(Context context, List<String> itemList) {
            super(context, R.layout.item_search_condition, itemList);
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            View view = null;

            String item = getItem(position);
            ViewHolder holder = null;
            if (contentView == null) {
                // Inflating with a null parent drops the item root's layout_ attributes.
                // contentView is recycled, with its ViewHolder kept in the tag so findViewById
                // runs only once per inflated row.
                view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, null);
                holder = new ViewHolder();
                holder.textView = (TextView) view.findViewById(textViewId);
                view.setTag(holder);
            } else {
                view = contentView;
                holder = (ViewHolder) view.getTag();
            }
            holder.textView.setText(item);
            return view;
        }

        static final class ViewHolder {
            TextView textView;
        }

    }

    public interface PopupListener {
    }
}
