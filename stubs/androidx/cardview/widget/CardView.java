// Stand-in for the CardView widget: its shadow bounds, its content padding and
// setPaddingInternal(), which sets the padding of the card itself.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect shadowBounds = new Rect();
    public final Rect contentPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void setPaddingInternal(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
