/*
 * Shows one of several user lists in a two-line ListView, chosen by the "kind" extra that
 * getStartIntent puts in the intent. onCreate sets the title and calls the matching presenter
 * load. The answer comes back in showList, which turns each item into a title/detail map in the
 * shared rows list and tells the SimpleAdapter to redraw. Any kind other than team or remark goes
 * as-is to loadRecords, and an unknown or missing kind gets the frozen-point title.
 */
package com.cydefen.youche.modules.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.pojo.Record;
import com.cydefen.youche.pojo.Remark;
import com.cydefen.youche.pojo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One of the user's lists: money, point, waiting-point or frozen-point records, the team (the
 * users who named this user as inviter), or the user's evaluations.
 */
public class MineListActivity extends PersonActivity {
    /**
     * These strings serve as the "kind" extra. The four record kinds are also passed unchanged to
     * the presenter's loadRecords.
     */
    public static final String MONEY = "money";
    public static final String POINT = "point";
    public static final String WAIT_POINT = "waitpoint";
    public static final String FROZEN_POINT = "freezepoint";
    public static final String TEAM = "team";
    public static final String REMARK = "remark";
    /**
     * This is the adapter's backing list. It is refilled in place and never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    public static Intent getStartIntent(Context context, String kind) {
        return new Intent(context, MineListActivity.class).putExtra("kind", kind);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        initTitle(title);
        ListView list = (ListView) findViewById(R.id.list);
        // ListView shows this view while the adapter has no rows, including before the first
        // answer arrives.
        list.setEmptyView(findViewById(R.id.empty));
        // The keys "title" and "detail" map to text1 and text2 of the platform two-line item;
        // showList must fill exactly these keys.
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "detail"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        String kind = getIntent().getStringExtra("kind");
        if (TEAM.equals(kind)) {
            title.setTitle(getString(R.string.mine_team));
            mPresenter.loadTeam();
        } else if (REMARK.equals(kind)) {
            title.setTitle(getString(R.string.mine_remark));
            mPresenter.loadRemarks();
        } else {
            // In this nested choice, money, point and waitpoint pick their record titles; anything
            // else, including null, falls to the frozen-point title.
            title.setTitle(getString(MONEY.equals(kind) ? R.string.mine_money_records : POINT.equals(kind)
                    ? R.string.mine_point_records : WAIT_POINT.equals(kind) ? R.string.mine_wait_point_records
                    : R.string.mine_frozen_point_records));
            mPresenter.loadRecords(kind);
        }
    }

    /**
     * The row layout is chosen per item: User for team members and Remark for evaluations. Any
     * other item is cast to Record.
     */
    @Override
    public void showList(List<?> items) {
        // Cleared first, so a repeated answer replaces the old rows instead of adding to them.
        rows.clear();
        for (Object item : items) {
            Map<String, String> row = new HashMap<>();
            if (item instanceof User) {
                User user = (User) item;
                row.put("title", user.getNickname() + "  " + user.getLevelname());
                row.put("detail", user.getPhone());
            } else if (item instanceof Remark) {
                Remark remark = (Remark) item;
                // The score gets one decimal with the suffix after it, for example 4.5 becomes
                // "4.5" plus the suffix.
                row.put("title", remark.getTarget() + "  " + String.format(Locale.CHINA, "%.1f分", remark.getScore()));
                row.put("detail", remark.getContents() + "  " + remark.getTime());
            } else {
                Record record = (Record) item;
                // The + flag always prints a sign: an amount of 10 shows as +10.00 and -3.5 as
                // -3.50.
                row.put("title", record.getTypename() + "  " + String.format(Locale.CHINA, "%+.2f", record.getAmount()));
                row.put("detail", record.getRemark() + "  " + record.getTime());
            }
            rows.add(row);
        }
        // Notified once after the loop, so the list redraws a single time.
        adapter.notifyDataSetChanged();
    }
}
