/*
 * Shows a full-screen guide of three swipeable pages before the home screen. shouldShow compares a
 * flag and a version name stored in BillCache with the running version. The pager adapter builds
 * one ImageDetailFragment per entry of PAGES and passes it the image, its index and whether it is
 * the last page. The last page shows a start button and the others show a skip image. Both
 * controls go through ImageDetailClickListener to enterHome, which writes the flag and version
 * back, so shouldShow stays false until the version name changes.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseTitleBarActivity {
    static {
        ELibrary.getLibrary().i1("");
    }

    /** The guide pages, in order. */
    static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    /** First launch of this version: the guide has not been shown, or was shown for another version. */
    public static boolean shouldShow(Context context) {
        BillCache cache = BillCache.getInstance();
        // String.valueOf turns a null version name into "null", so the comparison cannot throw.
        // For example, a stored version of 1.0 with the app now at 1.1 makes this test true and
        // the guide shows again even though the flag is set.
        return !cache.getBoolean("guide_flag", false)
                || !String.valueOf(AppUtils.getAppVersionName(context)).equals(cache.getString("guide_version", ""));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {

    }

    @Override
    protected final boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the guide images take the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewPager viewPager = new ViewPager(this);
        // FragmentPagerAdapter tags its fragments with the pager's id, so the pager needs an id
        // for existing pages to be found again after the activity is recreated.
        viewPager.setId(R.id.viewPager);
        setContentView(viewPager);
        // Keeps at most one page on each side of the current one attached.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ImageDetailFragment fragment = new ImageDetailFragment();
                Bundle args = new Bundle();
                args.putInt("extra_image_data", PAGES[position]);
                args.putBoolean("extra_image_last", position == PAGES.length - 1);
                args.putInt("extr_position", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
    }

    /** Back is ignored on the guide: only skip and start leave it. */
    @Override
    public void onBackPressed() {
    }


    /**
     * One guide page. onCreate reads its index and last-page flag, onCreateView finds the views,
     * and onActivityCreated wires the clicks and fills the image and dots, so the views must exist
     * before that last step runs.
     */
    public static class ImageDetailFragment extends Fragment {
        static {
            ELibrary.getLibrary().i1("");
        }

        private ImageView prevImage;
        private ImageView nextImage;
        private ImageView indicatorView;
        private ImageView imageView;
        private Button startButton;
        private ImageView skipImage;
        private ImageView closeImage;
        private int position;
        private int currentIndex = 0;
        /**
         * True only for the last page; it chooses between the start button and the skip image.
         */
        private boolean isLoaded;
        /**
         * The step dots in page order; initImages compares each index with this page's position.
         */
        private List<ImageView> dots = new ArrayList<ImageView>();

        /**
         * 记录引导已显示，并进入首页.
         */
        static void enterHome(ImageDetailFragment fragment) {
            BillCache cache = BillCache.getInstance();
            cache.put("guide_flag", true);
            cache.put("guide_version", AppUtils.getAppVersionName(fragment.getActivity()));
            Intent intent = new Intent(fragment.getActivity(), HomeGroupActivity.class);
            // Clearing the task removes the guide, so back cannot return to it. The launch extras
            // are copied so the home screen gets the same input the guide was started with.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (fragment.buildExtras() != null) {
                intent.putExtras(fragment.buildExtras());
            }
            fragment.getActivity().startActivity(intent);
            fragment.getActivity().finish();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            // Without arguments the page is treated as the first, not the last, so it shows skip.
            position = args != null ? args.getInt("extr_position") : 0;
            isLoaded = args != null && args.getBoolean("extra_image_last");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View v = inflater.inflate(R.layout.fragment_guide, container, false);
            imageView = (ImageView) v.findViewById(R.id.coach_image);
            startButton = (Button) v.findViewById(R.id.btn_boot);
            skipImage = (ImageView) v.findViewById(R.id.btn_skip);
            dots.add((ImageView) v.findViewById(R.id.iv_step1));
            dots.add((ImageView) v.findViewById(R.id.iv_step2));
            dots.add((ImageView) v.findViewById(R.id.iv_step3));
            return v;
        }

        /** The last page shows only start, the others only skip; both record the guide and go home. */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // One listener serves both controls, since either one ends the guide the same way.
            ImageDetailClickListener listener = new ImageDetailClickListener(this);
            startButton.setOnClickListener(listener);
            skipImage.setOnClickListener(listener);
            startButton.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
            skipImage.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
            initImages();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (imageView != null) {
                // Drops the image view's reference to the page drawable once the fragment is
                // destroyed.
                imageView.setImageDrawable(null);
            }
        }

        /** The launch extras (deep links, jump pages) travel on to the home screen. */
        private Bundle buildExtras() {
            Intent intent = getActivity().getIntent();
            return intent != null ? intent.getExtras() : null;
        }

        private void initImages() {
            Bundle args = getArguments();
            imageView.setImageResource(args != null ? args.getInt("extra_image_data") : PAGES[0]);
            // Dots up to and including the current page are solid.
            for (int i = 0; i < dots.size(); i++) {
                // Worked case: on the page at position 1, dots 0 and 1 are solid and dot 2 is
                // empty.
                dots.get(i).setImageResource(position >= i ? R.drawable.step_pot_solid : R.drawable.step_pot_empty);
            }
        }
    }
}
