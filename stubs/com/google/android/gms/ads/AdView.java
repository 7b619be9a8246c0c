// Stand-in for the ads library's banner view: once a(request) is called it draws a plain local banner, one solid shape with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ignores the request and draws itself; the library's AdView, a ViewGroup, fetches its ad over the
 * network.
 */
public class AdView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(b.b.b.a.a.e request) {
        loaded = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) {
            return;
        }
        float w = getWidth(), h = getHeight();
        paint.setColor(Color.rgb(0x1e, 0x4f, 0x9c));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h / 2);
        canvas.drawText("Ad", w / 2, (h - paint.ascent() - paint.descent()) / 2, paint);
    }
}
