// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.manager;

public class MoxieCallBackData {
    private final int code;
    private final String taskType;
    private final String taskId;
    private final String businessUserId;
    private final String message;
    private final boolean loginDone;

    public MoxieCallBackData(int code, String taskType, String taskId, String businessUserId,
                             String message, boolean loginDone) {
        this.code = code;
        this.taskType = taskType;
        this.taskId = taskId;
        this.businessUserId = businessUserId;
        this.message = message;
        this.loginDone = loginDone;
    }

    public int getCode() {
        return code;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", taskType='" + taskType + "', taskId='" + taskId
                + "', businessUserId='" + businessUserId + "', message='" + message
                + "', loginDone=" + loginDone + "}";
    }
}
