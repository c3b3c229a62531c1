package com.app.calander;

/** One month of the calendar month strip and whether it is selected (1) or not (0). */
public class NewCalenderDetails {
    private int isSelected;
    private String monthName;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
