/*
 * Test helpers that pull a screen's data binding and flatten RecyclerView rows into strings for
 * assertions. texts calls rows, which first drains the main looper and then lays the list out on a
 * tall fixed viewport so that every adapter position has a bound holder. texts then walks each row
 * depth first with collect, joining rating values and non-empty texts with "|".
 */
package com.cydefen.youche.modules;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.ratingbar.BaseRatingBar;


import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers for the shop screens: logging in through the log-in screen, and reading list rows.
 */
public final class ShopTestKit {
    private ShopTestKit() {
    }

    /** The binding of a screen that set its layout through DataBindingUtil. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // Takes the first child of the content frame, which is the root view set by
        // setContentView, and asks DataBindingUtil for the binding attached to it; the caller's
        // type T is not checked.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lays the list out and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        // Runs pending main-thread work first, so data the screen posted is in the adapter before
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        // A 10000-pixel-tall exact viewport lets every row be laid out at once; a row left off
        // screen would have no holder, and the lookup below would then throw on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** Each row's texts and ratings, joined with "|". */
    public static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            StringBuilder text = new StringBuilder();
            collect(row, text);
            texts.add(text.toString());
        }
        return texts;
    }

    private static void collect(View view, StringBuilder text) {
        // Rating bars are tested first, so a rating bar adds its rating as one value, such as 4.5,
        // and nothing inside it is visited.
        if (view instanceof BaseRatingBar) {
            // The separator is added only when something has already been collected, so name,
            // rating and distance give name|4.5|distance with no leading bar.
            text.append(text.length() > 0 ? "|" : "").append(((BaseRatingBar) view).getRating());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Empty text views are skipped, so blank labels add no empty field; views that are
            // none of these three kinds are ignored.
            text.append(text.length() > 0 ? "|" : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
