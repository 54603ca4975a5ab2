/*
 * Gives account-named access to saved account numbers. The constructor binds ACCOUNTS as the saved
 * table and RECENT_ACCOUNTS as the recent table, both in the shared myNumbers.sqlite database, and
 * each method forwards to the matching inherited call.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;

public class MyAccountsHandler extends MyNumbersHandler {

    public MyAccountsHandler(Context context){
        super();
        setRecentNumbersHandler(new NumberDaoHandler(context,"RECENT_ACCOUNTS"));
        setMyNumbersHandler(new NumberDaoHandler(context,"ACCOUNTS"));
    }

    /*Accounts*/
    public NumberDao getAccountByNumber(String number) {
        return getMyNumberByNumber(number);
    }

    public ArrayList<NumberDao> getMyAccounts() {
        return getMyNumbers();
    }

    public void addMyAccount(NumberDao numberDao){
        addMyNumber(numberDao);
    }

    public void updateMyAccount(NumberDao numberDao) {
        updateMyNumber(numberDao);
    }

    /**
     * The number leaves ACCOUNTS, but its RECENT_ACCOUNTS row stays with a cleared description.
     */
    public void deleteMyAccount(String number) {
        deleteMyNumber(number);
    }
}
