/*
 * Shows a full-screen guide with the title bar turned off. The nested fragment holds the guide
 * image views, a page counter and an enter button. Its enterHome step saves to preferences that
 * the guide was seen, then opens the home screen. The activity's lifecycle and back hooks have
 * empty bodies, so enterHome is the only step that acts. It must be given a fragment that is
 * attached to an activity.
 */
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
import com.dalvonor.kuaiqian.framework.business.foundation.preference.PreferencesHelper;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseTitleBarActivity {

    static {
        // Runs once, when the class is first loaded and before any instance is created.
        ELibrary.getLibrary().i1("NDAz");
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    protected final boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public final void onRefresh2() {

    }

    /**
     * The body does not call super, so pressing back does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    public static class ImageDetailFragment extends Fragment {

        private boolean isLastPage;
        private ImageView guideImage;
        private int currentPage = 0;
        private int pageIndex;
        private ImageView guideImage1;
        private ImageView guideImage2;
        private ImageView guideImage3;
        private ImageView guideImage4;
        private ImageView guideImage5;
        private Button enterButton;
        private List<ImageView> guideImages = new ArrayList<>();

        static {
            ELibrary.getLibrary().i1("NDAx");
        }

        private void setupViews() {

        }

        // Marks the guide as shown for this version and opens the home screen.
        static void enterHome(ImageDetailFragment fragment) {
            // Both keys are written before the home screen starts, so they are stored even though
            // this activity finishes straight after.
            PreferencesHelper preferences = PreferencesHelper.getInstance();
            preferences.put("guide_flag", true);
            preferences.put("guide_version", AppUtils.getVersion(fragment.getActivity()));
            Intent intent = new Intent(fragment.getActivity(), HomeGroupActivity.class);
            // 32768 is the value of Intent.FLAG_ACTIVITY_CLEAR_TASK.
            intent.setFlags(32768);
            // Extras are copied only when getExtras returns a bundle; if it returns null, the
            // intent is sent with no extras.
            if (fragment.getExtras() != null) {
                intent.putExtras(fragment.getExtras());
            }
            fragment.getActivity().startActivity(intent);
            // Finishing after the start takes the guide off the stack, so the user can't go back
            // to it from home.
            fragment.getActivity().finish();
        }

        private Bundle getExtras() {
            return null;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

            // Returning null means this fragment gives no view of its own.
            return null;

        }

        @Override
        public void onDestroy() {
        }

    }

}
