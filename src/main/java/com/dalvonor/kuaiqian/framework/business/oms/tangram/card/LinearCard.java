/*
 * Horizontal LinearLayout base for cards. It gives itself a white background when none is set,
 * owns a ViewFactory, carries a card id, and can draw thin dividers between children and a line
 * along its top. applyLayout turns a DecorationSpec into padding, background and layout
 * parameters. createImageView adds equal-weight image cells, which builders use to fill rows.
 * LinearParamsBuilder turns a LayoutSpec into LinearLayout parameters.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.ViewFactory;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.CardIdHolder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Lifecycle;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.LayoutSpec;
import com.dalvonor.kuaiqian.framework.util.DensityUtil;
import com.dalvonor.kuaiqian.framework.widget.R;

public class LinearCard extends LinearLayout
    implements Lifecycle, CardIdHolder {
    public String cardId;

    public ViewFactory viewFactory;

    private Paint dividerPaint;

    public boolean showDividers = false;

    private boolean showTopLine = false;

    /**
     * Field initialisers run after the LinearLayout constructor, so getContext() inside dp() is
     * already available here.
     */
    private int dividerTop = dp(3);

    private int dividerBottom = dp(2);

    private int dividerStart = 0;

    private int dividerEnd = 0;

    public LinearCard(Context context) {
        super(context);

        init(context);
    }

    public LinearCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public LinearCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        // A background from XML attributes is kept; only a missing background becomes white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        setOrientation(HORIZONTAL);
        viewFactory = new ViewFactory(context);
    }

    private void drawLine(Canvas canvas, int startX, int startY, int endX, int endY) {
        if (canvas != null) {
            canvas.drawLine(startX, startY, endX, endY, dividerPaint);
        }
    }

    /**
     * Builds the divider paint in divider_color with a 1-pixel stroke and anti-aliasing.
     * dispatchDraw calls it lazily on first use.
     */
    private void hideKqbBadge() {
        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.divider_color));
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setAntiAlias(true);
    }

    public final int dp(int dpValue) {
        return DensityUtil.dip2px(getContext(), dpValue);
    }

    /**
     * 获取默认的Params
     * 
     * @return params
     */
    public static LayoutParams getDefaultParams() {
        // Width 0 with weight 1 makes sibling cells share the row width equally. The setWeight
        // value becomes gravity (see buildParams).
        return (LayoutParams) new LinearParamsBuilder()
            .setSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWeight(Gravity.CENTER_VERTICAL).setWeightHint(1).build();
    }

    
    @Override
    public void show() {
        // Recreates the factory only if it has been cleared; the constructor normally sets it.
        if (viewFactory == null) {
            viewFactory = new ViewFactory(getContext());
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    public final ImageView createImageView() {
        // The image starts with no drawable and CENTER_INSIDE scaling. Callers set the picture and
        // may change the scale type.
        ImageView imageView = viewFactory.createImageView(null, ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, getDefaultParams());
        return imageView;
    }
    
    /**
     * 绘制子控件之间的分隔线和顶部线
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas);
        
        if ((canvas != null) && showDividers && (getOrientation() == HORIZONTAL) && (getChildCount() > 1)) {
            if (dividerPaint == null) {
                hideKqbBadge();
            }
            
            int childCount = getChildCount();
            for (int i = 1; i < childCount; i++) {
                // Divider positions assume equal-width children. Width 300 with 3 children gives
                // lines at x = 100 and 200, and integer division gives the same positions for
                // width 301.
                int startX = (getMeasuredWidth() / childCount) * i;
                int endX = startX;
                int startY = dividerTop;
                int endY = getMeasuredHeight() - dividerBottom;

                drawLine(canvas, startX, startY, endX, endY);
            }
        }

        if ((canvas != null) && showTopLine) {
            if (dividerPaint == null) {
                hideKqbBadge();
            }

            int startX = dividerStart;
            int endX = getMeasuredWidth() - dividerEnd;
            // y = 1 keeps the 1-pixel line inside the view's top edge.
            int startY = 1;
            int endY = startY;
            drawLine(canvas, startX, startY, endX, endY);
        }
    }

    public final void applyLayout(DecorationSpec layout) {
        if (layout != null) {
            // Spec padding is in dp and is converted here. Margins below are converted the same
            // way, and the bottom margin is always 0.
            if (layout.hasDivider) {
                final Rect originalPadding = layout.getPaddingRect();
                setPadding(dp(originalPadding.left), dp(originalPadding.top), dp(originalPadding.right),
                    dp(originalPadding.bottom));
            }
            
            if (layout.background != null) {
                setBackgroundDrawable(layout.background);
            }

            // LayoutParams here means LinearLayout.LayoutParams. The call replaces any params the
            // view already had with the spec's width and height.
            LayoutParams params = new LayoutParams(layout.width, layout.height);
            if (layout.hasBackground) {
                params.setMargins(dp(layout.marginStart), dp(layout.marginTop), dp(layout.marginEnd), 0);
            }

            setLayoutParams(params);
        }
    }

    public static final class LinearParamsBuilder extends LayoutSpec {
        private int weight2 = 0;

        /**
         * The hint is stored both in the parent class and in weight2, which buildParams uses as
         * the layout weight.
         */
        @Override
        public final LayoutSpec setWeightHint(int hint) {
            super.setWeightHint(hint);
            this.weight2 = hint;

            return this;
        }

        @Override
        public final Object build() {
            return buildParams();
        }

        public final LayoutParams buildParams() {
            LayoutParams params = new LayoutParams(width, height);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            params.gravity = weight;
            params.weight = weight2;

            return params;
        }
    }
}
