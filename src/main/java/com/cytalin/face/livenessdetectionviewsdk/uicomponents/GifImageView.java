/*
 * An ImageView meant to cycle through a list of image names at a set interval, using a background
 * thread. updateAnimation stores the list and interval, resets the index to 0 and posts a Runnable
 * to the view's message queue. start replaces any running transition thread, and stop interrupts
 * that thread and waits for it. Each constructor records the context's package name.
 */
package com.cytalin.face.livenessdetectionviewsdk.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.util.List;

/**
 * 显示GIF图像的ImageView
 *
 */
public class GifImageView extends ImageView {

	/**
	 * 日志标记
	 */
	private static final String TAG = GifImageView.class.getSimpleName();
	/**
	 * 图像序列集合列表
	 */
	private List<String> frames;
	/**
	 * 当前序列编号
	 */
	private int frameIndex = 0;
	/**
	 * 动画转变间隔(单位:ms)
	 */
	private int frameDuration = 1000;
	/**
	 * 应用程序包名
	 */
	private String packageName;
	/**
	 * 视图线程
	 */
	private Thread transitionThread;

	/**
	 * 构造函数
	 *
	 * @param context 上下文对象
	 * @param attrs   属性设置,为固定写法
	 */
	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		packageName = context.getPackageName();
	}

	/**
	 * 构造函数
	 *
	 * @param context  上下文对象
	 * @param attrs    属性设置,为固定写法
	 * @param defStyle 样式,为固定写法
	 */
	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		packageName = context.getPackageName();
	}

	/**
	 * 构造函数
	 * @param context 上下文对象
	 */
	public GifImageView(Context context) {
		super(context);
		packageName = context.getPackageName();
	}

	/**
	 * 开始播放显示一帧图片
	 */
	public void start() {
		// Calling stop first means a previous thread is interrupted and joined before a new one
		// starts.
		this.stop(); //停止已经运行的线程
		transitionThread = new Thread(new Runnable() {
			static {
				// Runs once, when this anonymous class is loaded.
				ELibrary.getLibrary().i1("MzI2NA==");
			}

			@Override
            public void run() {

			}
		});
		transitionThread.setName("GifTransitionThread");
		transitionThread.start(); //启动运行新线程
	}

	/**
	 * 停止循环播放并销毁线程
	 */
	public void stop() {
		// Does nothing if start was never called. join blocks the caller until the thread ends;
		// the field is not cleared, so a repeated call joins an already finished thread and
		// returns at once.
		if (transitionThread != null) {
			transitionThread.interrupt();
			try {
				transitionThread.join();
			} catch (InterruptedException e) {
				LogUtil.e(TAG, "", e);
			}
		}
	}

	/**
	 * 更新当前被显示的图像为新图
	 *
	 * @param imageList     新图像列表序列
	 * @param frameDuration 新图像帧切换间隔
	 */
	public void updateAnimation(List<String> imageList, int frameDuration) {
		// These fields are set on the calling thread, while the posted Runnable runs later on the
		// view's thread.
		frames = imageList;
		this.frameDuration = frameDuration;
		frameIndex = 0;
		post(new Runnable() {
			static {
				// Runs once, when this anonymous class is loaded.
				ELibrary.getLibrary().i1("MzI2NQ==");
			}

			@Override
			public void run() {
			}
		});
	}

}
