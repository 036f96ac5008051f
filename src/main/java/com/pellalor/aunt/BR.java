/*
 * Fixed integer ids of the binding variables. Each binding's setVariable compares the id it is
 * given against these and returns false for any id it does not take.
 */
package com.pellalor.aunt;

/** Ids of the data binding variables (the mapper's InnerBrLookup), and data. */
public class BR {
    /**
     * _all is 0, the field id that a LiveData change or a whole-object observable change reports.
     * This is why the bindings' onFieldChange accepts only field id 0.
     */
    public static final int _all = 0;
    public static final int app = 1;
    public static final int checked = 2;
    public static final int conformTo = 3;
    public static final int context = 4;
    public static final int descColor = 5;
    public static final int detail = 6;
    public static final int goneImage = 7;
    public static final int goneRight = 8;
    public static final int icon = 9;
    public static final int imgRs = 10;
    public static final int isGone = 11;
    public static final int lineColor = 12;
    public static final int loadMoreState = 13;
    public static final int onClickBack = 14;
    public static final int onClickCancel = 15;
    public static final int onClickClose = 16;
    public static final int onClickConfirm = 17;
    public static final int onClickJump = 18;
    public static final int onItemClickListener = 19;
    public static final int page = 20;
    public static final int position = 21;
    public static final int title = 22;
    public static final int titleColor = 23;
    public static final int url = 24;
    /**
     * viewModel is also the id under which the menstrual volume row takes its DialogBean.
     */
    public static final int viewModel = 25;
    public static final int data = 26;
}
