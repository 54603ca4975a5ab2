/*
 * Gives request-named access to the recent history. It binds RECENT_REQUESTS as the history table
 * and REQUESTS as the saved table, then forwards each call to RecentNumbersHandler.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;

public class RecentRequestsHandler extends RecentNumbersHandler {

    /**
     * Keeps recently accessed requests list with their according descriptions
     */

    public RecentRequestsHandler(Context context){
        super();
        setRecentNumbersHandler(new NumberDaoHandler(context,"RECENT_REQUESTS"));
        setMyNumbersHandler(new NumberDaoHandler(context,"REQUESTS"));
    }

    /*Requests*/
    public ArrayList<NumberDao> getRecentRequests() {
        return getRecentNumbers();
    }

    public ArrayList<NumberDao> getRecentRequestsWithName(){
        return getRecentNumbersWithName();
    }

    public NumberDao getRecentRequestByNumber(String number) {
        return getRecentNumberByNumber(number);
    }

    public void insertRecentRequest(String requestNumber){
        insertRecentNumber(requestNumber);
    }

    public void updateRecentRequest(NumberDao updateRequest) {
        // Unlike updateRecentAccount, no insert runs first. A number absent from RECENT_REQUESTS
        // therefore changes no recent row, though a non-empty description still reaches REQUESTS.
        updateRecentNumber(updateRequest);
    }

    public void deleteRecentRequest(String number) {
        deleteRecentNumber(number);
    }
}
