/*
 * Feeds the life tab's services grid a config the way the OMS download hands it on: a
 * config-changed event for palace "101" on the default EventBus. The test then reads the grid's
 * cells and taps one. cell and publish build the JSON and parse it with Gson before posting it.
 * title reads a laid-out cell's caption. The second test posts nothing and relies on the grid the
 * app shows once logged in.
 */
package com.dalvonor.kuaiqian.credit;

import android.widget.GridView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongVcardSettingsActivity;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.model.event.OmsConfigChangedEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The life tab's services grid (OMS palace "101"), fetched before the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class LifeHomeTest {

    private final AppDriver app = new AppDriver();

    private static String cell(String id, String name, String url) {
        // position is the id past its first four characters, so "1010001" gives "001"; the URL
        // goes in as the cell's jump target.
        return "{\"resId\":\"" + id + "\",\"position\":\"" + id.substring(4) + "\",\"ext\":{\"resName\":\"" + name
                + "\",\"resDiretory\":\"/icon.png\",\"jumpModel\":\"2\",\"jumpTarget\":\"" + url
                + "\",\"isNeedLogin\":\"0\",\"resNeedRealName\":\"0\",\"operationStatus\":\"2\"}}";
    }

    /** The grid's config as the OMS download hands it on once its zip is unpacked. */
    private void publish(String... cells) {
        String json = "{\"version\":\"2\",\"resType\":\"2\",\"columnsPerRow\":\"4\",\"contentFileList\":["
                + String.join(",", cells) + "]}";
        OmsConfigWrapper<OmsCommonConfig> wrapper = new OmsConfigWrapper<>();
        // Parsed into the app's own model, so the event carries the same type the download would.
        wrapper.setContent(new Gson().fromJson(json, OmsCommonConfig.class));
        wrapper.setRootPath("file:///android_asset/oms_default/dynamic/101");
        // Posted under "101", the grid's key; settle then lets the subscriber and layout run
        // before the grid is read.
        EventBus.getDefault().post(new OmsConfigChangedEvent("101", wrapper));
        app.settle();
    }

    private String title(GridView grid, int i) {
        // getChildAt counts laid-out cells only, so i must be a cell on screen.
        return ((TextView) grid.getChildAt(i).findViewById(com.dalvonor.kuaiqian.R.id.tv_title)).getText().toString();
    }

    @Test
    public void theGridShowsThePublishedServicesAndOpensOne() {
        app.run("home");
        app.run("click rb_life");
        publish(cell("1010001", "电影票", "https://www.paydemo.example/mobsup/kuaixiang/movie.html"),
                cell("1010002", "话费充值", "https://www.paydemo.example/mobsup/kuaixiang/phone.html"));
        GridView grid = (GridView) app.view("npgv_palace");
        assertEquals(2, grid.getChildCount());
        assertEquals("电影票", title(grid, 0));
        assertEquals("话费充值", title(grid, 1));
        app.run("click \"话费充值\"");
        assertTrue(app.current() instanceof WebViewActivity);
    }

    @Test
    public void theStandInPublishesTheBundledGridAtHomeAndItOpensThePrepaidCard() {
        app.logIn("13900139000", "abc12345");
        app.run("click rb_life");
        // The grid is looked up inside npc_life rather than by its id across the whole screen.
        GridView grid = (GridView) app.current().findViewById(com.dalvonor.kuaiqian.R.id.npc_life)
                .findViewById(com.dalvonor.kuaiqian.R.id.npgv_palace);
        assertEquals("预付卡", title(grid, 0));
        app.run("click \"预付卡\"");
        assertTrue(app.current() instanceof ZhongYinTongVcardSettingsActivity);
    }
}
