/*
 * Screen actions shared by the address tests. pickRegion sets the three wheels of whichever popup
 * was opened last and confirms it, and row lays a list out on a phone-sized viewport to fetch one
 * row view.
 */
package com.cydefen.youche.modules.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.cydefen.youche.R;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on these screens: log in, turn the region wheels, look at a list's rows.
 */
public final class AddressSteps {
    private AddressSteps() {
    }

    /** Turns the wheels of the open region popup to these positions and confirms. */
    public static void pickRegion(int province, int city, int area) {
        // Reads the most recent popup window, so a popup must have been opened just before this
        // call.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) popup.findViewById(R.id.proviceWheel)).setValue(province);
        ((NumberPicker) popup.findViewById(R.id.cityWheel)).setValue(city);
        ((NumberPicker) popup.findViewById(R.id.areaWheel)).setValue(area);
        popup.findViewById(R.id.confirm).performClick();
    }

    public static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts laid-out children. The index therefore matches the adapter position
        // only while the rows fit in the 1920-pixel height and the list is scrolled to the top;
        // past that, null comes back.
        return list.getChildAt(index);
    }
}
