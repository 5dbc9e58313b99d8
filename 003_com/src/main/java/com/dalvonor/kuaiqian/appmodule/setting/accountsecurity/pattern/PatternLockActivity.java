/*
 * Screen that takes a drawn unlock pattern. It receives touch results as LockPatternView's
 * listener, button presses as View.OnClickListener, and messages, errors, attempt counts and
 * confirmation from a presenter as PatternContract.PatternView. The presenter and the error dialog
 * are private fields. Four package-level static helpers let other classes in the package read the
 * dialog, drop it, get the presenter and run retryPattern.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.List;

public class PatternLockActivity extends BaseActivity implements
        LockPatternView.OnPatternListener, View.OnClickListener,
        PatternContract.PatternView {
	/**
	 * Presenter on the other side of PatternContract; outside this class it is reached only
	 * through access$3700.
	 */
	private PatternContract.PatternSettingPresenter patternStorage;
	private LockPatternView patternView;
	private ImageView statusIconView;
	private ImageView lockIconView;
	private TextView titleText;
	private TextView hintText;
	/**
	 * Both stage flags start false on every new instance.
	 */
	private boolean patternConfirmed = false;
	private boolean inConfirmStage = false;
	private Animation shakeAnimation;
	/**
	 * Error dialog while one is held; access$3400 hands it out and access$3600 drops the
	 * reference.
	 */
	private AlertDialog errorDialog;

	static {
		// Runs once, when the class is first initialized, before any instance is made or static
		// helper runs.
		ELibrary.getLibrary().i1("MTExOA==");
	}

	// 供监听器类访问的方法
	static AlertDialog access$3400(PatternLockActivity activity) {
		return activity.errorDialog;
	}

	static AlertDialog access$3600(PatternLockActivity activity) {
		// Only the field is set to null here, and the value returned is always null.
		activity.errorDialog = null;
		return null;
	}

	static PatternContract.PatternSettingPresenter access$3700(PatternLockActivity activity) {
		return activity.patternStorage;
	}

	static void access$3800(PatternLockActivity activity) {
		// Lets other classes in the package run the private retryPattern.
		activity.retryPattern();
	}

	private void retryPattern() {
	}

	@Override
	public final void onRetryRequested() {
	}

	private void initViews() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public final void onSettingsLoaded() {
	}

	@Override
	public final void onSettingsSaved() {
	}

	@Override
	public final void onRefresh() {
	}

	// --- LockPatternView.OnPatternListener 回调 ---

	@Override
	public final void onPatternDetected(List<LockPatternView.Cell> pattern) {
	}

	@Override
	public final void onPatternStart() {
	}

	@Override
	public final void onPatternCleared() {
	}

	@Override
	public final void onPatternCellAdded() {
	}

	// --- PatternContract.PatternView 实现 ---

	@Override
	public final void showMessage(String content) {
	}

	@Override
	public final void showError(String content) {
	}

	@Override
	public final void onPatternConfirmed() {
	}

	@Override
	public final void setAttemptCount(int count) {
	}

	@Override
	public final void showResetButton() {
	}

	@Override
	public final void setLockEnabled(boolean enabled) {

	}

	@Override
	public final void refreshCards() {
	}
}
