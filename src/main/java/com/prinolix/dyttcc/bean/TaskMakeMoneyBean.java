/*
 * Gson-mapped response holding one sign entry and a list of task entries, both read with the same
 * eleven keys. Sign and Tasks each declare their own nested TaskConf, Ext and Conf, and the two
 * trees differ. Sign's Ext also reads "status" and its Conf reads "vip", while Tasks' Ext has no
 * status and its Conf has no fields at all. Gson fills the whole tree from the annotated keys and
 * drops any key that has no matching field.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskMakeMoneyBean {

    /**
     * "sign" is read as a single object, while "tasks" below is an array; either one left out of
     * the response stays null.
     */
    @SerializedName("sign")
    private Sign sign;
    @SerializedName("tasks")
    private List<Tasks> tasks;

    public Sign getSign() {
        return sign;
    }

    public List<Tasks> getTasks() {
        return tasks;
    }

    public void setSign(Sign sign) {
        this.sign = sign;
    }

    public void setTasks(List<Tasks> tasks) {
        this.tasks = tasks;
    }

    /**
     * Uses the same keys as Tasks but is a distinct type, so a Sign cannot be passed where a Tasks
     * is expected. Any change to the shared keys has to be made in both classes to keep them
     * reading the same data.
     */
    public static class Sign {
        @SerializedName("task_id")
        private String taskId;
        @SerializedName("task_name")
        private String taskName;
        @SerializedName("task_type")
        private String taskType;
        @SerializedName("task_num")
        private String taskNum;
        /**
         * Every scalar here, counts and coin amounts included, is kept as a String, so callers
         * parse it and must allow null.
         */
        @SerializedName("task_coin")
        private String taskCoin;
        @SerializedName("task_content")
        private String taskContent;
        @SerializedName("task_status")
        private String taskStatus;
        @SerializedName("task_finish_num")
        private String taskFinishNum;
        /**
         * The key is task_orde exactly as written; the JSON must use this spelling for the value
         * to be read.
         */
        @SerializedName("task_orde")
        private String taskOrde;
        @SerializedName("task_finish")
        private String taskFinish;
        /**
         * task_conf must be a JSON object or null. An object is split into the ext list and the
         * conf object declared below.
         */
        @SerializedName("task_conf")
        private TaskConf taskConf;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTaskCoin() {
            return taskCoin;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getTaskFinishNum() {
            return taskFinishNum;
        }

        public String getTaskOrde() {
            return taskOrde;
        }

        public String getTaskFinish() {
            return taskFinish;
        }

        public TaskConf getTaskConf() {
            return taskConf;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskCoin(String taskCoin) {
            this.taskCoin = taskCoin;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskFinishNum(String taskFinishNum) {
            this.taskFinishNum = taskFinishNum;
        }

        public void setTaskOrde(String taskOrde) {
            this.taskOrde = taskOrde;
        }

        public void setTaskFinish(String taskFinish) {
            this.taskFinish = taskFinish;
        }

        public void setTaskConf(TaskConf taskConf) {
            this.taskConf = taskConf;
        }

        /**
         * Shares its simple name with Tasks.TaskConf, so code that uses both must qualify them,
         * e.g. TaskMakeMoneyBean.Sign.TaskConf.
         */
        public static class TaskConf {
            /**
             * "ext" is read as an array of Ext entries. An absent key leaves the list null, while
             * an empty array gives an empty list.
             */
            @SerializedName("ext")
            private List<Ext> ext;
            @SerializedName("conf")
            private Conf conf;

            public List<Ext> getExt() {
                return ext;
            }

            public Conf getConf() {
                return conf;
            }

            public void setExt(List<Ext> ext) {
                this.ext = ext;
            }

            public void setConf(Conf conf) {
                this.conf = conf;
            }

            /**
             * Each entry of the ext array. Unlike Tasks.TaskConf.Ext, this one also reads
             * "status".
             */
            public static class Ext {
                @SerializedName("coin")
                private String coin;
                @SerializedName("name")
                private String name;
                @SerializedName("status")
                private String status;
                @SerializedName("val")
                private String val;

                public String getCoin() {
                    return coin;
                }

                public String getName() {
                    return name;
                }

                public String getStatus() {
                    return status;
                }

                public String getVal() {
                    return val;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }

            /**
             * "vip" is the only key read from the conf object, and it is kept as a String.
             */
            public static class Conf {
                @SerializedName("vip")
                private String vip;

                public String getVip() {
                    return vip;
                }

                public void setVip(String vip) {
                    this.vip = vip;
                }
            }
        }
    }

    /**
     * One element of the tasks array. Its fields mirror Sign, but its nested TaskConf types are
     * its own.
     */
    public static class Tasks {
        @SerializedName("task_id")
        private String taskId;
        @SerializedName("task_name")
        private String taskName;
        @SerializedName("task_type")
        private String taskType;
        @SerializedName("task_num")
        private String taskNum;
        @SerializedName("task_coin")
        private String taskCoin;
        @SerializedName("task_content")
        private String taskContent;
        @SerializedName("task_status")
        private String taskStatus;
        @SerializedName("task_finish_num")
        private String taskFinishNum;
        @SerializedName("task_orde")
        private String taskOrde;
        @SerializedName("task_finish")
        private String taskFinish;
        /**
         * Same key as in Sign, but parsed into Tasks.TaskConf, whose Ext and Conf read fewer keys.
         */
        @SerializedName("task_conf")
        private TaskConf taskConf;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTaskCoin() {
            return taskCoin;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getTaskFinishNum() {
            return taskFinishNum;
        }

        public String getTaskOrde() {
            return taskOrde;
        }

        public String getTaskFinish() {
            return taskFinish;
        }

        public TaskConf getTaskConf() {
            return taskConf;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskCoin(String taskCoin) {
            this.taskCoin = taskCoin;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskFinishNum(String taskFinishNum) {
            this.taskFinishNum = taskFinishNum;
        }

        public void setTaskOrde(String taskOrde) {
            this.taskOrde = taskOrde;
        }

        public void setTaskFinish(String taskFinish) {
            this.taskFinish = taskFinish;
        }

        public void setTaskConf(TaskConf taskConf) {
            this.taskConf = taskConf;
        }

        public static class TaskConf {
            @SerializedName("ext")
            private List<Ext> ext;
            @SerializedName("conf")
            private Conf conf;

            public List<Ext> getExt() {
                return ext;
            }

            public Conf getConf() {
                return conf;
            }

            public void setExt(List<Ext> ext) {
                this.ext = ext;
            }

            public void setConf(Conf conf) {
                this.conf = conf;
            }

            /**
             * Has no "status" field, so a status key inside a task's ext entry is dropped by Gson.
             */
            public static class Ext {
                @SerializedName("coin")
                private String coin;
                @SerializedName("name")
                private String name;

                @SerializedName("val")
                private String val;

                public String getCoin() {
                    return coin;
                }

                public String getName() {
                    return name;
                }

                public String getVal() {
                    return val;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }

            /**
             * Has no fields, so Gson creates an empty instance for any conf object and discards
             * all of its keys. Data under conf in a task cannot be reached through this type, and
             * a non-object value under conf still fails the parse.
             */
            public static class Conf {
            }
        }
    }
}
