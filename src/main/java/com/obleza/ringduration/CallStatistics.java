/*
 * Running totals for one number: each addCall adds one to the count and the call's ring time to
 * the total. The average is the total over the count, in milliseconds.
 */
package com.obleza.ringduration;

/**
 * The calls of one phone number: how many, and their average ring duration.
 */
public class CallStatistics {

    public final String phoneNumber;
    public final String contactName;
    public int callCount;
    private long totalDuration;

    public CallStatistics(String phoneNumber, String contactName) {
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
    }

    public void addCall(CallRecord record) {
        callCount++;
        totalDuration += record.ringDuration;
    }

    public double getAverageDuration() {
        // The cast before dividing keeps the fraction: calls of 3000 and 4000 give 3500.0. With no
        // calls, 0.0/0 gives NaN.
        return (double) totalDuration / callCount;
    }
}
