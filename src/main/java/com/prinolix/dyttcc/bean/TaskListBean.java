/*
 * Gson-mapped record for one task entry: each JSON key is bound to a String field through
 * @SerializedName and exposed through plain getters and setters.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class TaskListBean {
    /**
     * All nine values are kept as text, even counts such as task_coin and task_finish_num. Gson
     * accepts JSON numbers into String fields, so callers must parse these values and allow null
     * for any key the response leaves out.
     */
    @SerializedName("task_coin")
    private String taskCoin;
    @SerializedName("task_finish")
    private String taskFinish;
    @SerializedName("task_finish_num")
    private String taskFinishNum;
    @SerializedName("task_free_time")
    private String taskFreeTime;
    /**
     * Only the annotation string ties a field to the response. Renaming a Java field is harmless,
     * but editing a key string silently leaves that field null.
     */
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_num")
    private String taskNum;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("task_type")
    private String taskType;

    public String getTaskCoin() {
        return taskCoin;
    }

    public String getTaskFinish() {
        return taskFinish;
    }

    public String getTaskFinishNum() {
        return taskFinishNum;
    }

    public String getTaskFreeTime() {
        return taskFreeTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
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

    public void setTaskFreeTime(String taskFreeTime) {
        this.taskFreeTime = taskFreeTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
