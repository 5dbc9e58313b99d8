package com.dalvonor.kuaiqian.appmodule.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.appmodule.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.util.AppUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseTitleBarActivity {
    static {
        ELibrary.getLibrary().i1("");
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

    }

    @Override
    public void onBackPressed() {

    }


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
        private boolean isLoaded;
        private List<ImageView> dots = new ArrayList<ImageView>();

        /**
         * 记录引导已显示，并进入首页.
         */
        static void enterHome(ImageDetailFragment fragment) {
            BillCache cache = BillCache.getInstance();
            cache.put("guide_flag", true);
            cache.put("guide_version", AppUtil.getVersionName(fragment.getActivity()));
            Intent intent = new Intent(fragment.getActivity(), HomeGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (fragment.buildExtras() != null) {
                intent.putExtras(fragment.buildExtras());
            }
            fragment.getActivity().startActivity(intent);
            fragment.getActivity().finish();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View v = null;
            return v;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
        }

        @Override
        public void onDestroy() {

        }

        private Bundle buildExtras() {
            return null;
        }

        private void initImages() {

        }
    }
}
