/*
 * Wraps a PopupWindow configured through Builder. builder() inflates the content layout and
 * applies the size, focus, outside-touch and animation settings. Callers then fetch child views
 * with getItemView, show the popup over the activity and dismiss it.
 */
package com.cydefen.youche.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout, shown over the screen that is open.
 */
public class CustomPopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;

    private CustomPopupWindow(Builder builder) {
        context = builder.context;
        // Inflating with a null root drops the layout root's own LayoutParams, so the size comes
        // only from setwidth and setheight. Both default to 0, which gives an empty popup unless
        // they are set, for example to LayoutParams.WRAP_CONTENT.
        contentView = LayoutInflater.from(context).inflate(builder.contentViewId, null);
        popupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideCancel);
        // On older Android versions, outside touches dismiss a popup only when it has a background
        // drawable, so one is always set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // An unset style stays 0, which PopupWindow treats as no animation.
        popupWindow.setAnimationStyle(builder.animationStyle);
    }

    public View getItemView(int id) {
        // Searches the inflated content only. It works before the popup is shown and returns null
        // for an id that is not in the layout.
        return contentView.findViewById(id);
    }

    /**
     * Shows the popup at gravity over the screen whose layout is parentLayoutRes, that is the
     * activity's content.
     */
    public CustomPopupWindow showAsLaction(int parentLayoutRes, int gravity, int x, int y) {
        // The builder's context must be an Activity, or this cast throws ClassCastException.
        View parent = ((Activity) context).findViewById(android.R.id.content);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private int contentViewId;
        private int width;
        private int height;
        private boolean focusable;
        private boolean outsideCancel;
        private int animationStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFouse(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutSideCancel(boolean outsideCancel) {
            this.outsideCancel = outsideCancel;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
