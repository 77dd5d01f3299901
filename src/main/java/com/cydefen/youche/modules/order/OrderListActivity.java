/*
 * Lists the user's orders page by page, filtered by the status from the start intent. Every load
 * goes through OrderListPresenter.requestOrders and comes back in loadOrders, where the page field
 * decides whether the rows are replaced or extended and then points at the next page to ask for.
 * Page 1 is requested on every resume and on every pull-down.
 */
package com.cydefen.youche.modules.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.customview.recyclerview.HookRecyclerViewClickListener;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.order.detail.OrderDetailActivity;
import com.cydefen.youche.pojo.Order;
import com.cydefen.youche.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's orders with one status (0 for all); pull down reloads, pull up loads the next page,
 * a tap opens the order.
 */
public class OrderListActivity extends BaseActivity<OrderListContract.View, OrderListPresenter> implements OrderListContract.View {
    @Inject
    OrderListPresenter mPresenter;
    private final OrderAdapter adapter = new OrderAdapter();
    private PullToRefreshScrollView scrollView;
    private View emptyView;
    /**
     * Status filter from the intent, 0 when absent; it stays fixed for the activity's life.
     */
    private int status;
    /**
     * The next page to request, starting at 1. It moves on only after a non-empty page arrives, so
     * a pull-up past the last page asks for the same page again.
     */
    private int page = 1;

    public static Intent getStartIntent(Context context, int status) {
        return new Intent(context, OrderListActivity.class).putExtra("status", status);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        processStatusBar(title, true, true);
        title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        status = getIntent().getIntExtra("status", 0);
        emptyView = findViewById(R.id.emptyView);
        RecyclerView orders = (RecyclerView) findViewById(R.id.rv_orders);
        orders.setLayoutManager(new FullyLinearLayoutManager(this));
        orders.setAdapter(adapter);
        adapter.setClickListener(new HookRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes the adapter's current data, which loadOrders keeps in step
                // with the rows shown.
                startActivity(OrderDetailActivity.getStartIntent(OrderListActivity.this, adapter.getData().get(position).getOrdercode()));
            }
        });
        scrollView = (PullToRefreshScrollView) findViewById(R.id.scrollView);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1, so loadOrders will replace the rows instead of
                // appending.
                page = 1;
                mPresenter.requestOrders(status, page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up leaves page unchanged here; loadOrders has already advanced it past the
                // last non-empty page.
                mPresenter.requestOrders(status, page);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page means each return to the screen replaces the rows with a fresh first
        // page, dropping pages added by pull-up.
        page = 1;
        mPresenter.requestOrders(status, page);
    }

    @Override
    public void loadOrders(Order order) {
        scrollView.onRefreshComplete();
        List<Order.PageInfoBean.ListBean> list = order.getPageInfo().getList();
        // Example: after pull-down page is 1, so a reply of 10 orders replaces the rows and page
        // becomes 2; the next pull-up then appends page 2.
        if (page == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // Visibility depends on the total rows, not this page: an empty third page keeps the
        // earlier rows and leaves the empty view hidden.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if (!list.isEmpty()) {
            page++;
        }
    }

    @Override
    protected OrderListPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
