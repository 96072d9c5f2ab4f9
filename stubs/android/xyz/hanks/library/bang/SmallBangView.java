package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Replacement for xyz.hanks:small-bang (not served): a frame around the "like" icon that plays a
 * short pop (the children shrink, then spring back a little larger) and marks itself selected.
 */
public class SmallBangView extends FrameLayout {

    public SmallBangView(Context context) {
        super(context);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallBangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the children's scale is animated in this stub, while the small-bang library's view also
     * draws a circle and a burst of dots.
     */
    public void likeAnimation() {
        setSelected(true);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.animate().cancel();
            child.setScaleX(0.2f);
            child.setScaleY(0.2f);
            child.animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    child.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                }
            }).start();
        }
    }
}
