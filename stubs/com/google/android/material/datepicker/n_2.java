// Stand-in for Material's MaterialCalendar: T() toggles between the day grid and the year list.
package com.google.android.material.datepicker;

import android.view.View;

public class n_2 {
    public final View days;
    public final View years;

    public n_2(View days, View years) {
        this.days = days;
        this.years = years;
    }

    public void T() {
        boolean showYears = years.getVisibility() != View.VISIBLE;
        years.setVisibility(showYears ? View.VISIBLE : View.GONE);
        days.setVisibility(showYears ? View.GONE : View.VISIBLE);
    }
}
