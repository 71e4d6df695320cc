/*
 * Gson-mapped record of seven task and user values, each bound to one JSON key through
 * @SerializedName and held as a String with no parsing or checks.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class TaskSubmitResultBean {
    /**
     * task_coin, task_finish and task_finish_num use the same keys as in TaskListBean, but they
     * are separate fields here, so changes to one class do not carry over to the other.
     */
    @SerializedName("task_coin")
    private String taskCoin;
    @SerializedName("task_finish")
    private String taskFinish;
    @SerializedName("task_finish_num")
    private String taskFinishNum;
    /**
     * user_coin and the three user_sign values stay raw text. Callers parse any numeric value
     * themselves and must handle null for keys the response omits.
     */
    @SerializedName("user_coin")
    private String userCoin;
    @SerializedName("user_sign")
    private String userSign;
    @SerializedName("user_sign_day")
    private String userSignDay;
    @SerializedName("user_sign_time")
    private String userSignTime;

    public String getTaskCoin() {
        return taskCoin;
    }

    public String getTaskFinish() {
        return taskFinish;
    }

    public String getTaskFinishNum() {
        return taskFinishNum;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUserSignDay() {
        return userSignDay;
    }

    public String getUserSignTime() {
        return userSignTime;
    }

    public void setTaskCoin(String taskCoin) {
        this.taskCoin = taskCoin;
    }

    public void setTaskFinish(String taskFinish) {
        this.taskFinish = taskFinish;
    }

    public void setTaskFinishNum(String taskFinishNum) {
        this.taskFinishNum = taskFinishNum;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setUserSignDay(String userSignDay) {
        this.userSignDay = userSignDay;
    }

    public void setUserSignTime(String userSignTime) {
        this.userSignTime = userSignTime;
    }
}
