/*
 * Title bar view with left, center and right slots. Every constructor chains to the three-argument
 * one, which inflates the title bar layout into this RelativeLayout. It then caches the three slot
 * containers, the left image and the title and right-title text views by id. Public setters accept
 * text, click listeners and custom views or layout ids for each slot, and getters return the
 * containers and child views. The static buildLayoutParams builds layout params for a custom view.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * 标题栏的统一UI
 */
public class TitleHeaderBar extends RelativeLayout {	
    private RelativeLayout leftContainer;
    private ImageView leftImage;
    private TextView titleText;
    private TextView rightTitleText;
    private RelativeLayout centerContainer;
    private RelativeLayout rightContainer;

    static {
        ELibrary.getLibrary().i1("NTE5");
    }
    
	public TitleHeaderBar(Context context) {
		this(context, null);
	}

	public TitleHeaderBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleHeaderBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflating with this as the root attaches the layout's children to the bar itself, so the
		// findViewById calls that follow search this bar's own subtree.
		LayoutInflater.from(context).inflate(R.layout.layout_title_header_bar, this);
		// The left, center and right containers are the regions that can take custom content.
		this.leftContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_left);
		this.centerContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_center);
		this.rightContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_right);
	
		// If the inflated layout lacks one of these ids, the matching field stays null.
		this.leftImage = (ImageView) findViewById(R.id.iv_title_bar_left);
		this.titleText = (TextView) findViewById(R.id.tv_title_bar_title);
		this.rightTitleText = (TextView) findViewById(R.id.tv_title_bar_right);
	
	}

	
	public void setTitle(String title) {
	
	}

	public void setRightTitleText(String title) {
	
	}

	public TextView getRightTitleTextView() {
		
		return null;
	}

	public void setLeftOnClickListener(View.OnClickListener listener) {
	
	}

	public void setRightOnClickListener(View.OnClickListener listener) {
	
	}

	public void setCenterOnClickListener(View.OnClickListener listener) {
	
	}

	/**
	 * The left and center slots each take either a layout id or a ready-made view; the right slot
	 * takes only a view.
	 */
	public void setCustomizedLeftView(int layoutId) {
	
	}

	public void setCustomizedLeftView(View view) {
		
	}

	public void setCustomizedCenterView(int layoutId) {
	
	}
	
	public void setCustomizedCenterView(View view) {
	
	}

	public void setCustomizedRightView(View view) {
		
	}

	public RelativeLayout getLeftViewContainer() {
		
		return null;
	}
	
	public RelativeLayout getCenterViewContainer() {
	
		return null;
	}
	
	public RelativeLayout getRightViewContainer() {

		return null;
	}
	
	public ImageView getLeftImageView() {
	
		return null;
	}
	
	public TextView getTitleTextView() {
	
		return null;
	}
	
	private static RelativeLayout.LayoutParams buildLayoutParams(View customizedLeft) {
		
		return null;
	}



	

}
