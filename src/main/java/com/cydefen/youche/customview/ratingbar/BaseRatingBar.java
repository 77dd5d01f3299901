/*
 * Shows a rating as five text stars coloured by setRating.
 */
package com.cydefen.youche.customview.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars, lit up to the rating (rounded to whole stars). Its stars carry no ids.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            addView(star);
        }
        // Runs after the stars exist, since setRating casts each child to TextView.
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = rating;
        // A star is lit when its index is below the rounded rating. 3.5 rounds to 4 and lights
        // four stars, and 2.4 lights two. Values under 0.5 light none, and values above 5 light
        // all.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? 0xFFFFA000 : 0xFFDDDDDD);
        }
    }

    public float getRating() {
        return rating;
    }
}
