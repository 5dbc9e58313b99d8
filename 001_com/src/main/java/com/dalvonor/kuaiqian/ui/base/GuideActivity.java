/*
 * Shows a full-screen, swipeable set of guide images and then opens HomeGroupActivity. The
 * activity builds a ViewPager in code. Its adapter makes one ImageDetailFragment per entry of
 * PAGES and passes each one its image resource, whether it is the last page, and its index as
 * arguments. Each fragment reads those arguments in onCreate and binds its views in onCreateView.
 * It then decodes the image and wires its buttons in onActivityCreated, which relies on the views
 * already being bound. Pressing skip or start saves a seen flag and the version name, then opens
 * the home screen in a fresh task.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导
 */
public class GuideActivity extends BaseTitleBarActivity {

    /** The guide pages, in order. */
    static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    /**
     * One guide page: a downsampled image, a skip or start button chosen by isLast, and a row of
     * step dots driven by position.
     */
    public static class ImageDetailFragment extends Fragment {

        private int imageRes;

        private boolean isLast;
        private ImageView coachImage;
        private ImageView startButton;
        private Button skipButton;
        private int position = 0;
        private ImageView step1, step2, step3, step4;
        /**
         * Filled by onCreateView in on-screen order, so a list index equals a dot index.
         */
        private List<ImageView> stepViews = new ArrayList<>();

        /**
         * Dots at or below position get the solid image and later ones get the empty image. For
         * example, at position 1, dots 0 and 1 are solid and dots 2 and 3 are empty.
         */
        private void updateStepIndicators() {
            for (int i = 0; i < stepViews.size(); i++) {
                // On the last dot's position every dot is hidden.
                if (position == stepViews.size() - 1) {
                    stepViews.get(i).setVisibility(View.GONE);
                }
                boolean everShown = position >= i;
                stepViews.get(i).setImageResource(everShown ? R.drawable.step_pot_solid : R.drawable.step_pot_empty);
            }
        }

        /**
         * Extras of the intent that launched the host activity, or null when there is no intent.
         * They are forwarded to the home screen.
         */
        private Bundle getIntentExtras() {
            Intent intent = getActivity().getIntent();
            return intent != null ? intent.getExtras() : null;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);

            // Skip and start share this listener, so both leave the guide the same way.
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Saves the seen flag and the app version name in the preference store before
                    // leaving.
                    PreferenceStore store = PreferenceStore.getInstance();
                    store.putBoolean("guide_flag", true);
                    store.putString("guide_version", CollectionUtils.getVersionName(getActivity()));
                    Intent intent = new Intent(getActivity(),HomeGroupActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the task before the home activity
                    // starts, so back from home cannot return to the guide.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (getIntentExtras() != null) {
                        intent.putExtras(getIntentExtras());
                    }
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            };

            startButton.setOnClickListener(listener);
            skipButton.setOnClickListener(listener);

            // Only the last page offers start; every other page offers skip.
            if (isLast) {
                skipButton.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
            } else {
                skipButton.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
            }

            int id = imageRes;
            Resources resources = getResources();

            // The first decode only fills in the image bounds without allocating pixels. RGB_565
            // uses 2 bytes per pixel instead of 4.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            BitmapFactory.decodeResource(resources, id, options);
            // A sample size of 2 halves both dimensions. For example, a 1080x1920 image decodes to
            // 540x960, which at 2 bytes per pixel is about 1 MB instead of about 8 MB at full size
            // in ARGB_8888.
            options.inSampleSize = 2;
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeResource(resources, id, options);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

            coachImage.setImageDrawable(drawable);

            updateStepIndicators();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // The keys must match those written in getItem. Without arguments the page falls back
            // to resource 0, not last, and position 0.
            imageRes = getArguments() != null ? getArguments().getInt("extra_image_data") : 0;
            isLast = getArguments() != null ? getArguments().getBoolean("extra_image_last") : false;
            position = getArguments() != null ? getArguments().getInt("extr_position") : 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final View view = inflater.inflate(R.layout.fragment_guide, container, false);
            coachImage = (ImageView) view.findViewById(R.id.coach_image);
            startButton = (ImageView) view.findViewById(R.id.btn_boot);
            skipButton = (Button) view.findViewById(R.id.btn_skip);
            step1 = (ImageView) view.findViewById(R.id.iv_step1);
            step2 = (ImageView) view.findViewById(R.id.iv_step2);
            step3 = (ImageView) view.findViewById(R.id.iv_step3);
            step4 = (ImageView) view.findViewById(R.id.iv_step4);
            // Added in on-screen order for updateStepIndicators.
            stepViews.add(step1);
            stepViews.add(step2);
            stepViews.add(step3);
            stepViews.add(step4);

            return view;
        }

        @Override
        public void onDestroy() {

            super.onDestroy();

            // Drops the view's reference to the decoded bitmap when the fragment goes away.
            if (coachImage != null) {
                coachImage.setImageDrawable(null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole guide.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewPager viewPager = new ViewPager(this);
        // A ViewPager created in code has no id. FragmentPagerAdapter needs one because it tags
        // the fragments it adds with the container id.
        viewPager.setId(R.id.viewPager);
        setContentView(viewPager);

        // Keeps one neighbouring page on each side alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ImageDetailFragment fragment = new ImageDetailFragment();
                Bundle args = new Bundle();
                args.putInt("extra_image_data", PAGES[position]);
                // With three pages, only position 2 is marked last.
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

    /**
     * The title-bar hooks are final and empty, because all setup happens in onCreate.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected final boolean isLeftButtonEnabled() {
        return false;
    }

    /**
     * Back is ignored, so the guide can only be left through skip or start.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void refreshData() {
    }
}
