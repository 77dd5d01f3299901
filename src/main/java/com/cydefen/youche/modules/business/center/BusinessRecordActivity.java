/*
 * Shows a list of records handed over in the start intent, with no presenter and no network call.
 * getStartIntent packs the title string id, the row layout id and the serializable record list
 * under fixed keys. onCreate reads them back under the same keys to build a single-type adapter
 * and set the empty view.
 */
package com.cydefen.youche.modules.business.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One list of the business center's records (money, points or frozen points), each row in the
 * given item layout.
 */
public class BusinessRecordActivity extends BaseActivity {

    /**
     * The record list travels in the intent itself, so both the list and each record must be
     * Serializable.
     */
    public static Intent getStartIntent(Context context, int titleRes, int itemLayout, ArrayList<? extends Serializable> records) {
        return new Intent(context, BusinessRecordActivity.class).putExtra("title", titleRes)
                .putExtra("layout", itemLayout).putExtra("records", records);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_record);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title);
        processStatusBar(titleBar, true, true);
        titleBar.setTitle(getString(getIntent().getIntExtra("title", 0)));
        titleBar.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        // The cast is unchecked. The adapter only needs plain objects, and the row layout passed
        // in the intent decides how each one is bound.
        List<Object> records = (List<Object>) getIntent().getSerializableExtra("records");
        SingleTypeAdapter<Object> adapter = new SingleTypeAdapter<>(this, getIntent().getIntExtra("layout", 0));
        adapter.set(records);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The empty view shows for an empty list, so a center with no records of a kind still
        // opens this screen.
        findViewById(R.id.emptyView).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * There is no presenter, because all the data comes from the intent.
     */
    @Override
    protected BasePresenter createPresent() {
        return null;
    }
}
