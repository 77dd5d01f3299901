/*
 * Drives three cascaded NumberPicker wheels in a popup from a tree of BasicAddress nodes. init
 * fills the province wheel and the first branch below it, and turning a wheel refills every wheel
 * beneath it from index 0. Confirm dismisses the popup, walks the tree down the wheels' current
 * indices and reports names and ids. pick and children turn an out-of-range index or a missing
 * child list into null or an empty list, so an empty tree or a province without cities never
 * throws. Call init before showing; until then the wheels hold no data and confirming reports
 * nothing.
 */
package com.cydefen.youche.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.CustomPopupWindow;
import com.cydefen.youche.pojo.BasicAddress;

import java.util.Collections;
import java.util.List;

/**
 * Picks a province, city and area on three wheels in a popup. Callers hide the wheels they don't
 * need; the listener always gets all three, an absent level as "" and -1.
 */
public class AddressUtils {
    private final CustomPopupWindow popupWindow;
    private final NumberPicker proviceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker areaWheel;
    private List<BasicAddress> provinces = Collections.emptyList();
    private AddressSelectedListener listener;

    public AddressUtils(Activity activity) {
        popupWindow = new CustomPopupWindow.Builder(activity)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_address).builder();
        proviceWheel = (NumberPicker) popupWindow.getItemView(R.id.proviceWheel);
        cityWheel = (NumberPicker) popupWindow.getItemView(R.id.cityWheel);
        areaWheel = (NumberPicker) popupWindow.getItemView(R.id.areaWheel);
        // A new province resets the city wheel to its first city and loads that city's areas,
        // which matches the value 0 that fill sets on cityWheel.
        proviceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, children(provinces, newVal));
                fill(areaWheel, children(children(provinces, newVal), 0));
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reads the province from its wheel instead of a stored field, so the wheels are
                // the only selection state.
                fill(areaWheel, children(children(provinces, proviceWheel.getValue()), newVal));
            }
        });
        popupWindow.getItemView(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                List<BasicAddress> cities = children(provinces, proviceWheel.getValue());
                List<BasicAddress> areas = children(cities, cityWheel.getValue());
                BasicAddress province = pick(provinces, proviceWheel.getValue());
                BasicAddress city = pick(cities, cityWheel.getValue());
                BasicAddress area = pick(areas, areaWheel.getValue());
                // Without a province nothing is reported, so confirming on an empty tree just
                // closes the popup.
                if (listener != null && province != null) {
                    listener.onAddressSelected(province.getName(), city == null ? "" : city.getName(),
                            area == null ? "" : area.getName(), province.getId(),
                            city == null ? -1 : city.getId(), area == null ? -1 : area.getId());
                }
            }
        });
    }

    private static BasicAddress pick(List<BasicAddress> list, int index) {
        // The bounds check makes index -1, or any index past the end, give null; index 2 of a
        // two-item list is an example.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<BasicAddress> children(List<BasicAddress> list, int index) {
        BasicAddress parent = pick(list, index);
        // A null child list counts as empty, so a leaf node blanks the wheels below it instead of
        // failing.
        return parent == null || parent.getChildren() == null ? Collections.<BasicAddress>emptyList() : parent.getChildren();
    }

    private static void fill(NumberPicker wheel, List<BasicAddress> list) {
        // Keeps at least one slot, so an empty list still gives a wheel holding a single blank
        // entry for index 0.
        String[] names = new String[Math.max(1, list.size())];
        // Set before the loop so the blank survives only when the list is empty; otherwise the
        // loop overwrites it.
        names[0] = "";
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        // Clearing first stops the wheel from indexing the old, shorter array while the new range
        // is set, which would throw when the list grows from 2 names to 5.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Always returns to the first entry, which the listeners and init assume when they load
        // the children of index 0.
        wheel.setValue(0);
    }

    public void init(List<BasicAddress> basicAddresses) {
        // A null list is taken as an empty tree.
        provinces = basicAddresses == null ? Collections.<BasicAddress>emptyList() : basicAddresses;
        fill(proviceWheel, provinces);
        fill(cityWheel, children(provinces, 0));
        fill(areaWheel, children(children(provinces, 0), 0));
    }

    public void setAddressSelectedListener(AddressSelectedListener listener) {
        this.listener = listener;
    }

    public CustomPopupWindow getCustomPopupWindow() {
        return popupWindow;
    }

    public void showPopWindow(int parentLayoutRes) {
        popupWindow.showAsLaction(parentLayoutRes, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface AddressSelectedListener {
        void onAddressSelected(String province, String city, String area, int provinceId, int cityId, int areaId);
    }
}
