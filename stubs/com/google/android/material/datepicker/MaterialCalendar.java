// Stand-in for Material's MaterialCalendar: toggleVisibleSelector() toggles between the day grid and the year list.
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialCalendar {
    public final View days;
    public final View years;

    public MaterialCalendar(View days, View years) {
        this.days = days;
        this.years = years;
    }

    public void toggleVisibleSelector() {
        boolean showYears = years.getVisibility() != View.VISIBLE;
        years.setVisibility(showYears ? View.VISIBLE : View.GONE);
        days.setVisibility(showYears ? View.GONE : View.VISIBLE);
    }
}
