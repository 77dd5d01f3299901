/*
 * Screen listing a product's evaluations. onCreate injects the presenter and reuses a list layout
 * with its type selector hidden. It then builds an inline adapter over the evaluates field and
 * asks the presenter for the evaluations of the pcode extra. The presenter answers through
 * loadEvaluates, which replaces the list and toggles the empty view. getStartIntent opens the
 * screen with that extra.
 */
package com.cydefen.youche.modules.product.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.customview.ratingbar.BaseRatingBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.utils.DataBindingProperty;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All evaluations of a product, newest first.
 */
public class EvaluateActivity extends BaseActivity<EvaluateContract.View, EvaluatePresenter> implements EvaluateContract.View {
    @Inject
    EvaluatePresenter mPresenter;
    /**
     * Owned by this activity and read by the adapter. loadEvaluates only clears and refills it, so
     * the adapter always sees the same list object.
     */
    private final List<Evaluate.ListBean> evaluates = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so mPresenter is already set whenever createPresent is called.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setTitle(getString(R.string.evaluate_list));
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // The reused layout carries a type radio group that this screen does not use.
        findViewById(R.id.rg_type).setVisibility(View.GONE);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous holder is enough because binding looks up the views on
                // itemView each time.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_evaluate, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Evaluate.ListBean evaluate = evaluates.get(position);
                View row = holder.itemView;
                // getCurl's declared type needs the String cast before the URL can be passed as an
                // image source.
                DataBindingProperty.setImageScr((ImageView) row.findViewById(R.id.userHead), (String) evaluate.getCurl());
                ((TextView) row.findViewById(R.id.nickName)).setText(evaluate.getCname());
                ((BaseRatingBar) row.findViewById(R.id.ratingbar_product_evaluate)).setRating((float) evaluate.getProductgrade());
                ((TextView) row.findViewById(R.id.textView)).setText(evaluate.getCreatedate());
                ((TextView) row.findViewById(R.id.remark)).setText(evaluate.getContents());
            }

            @Override
            public int getItemCount() {
                return evaluates.size();
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A missing extra passes null as the pcode.
        mPresenter.requestEvaluates(getIntent().getStringExtra("pcode"));
    }

    @Override
    public void loadEvaluates(Evaluate evaluate) {
        // Clearing first means a repeated response replaces the rows instead of appending
        // duplicates.
        evaluates.clear();
        evaluates.addAll(evaluate.getList());
        adapter.notifyDataSetChanged();
        // Checked after the refill, so a response with zero evaluations shows the empty view.
        findViewById(R.id.emptyView).setVisibility(evaluates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static Intent getStartIntent(Context context, String pcode) {
        // The extra key must match the one onCreate reads.
        return new Intent(context, EvaluateActivity.class).putExtra("pcode", pcode);
    }

    @Override
    protected EvaluatePresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        // Lets presenters tie requests to this activity's lifecycle through RxLifecycle's
        // bindToLifecycle, which unsubscribes at the matching end event.
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
