// Stand-in for the tooltip library (minified name kept: the project only calls it by this name):
// a popup with the text beside its anchor view, styled by a text style such as Tooltip2.
package d.d;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class m {

    /** The popup on screen. */
    public final PopupWindow e;
    /** Told when the tooltip closes. */
    public b_2 f;

    private m(a_2 builder) {
        View anchor = builder.anchor;
        TextView content = new TextView(anchor.getContext(), null, 0, builder.styleRes);
        content.setText(builder.w);
        e = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        e.setOnDismissListener(() -> {
            if (f != null) {
                f.onDismiss();
            }
        });
        if (builder.b) {
            // A tap on the tooltip or outside it closes it.
            e.setOutsideTouchable(true);
            content.setOnClickListener(v -> e.dismiss());
        }
        if (builder.e == Gravity.END) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
            e.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), y);
        } else {
            e.showAsDropDown(anchor);
        }
    }

    public static final class a_2 {

        final View anchor;
        final int styleRes;
        /** Text. */
        public CharSequence w;
        /** Side of the anchor: Gravity.END beside it, anything else below it. */
        public int e;
        /** Whether a tap closes it. */
        public boolean b;

        public a_2(View anchor, int styleRes) {
            this.anchor = anchor;
            this.styleRes = styleRes;
        }

        /** Shows the tooltip. */
        public m a() {
            return new m(this);
        }
    }
}
