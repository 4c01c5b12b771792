package com.syverix.audio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.util.AppInfo;

/**
 * Message dialog with up to two buttons, built on view_alertdialog.
 * Usage: new AlertDialog(context).builder().setMsg(...).setPositiveButton(...)
 * .setNegativeButton(...).show(). A button click calls its listener, then closes the dialog.
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates view_alertdialog into a new dialog, 85 % of the screen wide. Message and buttons
     * stay hidden until they are set.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lLayout_bg, new ViewGroup.LayoutParams(
                (int) (AppInfo.getScreenWidth(context) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        txt_msg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btn_pos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btn_neg, text, listener);
        return this;
    }

    /** The button shows text; a click calls listener, then dismisses the dialog. */
    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        // both buttons: side by side with the line between them
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
