package com.dalvonor.kuaiqian.model.check;

import com.dalvonor.kuaiqian.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs check steps in order on a screen; when the last has passed the callback hears onVerified.
 * A step that is not passed ends the run there.
 */
public final class CheckRunner {
    private final BaseActivity activity;
    private final List<Check> steps;
    private final VerifyCallback callback;
    private int position;

    public CheckRunner(BaseActivity activity, List<? extends Check> steps, VerifyCallback callback) {
        this.activity = activity;
        this.steps = new ArrayList<Check>(steps);
        this.callback = callback;
    }

    /** The steps in the order given. */
    public CheckRunner(BaseActivity activity, VerifyCallback callback, Check... steps) {
        this(activity, java.util.Arrays.asList(steps), callback);
    }

    public void run() {
        position = 0;
        next();
    }

    /** The same as run. */
    public void start() {
        run();
    }

    /** The current step has passed: runs the next one, or tells the callback when none is left. */
    public void next() {
        if (position < steps.size()) {
            steps.get(position++).execute(activity, this);
        } else if (callback != null) {
            callback.onVerified();
        }
    }
}
