/*
 * Shows the splash screen, picks an OMS-configured launch image, runs a countdown and then opens
 * the guide or home screen. onCreate shows the cached image, and onStart runs loadWelcomeConfig,
 * which hands the first in-date config entry to showWelcomePage and then calls initData. initData
 * builds the countdown and, once the phone-state permission callback runs and the signing
 * fingerprint matches, starts it. At zero, jumpRunnable optionally runs auto-login and then calls
 * jumpToHome. The skip button and a clickable image cancel the pending callbacks and navigate at
 * once, and showDelay, canSkip, countdown and inProgress are shared across these steps through the
 * one Handler.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.GuideActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.util.AvatarLoader;
import com.dalvonor.kuaiqian.framework.business.util.ThreadUtils;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.security.SignatureUtils;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.util.BitmapUtils;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.dalvonor.kuaiqian.framework.util.NfcUtil;
import com.dalvonor.kuaiqian.utils.LandingPageBitmaps;
import com.gieseckedevrient.android.pushclient.HcePushService;
import com.lenovo.appsdk.FidoResult;
import com.lenovo.appsdk.response.FidoStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class WelcomeActivity extends BaseActivity implements WelcomeContract.WelcomeView {
	private ImageView welcomeImage;
	private TextView skipView;
	/**
	 * True when started with the SETTING_ABOUT action; the page then only shows the image and
	 * closes itself after showDelay, without a countdown or navigation.
	 */
	private boolean fromSettings = false;
	/**
	 * Assigned in initData; jumpToHome dereferences it, so initData must have run before any jump.
	 */
	private Intent homeIntent;
	Handler handler = new Handler(); // boot image show time handler
	/**
	 * Replaced by showWelcomePage with the config delay; the permission callback turns it into
	 * whole seconds for countdown, and onResume and the exit path also wait this long.
	 */
	int showDelay = 3000;// boot image show time in millisecond
	private Runnable jumpRunnable = null;
	Runnable countdownRunnable = null;
	/**
	 * Decremented once per tick by countdownRunnable; the jump is posted on the tick that shows 0.
	 */
	int countdown = 0;// 倒计时秒数
	/**
	 * Read only by countdownRunnable, which makes skipView visible on every tick while this is
	 * true.
	 */
	private boolean canSkip = true;//加载到当前的图片时是否可跳过
	/**
	 * Keeps initData from running twice when onStart repeats; the skip and image clicks reset it
	 * to false.
	 */
	boolean inProgress = false;

	/**
	 * One cache file shared by two steps: initView reads it, and the download in showWelcomePage
	 * overwrites it, so a fetched image appears on the next launch before any config is loaded.
	 */
	private static File getLoadingPageFile() {
		return new File(BaseApplication.getContext().getCacheDir().getAbsolutePath() + "",
				"loadingpage");
	}

	/**
	 * Forwards the launch extras and, for ACTION_VIEW launches, the data URI, so deep links reach
	 * the next screen; CLEAR_TOP drops activities above an existing instance of the target.
	 */
	final void jumpToHome() {
		if (getIntent().getExtras() != null) {
			homeIntent.putExtras(getIntent().getExtras());
		}
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(Intent.ACTION_VIEW.equals(getIntent().getAction())){
            Uri uri = getIntent().getData();
            homeIntent.setData(uri);
        }
		startActivity(homeIntent);
		finish();
	}

	protected final void initView() {
		//当前屏幕全屏，隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		welcomeImage = (ImageView) findViewById(R.id.welcomeIv);
		skipView = (TextView) findViewById(R.id.skip);
		// When the cached file gives no bitmap, the bundled landing bitmap is used, and only that
		// case logs kaijiye_show with businessName original.
		Bitmap bitmap = BitmapUtils.decodeBitmapFile(getLoadingPageFile());
		if (bitmap == null) {
			bitmap = LandingPageBitmaps.loadLandingPageBitmap(this);
            final HashMap<String, String> params = new HashMap<>();
            params.put("businessName", "original");
            StatAgent.onEventParams("kaijiye_show", params);
		}
		// The image is set as the background, so a later setImageBitmap from the download draws
		// over it instead of replacing it.
		welcomeImage.setBackgroundDrawable(new BitmapDrawable(null, bitmap));
	}

    /**
     * Called from loadWelcomeConfig with values parsed from the chosen entry; it must run before
     * initData so that showDelay is set when the countdown is computed.
     */
    @Override
    public final void showWelcomePage(boolean canSkip, int delay, boolean clickable, final boolean requiresLogin, final OmsCommonConfig.ContentFile contentFile) {
        this.canSkip = canSkip;
        showDelay = delay;
        final HashMap<String, String> params = new HashMap<>();
        params.put("businessName", contentFile.getExt().getResName());
        StatAgent.onEventParams("kaijiye_show", params);
        // A click removes the pending tick and jump so they cannot navigate a second time, then
        // opens HomeGroupActivity with the entry's jump fields.
        if (clickable) {
            welcomeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatAgent.onEventParams("kaijiye_click", params);
                    inProgress = false;
                    handler.removeCallbacks(jumpRunnable);
                    handler.removeCallbacks(countdownRunnable);
                    // Both outcomes of the LoginRequiredAction chain open the same jump intent, so
                    // login only comes before the navigation and never changes where it goes.
                    if (requiresLogin) {
                        new TaskChain(WelcomeActivity.this, new EmptyTaskListener() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(WelcomeActivity.this, HomeGroupActivity.class);
                                intent.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
                                intent.putExtra("jump_mode", contentFile.getExt().getJumpModel());
                                intent.putExtra("jump_target", contentFile.getExt().getJumpTarget());
                                intent.putExtra("need_login", contentFile.getExt().getIsNeedLogin());
                                intent.putExtra("need_realname", contentFile.getExt().getResNeedRealName());
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure() {
                                Intent intent = new Intent(WelcomeActivity.this, HomeGroupActivity.class);
                                intent.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
                                intent.putExtra("jump_mode", contentFile.getExt().getJumpModel());
                                intent.putExtra("jump_target", contentFile.getExt().getJumpTarget());
                                intent.putExtra("need_login", contentFile.getExt().getIsNeedLogin());
                                intent.putExtra("need_realname", contentFile.getExt().getResNeedRealName());
                                startActivity(intent);
                                finish();
                            }
                        }, new LoginRequiredAction()).runNext();
                    } else {
                        Intent intent = new Intent(WelcomeActivity.this, HomeGroupActivity.class);
                        intent.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
                        intent.putExtra("jump_mode", contentFile.getExt().getJumpModel());
                        intent.putExtra("jump_target", contentFile.getExt().getJumpTarget());
                        intent.putExtra("need_login", contentFile.getExt().getIsNeedLogin());
                        intent.putExtra("need_realname", contentFile.getExt().getResNeedRealName());
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
        // A ClassCastException from getResUrl is logged and leaves the URL empty, which skips the
        // download and keeps the cached or bundled image.
        String loadingUrl = "";
        try {
            loadingUrl = contentFile.getExt().getResUrl();
        } catch (ClassCastException e) {
            Logger.logException(e);
        }
        if (!TextUtils.isEmpty(loadingUrl)) {
            Logger.info("welcome page image url:" + loadingUrl);
            AvatarLoader.fetchImage(loadingUrl, new ImageLoader2.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError2 volleyError) {

                }

                @Override
                public void onResponse(ImageLoader2.ImageContainer imageContainer, boolean isImmediate) {
                    // The fetched bitmap is shown now and also written to the cache file, so
                    // initView can use it as the background on the next launch.
                    welcomeImage.setImageBitmap(imageContainer.getBitmap());
                    Bitmap bitmap = imageContainer.getBitmap();
                    if (bitmap != null) {
                        final File pageFile = getLoadingPageFile();
                        // A failed delete is only logged, because FileOutputStream truncates an
                        // existing file anyway.
                        if (pageFile.exists()) {
                            if (!pageFile.delete()) {
                                Logger.debug("can't delete loading page cache");
                            }
                        }
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(pageFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                            fos.flush();
                        } catch (IOException e) {
                            Logger.logException(e);
                        } finally {
                            // Closing in finally releases the stream even when compress or flush
                            // throws.
                            IoUtils.closeQuietly(fos);
                        }
                    }
                }
            });
        }
    }

	/**
	 * Skip does what the end of the countdown does, but at once: it cancels the pending callbacks
	 * and jumps, after auto-login when that is on and the user has not signed out.
	 */
	protected final void initListener() {
		skipView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inProgress = false;
				handler.removeCallbacks(jumpRunnable);
				handler.removeCallbacks(countdownRunnable);

				boolean shouldAutoLogin = LoginPrefs.isAutoLoginOn() && !presenter.model.isSignedOut();
				if (shouldAutoLogin) {
					// Both outcomes of the login chain lead to jumpToHome, so a failed auto-login
					// still leaves the splash.
					new TaskChain(WelcomeActivity.this, new EmptyTaskListener() {
						@Override
						public void onSuccess() {
							jumpToHome();
						}

						@Override
						public void onFailure() {
							jumpToHome();
						}
					}, new LoginRequiredAction()).runNext();
				} else {
					jumpToHome();
				}
			}
		});
	}

	/**
	 * Called from loadWelcomeConfig only on the full-flow path; it builds the countdown and the
	 * destination, then requests phone-state permission, and that callback starts the countdown.
	 */
	protected final void initData() {
		if (inProgress) {
			return;
		}
		inProgress = true;
		// The FIDO manager receives the application context; a missing application is reported by
		// toast, and the flow continues.
		new FingerprintManager(this);
		// 指纹初始化
		BaseApplication application = IApplication.getInstance();
		com.lenovo.appsdk.FidoManager fidoManager = com.lenovo.appsdk.FidoManager.getInstance();
		FidoResult result=new FidoResult();
		if(application == null){
			result.setResult(FidoStatus.NOT_PARAMERROR, "");
		}else{
			fidoManager.context = application;
			result.setResult(FidoStatus.SUCCESS, "");
		}
		switch (result.status) {
			case SUCCESS:
				break;
			case FAILED:
				ToastUtil.showShortToast(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error);
				break;
			case NOT_PARAMERROR:
				ToastUtil.showShortToast(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error_context_empty);
				break;
			default:
				ToastUtil.showShortToast(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error);
				break;
		}
		// Each tick shows the remaining seconds, never below 0, and reposts itself one second
		// later; countdown 3 shows 3, 2, 1, 0 over about three seconds, and the 0 tick posts
		// jumpRunnable.
		countdownRunnable = new Runnable() {
			@Override
			public void run() {
				// 更新倒计时文字
				if (canSkip) {
					skipView.setVisibility(View.VISIBLE);
				}
				skipView.setText(getString(R.string.jump_after_some_seconds, countdown >= 0 ? "" + countdown : "" + 0));
				// 然后延迟1秒后再循环执行
				if (countdown > 0) {
					countdown--;
					handler.postDelayed(this, 1000);
				} else {
					// 已经完成倒计时了，直接执行转跳主页的动作
					jumpRunnable = new Runnable() {
						@Override
						public void run() {
							boolean shouldAutoLogin = LoginPrefs.isAutoLoginOn() && !presenter.model.isSignedOut();
							if (shouldAutoLogin) {
								new TaskChain(WelcomeActivity.this, new EmptyTaskListener() {
									@Override
									public void onSuccess() {
										jumpToHome();
									}

									@Override
									public void onFailure() {
										jumpToHome();
									}
								}, new LoginRequiredAction()).runNext();
							} else {
								jumpToHome();
							}
						}
					};
					handler.postDelayed(jumpRunnable, 0);
				}
			}
		};
		// Chosen once per initData: GuideActivity when its shouldShow returns true, otherwise
		// HomeGroupActivity.
		homeIntent = new Intent(this, GuideActivity.shouldShow(this) ? GuideActivity.class : HomeGroupActivity.class);
		try {
			PermissionRequests.requestPhoneState(this, new PermissionRequest() {
				@Override
				public PermissionResult request(ArrayList<String> permissions) {
					Logger.info("denied permission name:" + permissions.toString());
					if (!permissions.contains("android.permission.READ_PHONE_STATE")) {
						DeviceInfoHelper.buildDeviceInfo(BaseApplication.getContext());
						if(NfcUtil.hasHostCardEmulation(WelcomeActivity.this)){
							startService(new Intent(WelcomeActivity.this,HcePushService.class));
						}
					}
					if (!permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
							&& !permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
						Logger.info("start fetch location");
						LocationHelper.refreshLocation();
					}
					Logger.info("loadDataAndNext");
				    // The app's SHA-1 signing fingerprint must equal the fixed value; on a
				    // mismatch a long toast is shown, the app exits after showDelay, and the
				    // countdown never starts.
				    String currentSignature = SignatureUtils.getSha1Fingerprint(
				            BaseApplication.getInstance(), "com.dalvonor.kuaiqian");
                    final String aidSignature = "05B1AF7469CCC5EA33BA3205F2EA7964735BCAAA";
                    if (!aidSignature.equals(currentSignature)) {
                        Toast.makeText(WelcomeActivity.this, R.string.illegal_app, Toast.LENGTH_LONG).show();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                IApplication.exit();
                            }
                        }, showDelay);
                    } else {
                        // 点击进入跳转以及倒计时
                        countdown = showDelay / 1000;
                        if (countdownRunnable != null) {
                            handler.post(countdownRunnable);
                        }
                    }
					return PermissionResult.EMPTY;
				}

				@Override
				public void cancel() {
					Logger.info("device permission granted");
					DeviceInfoHelper.buildDeviceInfo(BaseApplication.getContext());
					if(NfcUtil.hasHostCardEmulation(WelcomeActivity.this)){
						startService(new Intent(WelcomeActivity.this,HcePushService.class));
					}
					LocationHelper.refreshLocation();
					Logger.info("start fetch location");
					LocationHelper.refreshLocation();
					Logger.info("loadDataAndNext");
					String currentSignature = SignatureUtils.getSha1Fingerprint(
							BaseApplication.getInstance(), "com.dalvonor.kuaiqian");
					final String aidSignature = "05B1AF7469CCC5EA33BA3205F2EA7964735BCAAA";
					if (!aidSignature.equals(currentSignature)) {
						Toast.makeText(WelcomeActivity.this, R.string.illegal_app, Toast.LENGTH_LONG).show();
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								IApplication.exit();
							}
						}, showDelay);
					} else {
						// 点击进入跳转以及倒计时
						countdown = showDelay / 1000;
						if (countdownRunnable != null) {
							handler.post(countdownRunnable);
						}
					}
				}
				});
				// PermissionRequests.requestPhoneState
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Fallback that loadWelcomeConfig uses when no config entry is in date; it loads the bundled
	 * asset landing image into the image view.
	 */
	@Override
	public void onSendClicked() {
		ImageUtils.loadAssetImage("images_high/landingpage.png", welcomeImage);
	}

	/**
	 * Runs on every onStart: it reads OMS config 109, shows at most one entry, installs the skip
	 * listener, and then starts the full flow, finishes, or on the settings path only disables the
	 * controls.
	 */
	private void loadWelcomeConfig(){
        boolean shown = false;
        OmsCommonConfig config = (OmsCommonConfig) new OmsConfigLoader<OmsCommonConfig>()
                .loadConfig("109", OmsCommonConfig.class).getContent();
        if (config != null && config.getContentFileList() != null && config.getContentFileList().size() != 0) {
            Iterator<OmsCommonConfig.ContentFile> iterator = config.getContentFileList().iterator();
            // 只展示第一个在有效期内的开机页
            while (iterator.hasNext()) {
                OmsCommonConfig.ContentFile file = iterator.next();
                // Entries outside their start/end window are skipped, so the first in-date entry
                // in list order wins.
                if (!DateUtil.isWithinDeadline(file.getExt().getStartTime(), file.getExt().getEndTime())) {
                    Logger.info("welcome  file is invalid");
                    continue;
                }
                String isCanSkip = file.getExt().getIsCanSkip();
                String showTime = file.getExt().getShowTime();
                String isNeedLogin = file.getExt().getIsNeedLogin();
                // Any isCanSkip value other than "0", including null, leaves the page skippable.
                boolean skippable = !"0".equals(isCanSkip);
                // showTime is in seconds: "5" gives 5000 ms, while empty or null gives 0, so the
                // countdown ends on its first tick.
                int delay = !TextUtils.isEmpty(showTime) ? Integer.parseInt(showTime) * 1000 : 0;
                boolean jumpMode2 = "2".equals(file.getExt().getJumpModel());
                boolean jumpMode1 = "1".equals(file.getExt().getJumpModel());
                boolean requiresLogin;
                boolean clickable;
                // Jump models other than 1 and 2 leave the image inert; for those two, login runs
                // first only when auto-login is on, the user is not signed out and isNeedLogin is
                // "0".
                if (!jumpMode2 && !jumpMode1) {
                    requiresLogin = false;
                    clickable = false;
                } else {
                    boolean signedOut = presenter.model.isSignedOut();
                    requiresLogin = LoginPrefs.isAutoLoginOn() && !signedOut && "0".equals(isNeedLogin);
                    clickable = true;
                }
                presenter.view.showWelcomePage(skippable, delay, clickable, requiresLogin, file);
                shown = true;
                break;
            }
        }
        // With no valid entry, showDelay and canSkip keep their current values, which are 3000 and
        // true on the first start.
        if (!shown) {
            presenter.view.onSendClicked();
        }
        initListener();
        // Disabling the image after showWelcomePage overrides the clickability that setting its
        // click listener turned on.
        if (fromSettings) {
            skipView.setVisibility(View.GONE);
            welcomeImage.setClickable(false);
        } else {
            // The full flow runs for ACTION_VIEW launches, for the task root or for the
            // PushMessageHandler action; any other launch finishes without a countdown.
            if(Intent.ACTION_VIEW.equals(getIntent().getAction()) ||
                    isTaskRoot() || "PushMessageHandler".equalsIgnoreCase(getIntent().getAction())){
                // 当从其他地方跳入welcome页，或是被其他activity调起时，执行完整的此页流程
                initData();
				OmsConfigUpdater.applyStatConfig();
				OmsConfigUpdater.requestOmsConfigUpdate();
            } else { // 不满足进入此页逻辑，直接退出
                finish();
            }
        }
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if ("com.dalvonor.action.SETTING_ABOUT".equals(getIntent().getAction())) {
            fromSettings = true;
        }
        presenter = new WelcomePresenter(this);
        initView();
    }


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageUtils.clearImageView(welcomeImage);
		welcomeImage.setBackgroundDrawable(null);
		// Removing the posted runnables stops a pending tick or jump from navigating after the
		// activity is destroyed.
		handler.removeCallbacks(jumpRunnable);
		handler.removeCallbacks(countdownRunnable);
		Logger.debug("onDestroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On the settings path, onStart has already run loadWelcomeConfig, so showDelay holds the
		// config delay, or 3000 when nothing was shown.
		if (fromSettings) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, showDelay);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (fromSettings) {
			loadWelcomeConfig();
		} else {
			// Outside settings, loadWelcomeConfig is deferred to the runAfterJoin callback for the
			// application's background thread; settings launches call it directly.
			ThreadUtils.runAfterJoin(IApplication.getBackgroundThread(), new ThreadUtils.ThreadCallback() {
				@Override
				public void onFinished() {
					loadWelcomeConfig();
				}
			});
		}
	}

    /**
     * Created in onCreate; its model answers isSignedOut, and its view is this activity.
     */
    WelcomePresenter presenter;
}
