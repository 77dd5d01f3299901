/*
 * Drives the address screens end to end against a fresh stub backend with a logged-in user.
 * Addresses are typed into the add screen, a region is picked on its popup wheels, and the list
 * screen is checked for what it shows and, in choose mode, for what it returns. fill and add share
 * the setup, so each test reaches a committed or refused address the same way. The list reloads
 * only when it is paused and resumed.
 */
package com.cydefen.youche.modules.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.UserSteps;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.pojo.Address;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a new backend, whose address list the last test reads directly,
        // and then logs in so the screens have a user.
        backend = TestBackend.fresh();
        UserSteps.login("13800000001");
    }

    private AddAddressActivity fill(String receiver, String phone, String detail) {
        AddAddressActivity add = Robolectric.setupActivity(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_receiver)).setText(receiver);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_address_detail)).setText(detail);
        return add;
    }

    private void add(String receiver, String phone, int province, int city, int area, String detail) {
        AddAddressActivity add = fill(receiver, phone, detail);
        ((View) add.findViewById(R.id.tv_province).getParent()).performClick();
        AddressSteps.pickRegion(province, city, area);
        add.commit();
        // A committed address closes the add screen, so finishing shows the entry was accepted.
        assertTrue(add.isFinishing());
    }

    @Test
    public void userAddsTwoAddressesAndSeesBothListed() {
        // Passing false starts the list in plain viewing mode; the choose test passes true.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class,
                AddressListActivity.getStartIntent(RuntimeEnvironment.getApplication(), false)).setup();
        AddressListActivity list = controller.get();
        View rv = list.findViewById(R.id.rv_address);
        // With no addresses yet, the list is hidden and its parent's first child, the empty view,
        // is shown.
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) rv.getParent()).getChildAt(0).getVisibility());
        ((TitleBar) list.findViewById(R.id.title)).getChildAt(2).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        add("张三", "13912345678", 2, 0, 1, "体育西路1号");
        add("李四", "13912345679", 0, 0, 2, "中关村大街2号");
        // The list loads on resume, so pausing and resuming makes it fetch the two new addresses.
        controller.pause().resume();

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_address);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("张三", ((TextView) AddressSteps.row(rows, 0).findViewById(R.id.recvName)).getText().toString());
        // The shown detail is the picked province, city and area followed by the typed street, so
        // wheel positions 2, 0, 1 plus the street give this string.
        assertEquals("广东省广州市天河区体育西路1号", ((TextView) AddressSteps.row(rows, 0).findViewById(R.id.locationDetail)).getText().toString());
        assertEquals("北京市北京市海淀区中关村大街2号", ((TextView) AddressSteps.row(rows, 1).findViewById(R.id.locationDetail)).getText().toString());
    }

    @Test
    public void choosingAnAddressReturnsIt() {
        add("张三", "13912345678", 3, 0, 0, "中山东路3号");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                AddressListActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // In choose mode, clicking a row hands the address back to the caller instead of opening
        // it.
        AddressSteps.row((RecyclerView) list.findViewById(R.id.rv_address), 0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // The result carries the chosen Address as a serializable extra; its detail includes the
        // region prefix and its phone is the one typed.
        Address address = (Address) result.getSerializableExtra(AddressListActivity.EXTRA_ADDRESS);
        assertEquals("浙江省杭州市上城区中山东路3号", address.getAddressdetail());
        assertEquals("13912345678", address.getReceivedphone());
    }

    @Test
    public void emptyReceiverOrMalformedPhoneIsRefused() {
        AddAddressActivity add = fill("", "13912345678", "体育西路1号");
        // An empty receiver is refused at once, before any region is picked.
        add.commit();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        add = fill("张三", "1391234", "体育西路1号");
        // selectCity opens the same region popup directly, so the phone check is reached with
        // every other field valid.
        add.selectCity();
        AddressSteps.pickRegion(2, 0, 1);
        add.commit();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the backend.
        assertTrue(backend.addresses.isEmpty());
    }
}
