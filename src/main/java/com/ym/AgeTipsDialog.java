/*
 * Shows the age tips string as a padded text view built in code, using the theme the caller passes
 * in.
 */
package com.ym;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.game.test.R;

/**
 * Shows the age tips; Back or a tap outside closes it.
 */
public class AgeTipsDialog extends Dialog {

    public AgeTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showAgeTips() {
        TextView textView = new TextView(getContext());
        textView.setText(R.string.age_tips_text);
        // Padding is given in pixels, not dp, so it is smaller on denser screens.
        textView.setPadding(32, 32, 32, 32);
        setContentView(textView);
        setCanceledOnTouchOutside(true);
        show();
    }
}
