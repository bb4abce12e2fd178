/*
 * Holds the officer's task counters as ints that stay 0 until set. Most counters have both a
 * getter and a setter, but taskLoanApply, vehicleTrackingLogNum, vehiclePlanNum and supportTask
 * have setters only, so their values go in but cannot be read back through this class.
 */
package com.selvovik.co.bean;

/**
 * The officer's task counts (officer.get.task.summary).
 */
public class Task {
    /**
     * taskOldWritOffCount and taskWriteOffCount are separate counters; nothing here adds them
     * together.
     */
    private int taskOldWritOffCount;
    private int taskWriteOffCount;
    /**
     * Set-only: no getter returns this count.
     */
    private int taskLoanApply;
    private int taskLoanConsult;
    private int taskOverContract;
    private int taskPmsProtfolio;
    private int taskFallingDue;
    /**
     * The two vehicle counters and supportTask below are likewise set-only in this class.
     */
    private int vehicleTrackingLogNum;
    private int vehiclePlanNum;
    private int supportTask;

    public int getTaskOldWritOffCount() {
        return taskOldWritOffCount;
    }

    public void setTaskOldWritOffCount(int taskOldWritOffCount) {
        this.taskOldWritOffCount = taskOldWritOffCount;
    }

    public int getTaskWriteOffCount() {
        return taskWriteOffCount;
    }

    public void setTaskWriteOffCount(int taskWriteOffCount) {
        this.taskWriteOffCount = taskWriteOffCount;
    }

    /**
     * Stores the value as given; negatives or other out-of-range counts are not rejected.
     */
    public void setTaskLoanApply(int taskLoanApply) {
        this.taskLoanApply = taskLoanApply;
    }

    public int getTaskLoanConsult() {
        return taskLoanConsult;
    }

    public void setTaskLoanConsult(int taskLoanConsult) {
        this.taskLoanConsult = taskLoanConsult;
    }

    public int getTaskOverContract() {
        return taskOverContract;
    }

    public void setTaskOverContract(int taskOverContract) {
        this.taskOverContract = taskOverContract;
    }

    public int getTaskPmsProtfolio() {
        return taskPmsProtfolio;
    }

    public void setTaskPmsProtfolio(int taskPmsProtfolio) {
        this.taskPmsProtfolio = taskPmsProtfolio;
    }

    public int getTaskFallingDue() {
        return taskFallingDue;
    }

    public void setTaskFallingDue(int taskFallingDue) {
        this.taskFallingDue = taskFallingDue;
    }

    public void setVehicleTrackingLogNum(int vehicleTrackingLogNum) {
        this.vehicleTrackingLogNum = vehicleTrackingLogNum;
    }

    public void setVehiclePlanNum(int vehiclePlanNum) {
        this.vehiclePlanNum = vehiclePlanNum;
    }

    public void setSupportTask(int supportTask) {
        this.supportTask = supportTask;
    }
}
