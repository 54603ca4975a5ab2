/*
 * Holds the display values of one complaint row, which ComplaintsAdabterFFMS.getView reads and
 * CloseComplain updates in place.
 */
package com.mibevel.secapp;

class ComplaintsAdapter {
    String ID;
    String Status;
    String Title;
    String Detels;
    String Rating;
    int Image;
    String Acount;
    String Loc;
    String CSID;
    /**
     * Click and CloseBtn start out false, which leaves the row's rating and close buttons disabled
     * unless they are set.
     */
    Boolean Click = false;
    boolean CloseBtn = false;

    public ComplaintsAdapter() {
        super();
    }

    /**
     * The arguments do not follow field order: title comes third and detels eighth, A fills Acount
     * and L fills Loc; Status and Loc must be non-null, because getView calls methods on them.
     */
    ComplaintsAdapter(String id, String status, String title, String rating, boolean click, int image, boolean CloseBtn, String detels, String A, String L, String CSID) {
        super();
        this.ID = id;
        this.Status = status;
        this.Detels = detels;
        this.Rating = rating;
        this.Click = click;
        this.Image = image;
        this.CloseBtn = CloseBtn;
        this.Title = title;
        this.Acount = A;
        this.Loc = L;
        this.CSID = CSID;
    }

    void SetClick(boolean click) {
        this.Click = click;
    }

}
