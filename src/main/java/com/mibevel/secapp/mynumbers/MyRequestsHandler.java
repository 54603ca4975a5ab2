/*
 * Gives request-named access to saved request numbers. The constructor binds REQUESTS as the saved
 * table and RECENT_REQUESTS as the recent table, both in the shared myNumbers.sqlite database, and
 * each method forwards to the matching inherited call.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;

public class MyRequestsHandler extends MyNumbersHandler {

    public MyRequestsHandler(Context context){
        super();
        setRecentNumbersHandler(new NumberDaoHandler(context,"RECENT_REQUESTS"));
        setMyNumbersHandler(new NumberDaoHandler(context,"REQUESTS"));
    }

    /*Requests*/
    public NumberDao getRequestByNumber(String number) {
        return getMyNumberByNumber(number);
    }

    public ArrayList<NumberDao> getMyRequests(){
        return getMyNumbers();
    }

    public void addMyRequest(NumberDao numberDao){
        addMyNumber(numberDao);
    }

    public void updateMyRequest(NumberDao numberDao) {
        updateMyNumber(numberDao);
    }

    /**
     * The number leaves REQUESTS, but its RECENT_REQUESTS row stays with a cleared description.
     */
    public void deleteMyRequest(String number) {
        deleteMyNumber(number);
    }
}
