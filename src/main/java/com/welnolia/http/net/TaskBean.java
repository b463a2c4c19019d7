/*
 * Holds one task's display text, coin reward, id, progress pair and finished flag, with plain
 * getters and setters. It also orders tasks so unfinished ones come first. The static isFinished
 * check feeds ComparatorST, which sorts purely on that flag and ignores every other field.
 */
package com.welnolia.http.net;

import java.util.Comparator;

/**
 * <pre>
 *     desc   : 任务Bean类
 * </pre>
 */

public class TaskBean {
    @ApiField
    private String     describe;
    @ApiField
    private String     icon;
    @ApiField
    private String     title;
    @ApiField
    private int        coinCount;
    @ApiField
    private int        taskId;
    @ApiField
    private int        currentProgress;
    /**
     * Progress values are stored as given; nothing here checks currentProgress against
     * totleProgress or keeps either non-negative.
     */
    @ApiField
    private int        totleProgress;
    @ApiField
    private boolean    isFinish;

    public TaskBean() {
    }

    public String getDescribe() {
        return describe;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getTotleProgress() {
        return totleProgress;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setTotleProgress(int totleProgress) {
        this.totleProgress = totleProgress;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Reads the field directly rather than through the getter; task must be non-null, or this
     * throws NullPointerException.
     */
    public static boolean isFinished(TaskBean task) {
        return task.isFinish;
    }

    /**
     * 未完成的任务排在已完成的任务之前
     */
    public static class ComparatorST implements Comparator<TaskBean> {

        /**
         * Returns 1 when only t1 is finished, -1 when only t2 is, and 0 otherwise, so tasks with
         * the same flag compare equal and a stable sort such as List.sort keeps their order; e.g.
         * [doneA, openB, doneC] becomes [openB, doneA, doneC].
         */
        @Override
        public int compare(TaskBean t1, TaskBean t2) {
            if (isFinished(t1) && !isFinished(t2)) {
                return 1;
            }
            if (isFinished(t2) && !isFinished(t1)) {
                return -1;
            }
            return 0;
        }
    }
}
