package com.syverix.audio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syverix.audio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: one row per addSheetItem (text, left icon, text colour) and a cancel row.
 * Usage: new ActionSheetDialog1(context, width, height).builder()...addSheetItem(...)...show().
 * A row click closes the sheet, then calls the row's listener with its 1-based position.
 */
public class ActionSheetDialog1 {
    private Context context;
    private Dialog dialog;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private List<SheetItem> sheetItemList;
    private int screenWidth;
    private int screenHeight;

    public ActionSheetDialog1(Context context, int screenWidth, int screenHeight) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Inflates view_actionsheet1 into a new dialog at the bottom left of the screen.
     */
    public ActionSheetDialog1 builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet1, null);
        // the sheet spans the whole screen width
        view.setMinimumWidth(screenWidth);

        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog1 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog1 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Position of the sheet on the screen, e.g. Gravity.BOTTOM.
     */
    public ActionSheetDialog1 setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    /**
     * @param strItem  row text
     * @param icon     drawn left of the text
     * @param color    text colour, e.g. "#037BFF"
     * @param listener called after the sheet is closed
     */
    public ActionSheetDialog1 addSheetItem(String strItem, Drawable icon, String color,
                                           OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, icon, color, listener));
        return this;
    }

    /**
     * Creates the rows of the added items.
     */
    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        int size = sheetItemList.size();
        int rowHeight = dp(45);

        // many rows: the list scrolls within half of the screen
        if (size * rowHeight > screenHeight / 2) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = screenHeight / 2;
            sLayout_content.setLayoutParams(params);
        }

        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor(sheetItem.color));
            textView.setBackgroundColor(Color.WHITE);
            textView.setPadding(dp(15), 0, dp(15), 0);
            if (sheetItem.icon != null) {
                int iconSize = dp(28);
                sheetItem.icon.setBounds(0, 0, iconSize, iconSize);
                textView.setCompoundDrawables(sheetItem.icon, null, null, null);
                textView.setCompoundDrawablePadding(dp(10));
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
            if (i > 1) {
                // 1 px gap = divider line (background of lLayout_content)
                lp.topMargin = 1;
            }
            textView.setLayoutParams(lp);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // close first: the listeners may finish the activity
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(index);
                    }
                }
            });

            lLayout_content.addView(textView);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        Drawable icon;
        String color;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, Drawable icon, String color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.icon = icon;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
