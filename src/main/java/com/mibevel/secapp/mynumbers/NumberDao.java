package com.mibevel.secapp.mynumbers;

/**
 * One saved or recent account or request number with the name the user gave it.
 */
public class NumberDao {

    private String id;
    private String requestNumber;
    private String requestDescription;

    public void setId(String id) {
        this.id = id;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public String getRequestDescription() {
        return requestDescription;
    }

    public void setRequestDescription(String requestDescription) {
        this.requestDescription = requestDescription;
    }
}
