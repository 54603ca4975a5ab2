/*
 * Gives account-named access to the recent history. It binds RECENT_ACCOUNTS as the history table
 * and ACCOUNTS as the saved table, then forwards each call to RecentNumbersHandler.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;

public class RecentAccountsHandler extends RecentNumbersHandler {

    /**
     * Keeps recently accessed accounts list with their according descriptions
     */

    public RecentAccountsHandler(Context context){
        super();
        setRecentNumbersHandler(new NumberDaoHandler(context,"RECENT_ACCOUNTS"));
        setMyNumbersHandler(new NumberDaoHandler(context,"ACCOUNTS"));
    }

    /*Accounts*/
    public ArrayList<NumberDao> getRecentAccounts() {
        return getRecentNumbers();
    }

    /**
     * Only rows whose description is non-empty are returned.
     */
    public ArrayList<NumberDao> getRecentAccountsWithName(){
        return getRecentNumbersWithName();
    }

    public NumberDao getRecentAccountByNumber(String number) {
        return getRecentNumberByNumber(number);
    }

    public void insertRecentAccount(String requestNumber){
        insertRecentNumber(requestNumber);
    }

    public void updateRecentAccount(NumberDao updateRequest) {
        // Inserting first makes sure a recent row exists for the update to change, and it moves
        // the account to the top of the history.
        insertRecentAccount(updateRequest.getRequestNumber());
        updateRecentNumber(updateRequest);
    }

    public void deleteRecentAccount(String number) {
        deleteRecentNumber(number);
    }

}
