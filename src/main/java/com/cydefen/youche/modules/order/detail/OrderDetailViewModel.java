/*
 * Holds the order a detail screen binds to and formats fields from it; each getter returns null
 * while no order is set. setOrder calls notifyChange, so every bound getter is read again. The
 * static bindOrderDetail fills a product list for any order, and OrderAdapter uses it for its rows
 * too.
 */
package com.cydefen.youche.modules.order.detail;

import android.databinding.BaseObservable;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.cydefen.youche.pojo.Order;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The order an order detail screen shows.
 */
public class OrderDetailViewModel extends BaseObservable {
    private Order.PageInfoBean.ListBean order;

    /**
     * Shows an order's products in the given list.
     */
    public static void bindOrderDetail(InterceptRecyclerView prodList, Order.PageInfoBean.ListBean order) {
        @SuppressWarnings("unchecked")
        SingleTypeAdapter<Order.PageInfoBean.ListBean.BOrderDetailBean> adapter = (SingleTypeAdapter<Order.PageInfoBean.ListBean.BOrderDetailBean>) prodList.getAdapter();
        // A list reused from an earlier order already has its adapter and layout manager, so both
        // are created only the first time.
        if (adapter == null) {
            adapter = new SingleTypeAdapter<>(prodList.getContext(), R.layout.item_order_detail_prod2);
            prodList.setLayoutManager(new FullyLinearLayoutManager(prodList.getContext()));
            prodList.setAdapter(adapter);
        }
        // A null order passes null to the adapter in place of a product list.
        adapter.set(order == null ? null : order.getBOrderDetail());
    }

    public Order.PageInfoBean.ListBean getOrder() {
        return order;
    }

    public void setOrder(Order.PageInfoBean.ListBean order) {
        this.order = order;
        notifyChange();
    }

    public String getCreateTime() {
        // createtime is read as milliseconds since the epoch and shown in the device's default
        // time zone; Locale.CHINA sets only the format's locale, not the zone.
        return order == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(order.getCreatetime()));
    }

    public String getRecvName() {
        return order == null ? null : "收货人：" + order.getRecvname();
    }
}
