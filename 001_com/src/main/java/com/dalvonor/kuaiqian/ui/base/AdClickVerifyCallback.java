/*
 * Finishes an ad tap after CheckRunner reports back. Success and failure both open
 * HomeGroupActivity with the ad's jump extras, read through the parent listener's file, and then
 * close the splash activity.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;

import com.dalvonor.kuaiqian.model.verify.VerifyCallback;

final class AdClickVerifyCallback extends VerifyCallback {
    final AdClickListener parent;

    AdClickVerifyCallback(AdClickListener adClickListener) {
        parent = adClickListener;
    }

    @Override
    public final void onSuccess() {
        goJump();
    }

    @Override
    public final void onFailure() {
        goJump();
    }

    /**
     * Builds the same intent as AdClickListener's direct branch, so the destination does not
     * depend on the check's outcome.
     */
    private void goJump() {
        Intent jumpIntentP2 = new Intent(parent.activity, HomeGroupActivity.class);
        jumpIntentP2.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
        jumpIntentP2.putExtra("jump_mode", parent.file.getExt().getJumpModel());
        jumpIntentP2.putExtra("jump_target", parent.file.getExt().getJumpTarget());
        jumpIntentP2.putExtra("need_login", parent.file.getExt().getIsNeedLogin());
        jumpIntentP2.putExtra("need_realname", parent.file.getExt().getResNeedRealName());
        parent.activity.startActivity(jumpIntentP2);
        parent.activity.finish();
    }
}
