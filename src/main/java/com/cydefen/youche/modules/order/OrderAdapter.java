/*
 * Renders each row of the order list from item_order: the shop name, the order's products in a
 * nested list, and the paid amount after a fixed label. Rows come from the base adapter's data
 * list, so they follow whatever setData or addData last put there.
 */
package com.cydefen.youche.modules.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.InterceptRecyclerView;
import com.cydefen.youche.customview.recyclerview.BaseUltimateViewAdapter;
import com.cydefen.youche.customview.recyclerview.DatabindingUltimateViewHolder;
import com.cydefen.youche.modules.order.detail.OrderDetailViewModel;
import com.cydefen.youche.pojo.Order;

/**
 * The order list: per order its shop, products and the amount paid.
 */
public class OrderAdapter extends BaseUltimateViewAdapter<Order.PageInfoBean.ListBean> {

    @Override
    public DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DatabindingUltimateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false), null);
    }

    @Override
    public void onBindViewHolder(DatabindingUltimateViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Order.PageInfoBean.ListBean order = data.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tv_bname)).setText(order.getBname());
        // Rows are recycled, so a reused row's nested list keeps the adapter it got the first time
        // and bindOrderDetail only swaps the products.
        OrderDetailViewModel.bindOrderDetail((InterceptRecyclerView) row.findViewById(R.id.rv_order_prods), order);
        ((TextView) row.findViewById(R.id.tv_real_money)).setText("实付款 " + order.getOrderDetailRealMoney());
    }
}
