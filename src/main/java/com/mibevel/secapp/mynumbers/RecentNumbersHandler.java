/*
 * Keeps a most-recent-first history table of numbers beside a saved table, and subclasses must set
 * both through the setters before use. Inserting rebuilds the history with the chosen number
 * first. Updating writes the recent row, then mirrors a described entry into the saved table. No
 * call catches exceptions, so database errors and unset handlers reach the caller.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

public class RecentNumbersHandler {

    private NumberDaoHandler recentNumbersHandler;
    private NumberDaoHandler myNumbersHandler;

    public RecentNumbersHandler(Context context) {
        super();
    }

    public RecentNumbersHandler() {
    }

    public ArrayList<NumberDao> getRecentNumbersWithName(){
        return recentNumbersHandler.getAllNumbersWithName();
    }

    public ArrayList<NumberDao> getRecentNumbers() {
        return recentNumbersHandler.getAllNumbers();
    }

    public NumberDao getRecentNumberByNumber(String number){
        return recentNumbersHandler.getNumberDaoByNumber(number);
    }

    public void insertRecentNumber(String requestNumber){
        // An existing recent entry wins. Failing that, the saved entry is used with its
        // description. Otherwise a new entry holds only the number, with no description.
        NumberDao recentNumberDao = recentNumbersHandler.getNumberDaoByNumber(requestNumber);
        NumberDao myNumberDao = myNumbersHandler.getNumberDaoByNumber(requestNumber);
        if(recentNumberDao == null && myNumberDao != null) {
            recentNumberDao = myNumberDao;
        }else if(recentNumberDao == null){
            recentNumberDao = new NumberDao();
            recentNumberDao.setRequestNumber(requestNumber);
        }
        // Move the number to the top of the recent list
        recentNumbersHandler.deleteNumberByNumber(requestNumber);
        // Example: with B deleted, the recent rows A, B, C read back as A, C. B is put at index 0
        // and the wiped table is refilled, so B, A, C get new ascending ids in that order.
        ArrayList<NumberDao> requestList = recentNumbersHandler.getAllNumbers();
        requestList.add(0,recentNumberDao);
        recentNumbersHandler.deleteAllNumbers();
        recentNumbersHandler.addNumberList(requestList);
    }

    public void updateRecentNumber(NumberDao updateRequest) {
        recentNumbersHandler.updateNumber(updateRequest);
        // Only a non-empty description copies the entry into the saved table, adding it if absent.
        // An empty description updates only the recent row.
        if(!Objects.equals(updateRequest.getRequestDescription(), "")){
            if(myNumbersHandler.getNumberDaoByNumber(updateRequest.getRequestNumber()) == null){
                myNumbersHandler.addNumber(updateRequest);
            }else{
                myNumbersHandler.updateNumber(updateRequest);
            }
        }
    }

    public void deleteRecentNumber(String number) {
        recentNumbersHandler.deleteNumberByNumber(number);
    }

    public NumberDaoHandler getRecentNumbersHandler() {
        return recentNumbersHandler;
    }

    public void setRecentNumbersHandler(NumberDaoHandler recentNumbersHandler) {
        this.recentNumbersHandler = recentNumbersHandler;
    }

    public NumberDaoHandler getMyNumbersHandler() {
        return myNumbersHandler;
    }

    public void setMyNumbersHandler(NumberDaoHandler myNumbersHandler) {
        this.myNumbersHandler = myNumbersHandler;
    }
}
