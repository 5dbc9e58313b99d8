/*
 * Event carrying an int code; the nested Kind holds the constants 1 and 2 and has a protected
 * constructor.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 代码的事件
 */
public final class CodeEvent extends BaseEvent {

    public int code;

    public CodeEvent(int code) {
        this.code = code;
    }

    /**
     * code 的取值
     */
    public static final class Kind {

        public static final int TYPE_A = 1;

        public static final int TYPE_B = 2;

        private static final int[] VALUES = {TYPE_A, TYPE_B};

        protected Kind() {
        }
    }

}
