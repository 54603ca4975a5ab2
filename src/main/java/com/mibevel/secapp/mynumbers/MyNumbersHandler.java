/*
 * Keeps a saved number table and a recent number table in step, and subclasses must set both
 * through the setters before use. Reads use the saved table only, while writes reach both. Each
 * database call has its own try block, so any failure is dropped, an unset handler included, and
 * reads then return null.
 */
package com.mibevel.secapp.mynumbers;

import android.content.Context;

import java.util.ArrayList;

public class MyNumbersHandler {

    private NumberDaoHandler recentNumbersHandler;
    private NumberDaoHandler myNumbersHandler;

    public MyNumbersHandler(Context context) {
        super();
    }

    public MyNumbersHandler() {
    }

    public NumberDao getMyNumberByNumber(String number){
        // Null stands for both an absent number and a failed lookup.
        try{    return myNumbersHandler.getNumberDaoByNumber(number); }catch (Exception ex){}
        return null;
    }
    public ArrayList<NumberDao> getMyNumbers() {
        try{    return myNumbersHandler.getAllNumbers(); }catch (Exception ex){}
        return null;
    }
    public void updateMyNumber(NumberDao numberDao){
        try{myNumbersHandler.updateNumber(numberDao); }catch (Exception ex){}
        try{recentNumbersHandler.updateNumber(numberDao);}catch (Exception ex){}
    }
    public void addMyNumber(NumberDao numberDao){
        try{    myNumbersHandler.addNumber(numberDao);}catch (Exception ex){}
        // If the number is already recent, the UNIQUE number column rejects this insert and that
        // row keeps its old description.
        try{    recentNumbersHandler.addNumber(numberDao);}catch (Exception ex){}
    }
    public void deleteMyNumber(String number) {
        try{myNumbersHandler.deleteNumberByNumber(number);}catch (Exception ex){}
        try{
            // The recent row is kept with a cleared description, which leaves it out of
            // getAllNumbersWithName results.
            NumberDao numberDao = recentNumbersHandler.getNumberDaoByNumber(number);
            if(numberDao != null){
                numberDao.setRequestDescription("");
                recentNumbersHandler.updateNumber(numberDao);
            }
        }catch (Exception ex){}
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
