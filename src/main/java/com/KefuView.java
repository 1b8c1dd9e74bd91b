/*
 * A draggable floating customer-service button laid over an activity's window. It is a fixed 40 dp
 * square. A tap opens an AlertDialog with contact text and the game_email string, and a drag moves
 * the button inside the decor view's bounds. onTouchEvent tells a tap from a drag by comparing the
 * first and last touch positions, and only taps reach Button's click handling. Each show overload
 * detaches the button from any parent, then adds it to the decor view, either at a point or inside
 * a full-screen LinearLayout whose gravity places it.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.game.test.R;

public class KefuView extends Button {
    private static final String BOTTOM = "bottom";
    private static final String CENTER = "center";
    private static final String RIGHT = "right";
    private static final String RIGHT_CENTER = "right_center";
    /**
     * Activity whose window hosts the button and whose context builds the dialog.
     */
    private Activity activity;
    /**
     * Raw screen position of ACTION_DOWN, kept so the whole gesture can be measured at release.
     */
    private int beginX;
    private int beginY;
    /**
     * Fixed pixel size set in the constructor and forced in onMeasure.
     */
    private int height;
    /**
     * Raw position of the previous touch event, so each move applies only the step since the last
     * one.
     */
    private int lastX;
    private int lastY;
    private int scale;
    private int width;

    public KefuView(Activity activity) {
        this(activity, 2);
    }

    public KefuView(Activity activity, int scale) {
        super(activity);
        this.activity = activity;
        this.scale = scale;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = this.scale;
        options.inJustDecodeBounds = true;
        // 40 dp in pixels: at density 3.0 this is (int)(120 + 0.5) = 120.
        this.width = dip2px(40.0f);
        this.height = dip2px(40.0f);
        setBackground(activity.getDrawable(R.drawable.kefu));
        setText("客服");
        setTextSize(12.0f);
        setPadding(0, 0, 0, 0);
        // Runs only for taps, because onTouchEvent consumes the release of a drag.
        setOnClickListener(view -> {
            new AlertDialog.Builder(this.activity)
                    .setTitle("客服联系")
                    .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。" + "\n 邮箱：" + getResources().getString(
                            R.string.game_email) + "\n 办公时间：08:00-19:00 (全年)").show();
        });
    }

    @Override // android.widget.TextView, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces what super measured with the fixed size, so the parent's specs never change it.
        setMeasuredDimension(this.width, this.height);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.lastX = (int) motionEvent.getRawX();
            this.lastY = (int) motionEvent.getRawY();
            // begin and last start equal, so a release with no moves counts as a tap.
            this.beginX = this.lastX;
            this.beginY = this.lastY;
            // Fully opaque while touched; the button dims back to half at release.
            setAlpha(1.0f);
            requestLayout();
            return super.onTouchEvent(motionEvent);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setAlpha(0.5f);
            requestLayout();
            // lastX and lastY hold the final move. A down at (100, 200) and a last move at (105,
            // 207) give 5 and 7, both under 10, so super fires the click. A last move at (130,
            // 200) gives 30, and the event is consumed.
            if (Math.abs(this.lastX - this.beginX) < 10 && Math.abs(this.lastY - this.beginY) < 10) {
                return super.onTouchEvent(motionEvent);
            }
            // Clears the pressed state that super set on ACTION_DOWN, since super never sees this
            // release.
            setPressed(false);
            this.lastX = 0;
            this.lastY = 0;
            return true;
        } else if (action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(motionEvent);
        } else {
            // The delta is previous minus current. A finger moving from raw x 100 to 130 gives
            // -30, and getX() - (-30) moves the button 30 px right.
            int deltaX = (int) (this.lastX - motionEvent.getRawX());
            int deltaY = (int) (this.lastY - motionEvent.getRawY());
            int x = (int) (getX() - deltaX);
            int y = (int) (getY() - deltaY);
            int decorWidth = this.activity.getWindow().getDecorView().getWidth();
            int decorHeight = this.activity.getWindow().getDecorView().getHeight();
            // Keeps the whole button inside the decor view: with a decor width of 1080 and a
            // button width of 120, x is limited to 0..960.
            if (x < 0) {
                x = 0;
            } else if (getWidth() + x > decorWidth) {
                x = decorWidth - getWidth();
            }
            if (y < 0) {
                y = 0;
            } else if (getHeight() + y > decorHeight) {
                y = decorHeight - getHeight();
            }
            setX(x);
            setY(y);
            requestLayout();
            this.lastX = (int) motionEvent.getRawX();
            this.lastY = (int) motionEvent.getRawY();
            return super.onTouchEvent(motionEvent);
        }
    }

    public void show() {
        // Top-left corner, just below the status bar.
        show(0, getStatusBarHeight());
    }

    /**
     * Wraps the button in a full-screen LinearLayout whose gravity places it. An unknown string
     * keeps c at -1, which leaves the default gravity. The view is detached from any current
     * parent first, as in show(int, int).
     */
    public void show(String position) {
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        int c = -1;
        switch (position) {
            case BOTTOM:
                c = 1;
                break;
            case CENTER:
                c = 2;
                break;
            case RIGHT:
                c = 0;
                break;
            case RIGHT_CENTER:
                c = 3;
                break;
            default:
                break;
        }
        // center only centres vertically and keeps the default start edge horizontally; right and
        // right_center both use END.
        if (c == 0) {
            linearLayout.setGravity(Gravity.END);
        } else if (c != 1) {
            if (c != 2) {
                if (c == 3) {
                    linearLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            } else {
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            }
        } else {
            linearLayout.setGravity(Gravity.BOTTOM);
        }
        // Offset inside the layout by the status bar height, as in show().
        setY(getStatusBarHeight());
        setAlpha(0.5f);
        // Unlike show(int, int), this runs on the calling thread, so it must be called from the UI
        // thread.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        linearLayout.addView(this);
        ((ViewGroup) this.activity.getWindow().getDecorView()).addView(linearLayout);
    }

    public void show(int x, int y) {
        // Posted to the UI thread, so callers on any thread may use it.
        this.activity.runOnUiThread(() -> {
            setX(x);
            setY(y);
            // A view may have only one parent; detaching first lets show be called again without
            // addView throwing.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            ((ViewGroup) this.activity.getWindow().getDecorView()).addView(this);
            setAlpha(0.5f);
        });
    }

    private int dip2px(float f) {
        // Adds 0.5 before truncating, so positive values round to the nearest pixel.
        return (int) ((getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name at runtime.
        return getResources().getDimensionPixelSize(
                getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

}
