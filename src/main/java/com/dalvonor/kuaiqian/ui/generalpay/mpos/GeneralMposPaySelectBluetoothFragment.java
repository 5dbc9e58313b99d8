/*
 * Lets the user pick a card reader from the device list held by BluetoothManager and asks that
 * manager to connect to it. The list is a copy of BluetoothManager.getInstance().getDevices(),
 * taken when the view is built and again after each successful type 1 bus event. selectedPosition
 * indexes into that copy and drives both the row marker and the connect button. Refresh shows a
 * wait dialog and stops the current scan; the dialog is dismissed when the next type 1 event
 * arrives. Bus events reach the fragment only between onStart and onStop.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.event.bus.BusEvent;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GeneralMposPaySelectBluetoothFragment extends BaseFragment {

    private View rootView;
    private ImageView closeIcon;
    private ListView deviceListView;
    private Button refreshButton;
    private Button connectButton;
    /**
     * Built over the devices list itself, so refilling devices and calling notifyDataSetChanged is
     * enough to redraw the rows.
     */
    CommonListAdapter<BluetoothDeviceInfo> adapter;
    List<BluetoothDeviceInfo> devices = new ArrayList<>();
    /**
     * Row index of the chosen device, where AdapterView.INVALID_POSITION (-1) means none. It is
     * reset to -1 after each list reload because an old index could point at a different device.
     */
    int selectedPosition = AdapterView.INVALID_POSITION;
    /**
     * Set only when the host is GeneralMposPayMainActivity. Otherwise it stays null, and the close
     * icon and type 6 events then do nothing.
     */
    GeneralMposPayMainActivity mainActivity;

    @Override
    public final String getPageName() {
        return "统一支付——MPOS——选择刷卡设备";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralMposPayMainActivity) {
            mainActivity = (GeneralMposPayMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_mpos_select_bluetooth, null);

        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        connectButton = (Button) rootView.findViewById(R.id.btn_connect);
        closeIcon = (ImageView) rootView.findViewById(R.id.img_close_icon);
        deviceListView = (ListView) rootView.findViewById(R.id.devices_lv);
        // Clearing first stops a rebuilt view from appending the manager's devices to entries left
        // from an earlier view.
        devices.clear();
        devices.addAll(BluetoothManager.getInstance().getDevices());
        adapter = new CommonListAdapter(getHostActivity(), devices) {

            @Override
            public final void convert(ViewHolder holder, Object object) {
                String deviceName = ((BluetoothDeviceInfo) object).name;
                ((TextView) holder.getView(R.id.tv_name)).setText(deviceName);
                // Every row's marker is set explicitly, so a recycled row view never keeps the
                // mark of the row it showed before.
                if (selectedPosition == holder.position) {
                    holder.getView(R.id.tv_device_select).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_device_select).setVisibility(View.INVISIBLE);
                }
            }
        };
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Redraws all rows so the marker moves from the old row to the new one.
                adapter.notifyDataSetChanged();
            }
        });
        deviceListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        deviceListView.setAdapter(adapter);
        TextView textView = new TextView(getContext());
        textView.setText(R.string.makesure_pos_open);
        textView.setTextColor(getResources().getColor(R.color.subsidiary_text_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setPadding(40, 10, 40, 10);
        // The hint footer is added with isSelectable false, so it is not treated as a selectable
        // device row.
        deviceListView.addFooterView(textView, null, false);

        closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    mainActivity.finish();
                }
            }
        });
        connectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Connects only when the selection lies inside the current list. With 3 devices,
                // position 2 passes (3 >= 3), while -1 or 3 falls through to the toast.
                if (!(selectedPosition == AdapterView.INVALID_POSITION) && devices.size() >= selectedPosition + 1) {
                    BluetoothManager.getInstance().connectDevice(getHostActivity(), devices.get(selectedPosition));
                } else {
                    ToastUtils.showToast("请选择一个有效设备连接");
                }
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showWaitDialog("正在刷新，请稍后...");
                BluetoothManager bluetoothManager = BluetoothManager.getInstance();
                // The scan thread is interrupted before cancelScan is called.
                if (bluetoothManager.scanThread != null) {
                    bluetoothManager.scanThread.interrupt();
                }
                BluetoothManager.getInstance().cancelScan();
            }
        });

        return rootView;
    }

    /**
     * EventBus calls this on the main thread for each posted BusEvent while the fragment is
     * registered. Type 1 ends a refresh: on success the list is reloaded and the selection
     * cleared, otherwise event.message is toasted. Type 6 calls navigateBack and then
     * showSelectSuccess with event.message. Other types are ignored.
     */
    public void onEventMainThread(BusEvent event) {
        LogUtils.debug(this.getClass().getSimpleName(), "接收到事件！" + event.type);
        switch (event.type) {
            case 1:
                dismissWaitDialog();
                if (event.success) {
                    devices.clear();
                    devices.addAll(BluetoothManager.getInstance().getDevices());
                    selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(event.message);
                }
                break;
            case 5:
                ToastUtils.showMessageToast("失败");
                break;
            case 6:
                if (mainActivity != null) {
                    mainActivity.navigateBack();
                    mainActivity.showSelectSuccess(event.message);
                }
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears any selection kept from before the fragment was stopped.
        selectedPosition = -1;
        // 注册事件接受广播
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 注销事件接受广播
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
