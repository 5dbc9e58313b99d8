/*
 * Header bar that inflates a fixed layout into itself, with left, center and right containers
 * holding a default image, a title and right-side text. Callers either fill those defaults through
 * the getters and setters or insert their own views into a container. A custom left or center view
 * hides the default image or title, while a custom right view is added beside the default right
 * text. Click listeners attach to whole containers, not to the inner views.
 */
package com.dalvonor.kuaiqian.ui.coupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

/**
 * Header定制的类
 */
public class TitleHeaderBar extends RelativeLayout {

    private RelativeLayout leftContainer;
    private RelativeLayout centerContainer;
    private RelativeLayout rightContainer;

    private ImageView leftImage;
    private TextView titleText;
    private TextView rightTitleText;

    public TitleHeaderBar(Context context) {
        this(context, null);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With this as the root, inflate attaches the layout and returns this bar itself, so
        // topFrameView is the bar.
        View topFrameView = LayoutInflater.from(context).inflate(R.layout.layout_title_header_bar, this);
        leftContainer = (RelativeLayout) topFrameView.findViewById(R.id.ly_title_bar_left);
        centerContainer = (RelativeLayout) topFrameView.findViewById(R.id.ly_title_bar_center);
        rightContainer = (RelativeLayout) topFrameView.findViewById(R.id.ly_title_bar_right);

        leftImage = (ImageView) topFrameView.findViewById(R.id.iv_title_bar_left);
        titleText = (TextView) topFrameView.findViewById(R.id.tv_title_bar_title);
        rightTitleText = (TextView) topFrameView.findViewById(R.id.tv_title_bar_right);
    }

    /**
     * Keeps only the width and height of the view's existing params and drops margins and rules.
     * With no params it falls back to WRAP_CONTENT width and FILL_PARENT height.
     */
    private static RelativeLayout.LayoutParams copyLayoutParams(View orgLayout) {
        ViewGroup.LayoutParams params = orgLayout.getLayoutParams();
        RelativeLayout.LayoutParams newParams = null;
        if (params == null) {
            newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.FILL_PARENT);
        } else {
            newParams = new RelativeLayout.LayoutParams(params.width, params.height);
        }
        return newParams;
    }

    public RelativeLayout getCenterViewContainer() {
        return centerContainer;
    }

    public ImageView getLeftImageView() {
        return leftImage;
    }

    public RelativeLayout getLeftViewContainer() {
        return leftContainer;
    }

    public TextView getRightTitleTextView() {
        return rightTitleText;
    }

    public RelativeLayout getRightViewContainer() {
        return rightContainer;
    }

    public TextView getTitleTextView() {
        return titleText;
    }

    public void setCenterOnClickListener(View.OnClickListener l) {
        getCenterViewContainer().setOnClickListener(l);
    }

    /**
     * A view inflated with a null root has no layout params, so it is placed at wrap width and
     * full container height.
     */
    public void setCustomizedCenterView(int layoutId) {
        setCustomizedCenterView(inflate(getContext(), layoutId, null));
    }

    /**
     * Earlier custom views are not removed, so repeated calls stack views in the container. A view
     * that already has a parent makes addView throw.
     */
    public void setCustomizedCenterView(View customLayout) {
        titleText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = copyLayoutParams(customLayout);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getCenterViewContainer().addView(customLayout, params);
    }

    public void setCustomizedLeftView(int layoutId) {
        setCustomizedLeftView(inflate(getContext(), layoutId, null));
    }

    /**
     * The default left image is hidden but stays in the container. The custom view is centered
     * vertically and pinned to the left.
     */
    public void setCustomizedLeftView(View customLayout) {
        leftImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = copyLayoutParams(customLayout);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        getLeftViewContainer().addView(customLayout, params);
    }

    /**
     * The default right text stays visible, and the new view is pinned right and centered
     * vertically over it.
     */
    public void setCustomizedRightView(View customLayout) {
        RelativeLayout.LayoutParams params = copyLayoutParams(customLayout);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        getRightViewContainer().addView(customLayout, params);
    }

    public void setLeftOnClickListener(View.OnClickListener l) {
        getLeftViewContainer().setOnClickListener(l);
    }

    public void setRightOnClickListener(View.OnClickListener l) {
        getRightViewContainer().setOnClickListener(l);
    }

    public void setRightTitleText(String title) {
        getRightTitleTextView().setText(title);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

}
