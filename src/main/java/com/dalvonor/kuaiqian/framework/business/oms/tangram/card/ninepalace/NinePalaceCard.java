/*
 * A vertical LinearCard that shows nine-palace entries in one of three modes: a fixed grid, a
 * horizontally scrolled grid, or a ViewPager of grids with a dot indicator. hide() creates the
 * NinePalaceController presenter on first use, inflates card_nine_palace, applies the stored
 * background colour and asks the presenter to load config. The presenter then calls back through
 * the NinePalaceView methods to choose a mode. Every grid comes from createGrid, which reads
 * columnsPerRow, layoutType and configWrapper, so those must be set before a mode is shown. Item
 * clicks run the presenter's access checks as a TaskChain and jump to the target when all of them
 * succeed.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NinePalaceCard extends LinearCard implements NinePalaceContract.NinePalaceView {
    /**
     * Adapter of the most recently created grid; with a pager it belongs to the last page
     * instantiated.
     */
    public NinePalaceAdapter adapter;
    /**
     * card 数据格式类型
     */
    public String dataType;
    /**
     * card 内部xml布局类型
     */
    public String layoutType = "1";
    /**
     * Created once in hide() and destroyed in show(); most presenter calls here check it for null
     * first.
     */
    public NinePalaceController presenter;
    private ViewPager viewPager;
    private LinearLayout dotContainer;
    private RelativeLayout rootLayout;
    private View placeholderView;
    private MultiGridView currentGridView, gridView, scrollGridView;
    private XRefreshLayout refreshLayout;
    private List<OmsCommonConfig.ContentFile> contentFiles;
    private int backgroundColor;
    private NinePalaceViewPagerAdapter pagerAdapter;
    private OmsConfigWrapper<OmsCommonConfig> configWrapper;
    /**
     * Column count pushed by the presenter; createGrid overwrites it with the item count for
     * layout "1".
     */
    private int columnsPerRow;

    public NinePalaceCard(Context context) {
        this(context, null);
    }

    public NinePalaceCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePalaceCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override public final void show() {
        super.show();
        if (presenter != null) {
            // Tears the presenter down but keeps the reference, so a later hide() reuses the same
            // instance rather than creating one.
            presenter.onDestroy();
        }
    }

    /**
     * Both grids are hidden and the pager is shown; setupPager builds the page contents.
     */
    @Override public final void showPager(int pages) {
        scrollGridView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        updateDots(pages, 0);
    }

    /**
     * Keeps exactly one dot per page and highlights pos with dot_red; a single page hides the
     * indicator.
     */
    private void updateDots(int pages, int pos) {
        if (dotContainer != null) {
            if (pages <= 1) {
                dotContainer.setVisibility(View.GONE);
            } else {
                dotContainer.setVisibility(View.VISIBLE);
                int count = dotContainer.getChildCount();
                // Adds only the missing dots; from 1 dot to 4 pages adds three, each with a 3dp
                // right margin.
                if (count < pages) {
                    for (int i = count; i < pages; i++) {
                        ImageView imageView = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, ConvertUtils.dipToPx(getContext(), 3f), 0);
                        imageView.setLayoutParams(layoutParams);
                        dotContainer.addView(imageView);
                    }
                } else if (count > pages) {
                    // Removes count - pages dots, always from the front; from 5 dots to 3 pages, i
                    // runs 3 and 4, so two dots go.
                    for (int i = pages; i < count; i++) {
                        dotContainer.removeView(dotContainer.getChildAt(0));
                    }
                }
                for (int i = 0; i < dotContainer.getChildCount(); i++) {
                    if (i == pos) {
                        dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_red);
                    } else {
                        dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
                    }
                }
            }
        }
    }

    @Override public final void hide() {
        super.hide();
        if (presenter == null) {
            presenter = new NinePalaceController(this, dataType, layoutType);
            presenter.registerEvent();
        }
        // Inflates into this card itself, so every view lookup below resolves inside the card's
        // own hierarchy.
        View containerView = View.inflate(getContext(), R.layout.card_nine_palace, this);
        rootLayout = (RelativeLayout) containerView.findViewById(R.id.rl_root);
        placeholderView = containerView.findViewById(R.id.zhanwei);
        viewPager = (ViewPager) containerView.findViewById(R.id.vp_palace);
        dotContainer = (LinearLayout) containerView.findViewById(R.id.ll_palace_dot);
        gridView = (MultiGridView) containerView.findViewById(R.id.npgv_palace);
        scrollGridView = (MultiGridView) containerView.findViewById(R.id.npgv_scroll_palace);
        // backgroundColor must be set through setBackGround before this call or it stays 0
        // (transparent).
        rootLayout.setBackgroundColor(backgroundColor);
        // Loading runs only after the views are bound, because the presenter's callbacks use
        // viewPager and both grids.
        reloadData();
    }

    @Override public final void openPage2(String page) {
        new RouterManager.Builder().build().create(ModuleAPI.class, getContext()).openPage(page);
    }

    /**
     * The pager adapter is reused across calls; card and pageCount are set before setAdapter so
     * instantiateItem can call createGrid.
     */
    @Override public final void setupPager(final int pages) {
        if (pagerAdapter == null) {
            pagerAdapter = new NinePalaceViewPagerAdapter();
        }
        pagerAdapter.card = this;
        pagerAdapter.pageCount = pages;
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        // Starts on page 0 to match the dot highlighted by showPager.
        viewPager.setCurrentItem(0);
        // Clearing first stops listeners from piling up when setupPager runs again; each listener
        // holds its own page count.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override public void onPageSelected(int position) {
                updateDots(pages, position);
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override public final void showMessage(String text) {
        // The message text is passed straight through as the URL or page to open.
        PageLauncher.openUrlOrPage(getContext(), text);
    }

    /**
     * Builds or reuses the grid for one page and binds it to the items the presenter returns for
     * that page. Layouts "1", "2" and "4" reuse the inflated grids; any other layout gets a new grid
     * on every call.
     */
    public final MultiGridView createGrid(int page) {
        // Layout "1" uses the scroll grid and layouts "2" and "4" use the fixed grid, so those
        // grids are rebound on every call.
        if (StringUtil.contentEquals("1", layoutType)) {
            currentGridView = scrollGridView;
        } else if (StringUtil.contentEquals("2", layoutType)) {
            currentGridView = gridView;
        } else if (StringUtil.contentEquals("4", layoutType)) {
            currentGridView = gridView;
        } else {
            currentGridView = new MultiGridView(getContext());
        }
        if (presenter != null) {
            // page is -1 for the two single-grid modes and the page index for pager pages; the
            // presenter returns that page's items.
            contentFiles = presenter.creatGrid(page);
        }
        int padding = ConvertUtils.dipToPx(getContext(), 15);
        // The column count is kept before layout "1" changes it, so the adapter still sizes logos
        // by the configured columns.
        int numColomn = columnsPerRow;

        if (StringUtil.contentEquals("1", layoutType)) {
            // Each column gets a fixed share of the screen; 1080px and 4 columns give 270px
            // columns.
            int fixWidth = DisplayUtil.getScreenWidth(getContext()) / columnsPerRow;
            currentGridView.setColumnWidth(fixWidth);
            currentGridView.setStretchMode(GridView.NO_STRETCH);
            // Puts every item in one row. With 6 items the grid is 6*270 plus both paddings wide,
            // and never narrower than the screen. columnsPerRow stays at the item count until
            // setColumnsPerRow is called again.
            columnsPerRow = contentFiles.size();
            int width = fixWidth * columnsPerRow + padding * 2;
            width = Math.max(width, DisplayUtil.getScreenWidth(getContext()));
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            currentGridView.setLayoutParams(params);
        }

        currentGridView.setNumColumns(columnsPerRow);
        currentGridView.setPadding(padding, 0, padding, 0);

        if (StringUtil.contentEquals("4", layoutType)) {
            placeholderView.setVisibility(View.VISIBLE);
        }

        // The adapter is created for each grid, so its size and message flag match this page's
        // items.
        if (getContext() != null) {
            adapter = new NinePalaceAdapter(getContext(), contentFiles, numColomn, layoutType, configWrapper);
            currentGridView.setAdapter(adapter);
        }

        // A local copy so each page's click handler keeps its own list, even after later
        // createGrid calls reassign the field for other pages.
        final List<OmsCommonConfig.ContentFile> contentFiles = this.contentFiles;
        currentGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
               if (presenter != null) {
                   // A null task list means nothing happens on click; otherwise the context must
                   // be a BaseActivity for the TaskChain.
                   List<Task> checkerList = presenter.buildAccessChecks(contentFiles, position);
                   if (checkerList != null) {
                       TaskChain taskChain = new TaskChain((BaseActivity) getContext(), checkerList, new EmptyTaskListener() {
                           @Override
                           public void onSuccess() {
                               // jumpToTarget
                               presenter.jumpToTarget();
                           }
                       });
                       // Starts the chain; presenter.jumpToTarget runs only through onSuccess once
                       // every check has passed.
                       taskChain.runNext();
                   }
               }
            }
        });
        return currentGridView;
    }

    @Override
    public final void hideKqbBadge() {
        if (adapter != null) {
            // Hides the badge only on adapter.holder, the last holder PalaceItemHelper bound.
            adapter.holder.kqbIcon.setVisibility(View.GONE);
        }
    }

    @Override public final void showFirstGrid() {
        viewPager.setVisibility(View.GONE);
        scrollGridView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        // Page -1 tells the presenter this is the single non-paged grid.
        createGrid(-1);
    }

    @Override public final void showScrollGrid() {
        viewPager.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        scrollGridView.setVisibility(View.VISIBLE);
        createGrid(-1);
    }

    @Override public void setColumnsPerRow(int columnsPerRow) {
        this.columnsPerRow = columnsPerRow;
    }

    public final void reloadData() {
        // Ends any pull-to-refresh spinner before the config is reloaded.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (presenter != null) {
            presenter.loadConfig(null);
        }

    }

    public ArrayList<String> getMessageTextKeyList() {
        // Needs the presenter, so call it only after hide() has created one.
        return presenter.getMessageTextKeyList();
    }

    public XRefreshLayout getXRefreshLayout() {
        return refreshLayout;
    }

    public void setXRefreshLayout(XRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setBackGround(int backGround) {
        this.backgroundColor = backGround;
    }

    @Override public void setConfigWrapper(OmsConfigWrapper<OmsCommonConfig> configWrapper) {
        this.configWrapper = configWrapper;
    }
}
