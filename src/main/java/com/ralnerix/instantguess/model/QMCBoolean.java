/*
 * Holds a run flag tied to a thread id. One thread clears it with setIsRun(false) while a looping
 * thread polls getIsRun.
 */
package com.ralnerix.instantguess.model;

/**
 * 后台循环任务的运行标记：按线程ID登记，置为 false 后任务循环退出。
 */
public class QMCBoolean {

    private final String threadId;
    /**
     * volatile makes a write from one thread visible to another thread's next read.
     */
    private volatile boolean isRun = true;

    public QMCBoolean(String threadId) {
        this.threadId = threadId;
    }

    public String getThreadId() {
        return threadId;
    }

    public boolean getIsRun() {
        return isRun;
    }

    public void setIsRun(boolean isRun) {
        this.isRun = isRun;
    }
}
