/*
 * Shows the waiting-for-card-reader screen and drives a Bluetooth connection to the reader. The
 * starting status comes from the "key_mpos_status" argument. Status 0 calls connectToLastDevice,
 * which asks the system to turn Bluetooth on if needed, then reconnects to the remembered device
 * or starts BluetoothManager's own flow. Results arrive as BusEvents while the fragment is
 * started. The handler moves the host activity on, shows a toast, restarts the flow, or switches
 * the screen to its failed state, from which the reconnect button tries again.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.preference.PreferenceStore;
import com.dalvonor.kuaiqian.model.event.bus.BusEvent;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.gifView.GifView;

import de.greenrobot.event.EventBus;

public class GeneralMposPaySearchBluetoothFragment extends BaseFragment {
    /** rootView */
    private View rootView;


    GeneralMposPayMainActivity mainActivity;


    private ImageView closeIcon;
    private GifView waitingGif;
    private ImageView noConnectionIcon;
    private Button reconnectButton;

    private BluetoothManager bluetoothManager;

    /**
     * Status 0 shows the waiting animation; any other value shows the no-connection icon and the
     * reconnect button.
     */
    private int mposStatus;

    @Override
    public final String getPageName() {
        return "统一支付——等待刷卡器连接";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 8098 is the request code of the Bluetooth enable prompt in connectToLastDevice.
            // Acceptance retries the connection; refusal leaves through the host's back handling.
            case 8098:
                if (resultCode == Activity.RESULT_OK) {
                    connectToLastDevice();
                }
                else {
                    ToastUtils.show("您已拒绝打开蓝牙，将无法使用此功能");
                    mainActivity.onBackPressed();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralMposPayMainActivity){
            mainActivity = (GeneralMposPayMainActivity)activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_mpos_search_bluetooth, null);

        // Views are found here, before showStatus is first called below.
        closeIcon = (ImageView)rootView.findViewById(R.id.img_close_icon);
        waitingGif = (GifView)rootView.findViewById(R.id.gif_waiconnect_image);
        noConnectionIcon = (ImageView)rootView.findViewById(R.id.iv_no_connection);
        reconnectButton = (Button)rootView.findViewById(R.id.btn_reconnect);

        waitingGif.setGifImage(R.drawable.wifi);

        Bundle bundle = getArguments();
        // Without arguments mposStatus keeps its default 0, so a connection attempt starts at
        // once.
        if(bundle != null){
            mposStatus = bundle.getInt("key_mpos_status", 0);
        }

        showStatus(mposStatus);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mainActivity){
                    mainActivity.navigateBack();
                }
            }
        });

        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the screen to waiting before retrying.
                showStatus(0);
                connectToLastDevice();
            }
        });

        // Assigned before the first connectToLastDevice call below, which uses this field.
        bluetoothManager = BluetoothManager.getInstance();
        //POS连接状态 没连接,重新进行连接
        if(mposStatus == 0){
            connectToLastDevice();
        }
        else if(mposStatus == 1){
            // Status 1 only shows a toast and makes no attempt; other nonzero values do neither.
            ToastUtils.show("网络断开\n连接失败");
        }

        return rootView;
    }

    private void connectToLastDevice() {
        String lastConnectedDeviceMac = PreferenceStore.getInstance().getString("last_connetcted_device_mac", "");
        String lastConnectedDeviceName = PreferenceStore.getInstance().getString("last_connetcted_device_name", "");
        // With Bluetooth off nothing is attempted now; the attempt resumes in onActivityResult if
        // the user agrees.
        if (!BluetoothManager.isBluetoothEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    8098);
        }
        else {
            // Both stored values must be non-empty to reconnect directly; for example, a stored
            // MAC with an empty name falls back to startFlow.
            if (InputValidator.isAllNotEmpty(new String[] { lastConnectedDeviceMac, lastConnectedDeviceName })) {
                BluetoothDeviceInfo bluetoothDeviceInfo = new BluetoothDeviceInfo(lastConnectedDeviceName, lastConnectedDeviceMac);

                bluetoothManager.connect(getHostActivity(), bluetoothDeviceInfo);
            }
            else {
                bluetoothManager.startFlow();
            }
        }
    }

    /**
     * Events reach this only between onStart and onStop.
     */
    public void onEventMainThread(BusEvent event) {
        LogUtils.d(getClass().getSimpleName(), "接收到事件！" + event.type);
        switch (event.type) {
            case 6:
                if(mainActivity != null){
                    mainActivity.navigateBack();
                    mainActivity.showSelectSuccess(event.message);
                }
                break;

            case 1:

                if (event.success) {
                    mainActivity.navigateBack();
                    mainActivity.showBluetoothSelect();
                }
                else {
                    ToastUtils.show(event.message);
                }
                break;

            case 5:
                // Types 5 and 7 are handled alike: the connection is marked down and the flow
                // restarted.
                BluetoothManager.getInstance().updateConnection(false, "");
                bluetoothManager.startFlow();
                break;
            case 7:
                BluetoothManager.getInstance().updateConnection(false, "");
                bluetoothManager.startFlow();
                break;

            case 11:
                // Only a failed type 11 event changes the screen, moving it to the failed state
                // with reconnect available.
                if(!event.success){
                    showStatus(1);
                    ToastUtils.showLong("蓝牙未打开，请打开蓝牙");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 根据mposStatus显示状态
     * @param mposStatus
     */
    private void showStatus(int mposStatus){
        // Also stores the status, so the field always matches what is on screen.
        this.mposStatus = mposStatus;
        waitingGif.setVisibility(mposStatus == 0 ? View.VISIBLE : View.INVISIBLE);
        noConnectionIcon.setVisibility(mposStatus == 0 ?  View.INVISIBLE : View.VISIBLE);
        reconnectButton.setVisibility(mposStatus == 0 ? View.GONE: View.VISIBLE);
    }

}
