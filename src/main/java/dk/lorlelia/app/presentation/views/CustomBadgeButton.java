package dk.lorlelia.app.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomBadgeButton extends Button {

    private final Paint paint = new Paint();
    private int counter;

    public CustomBadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCounter(int counter) {
        this.counter = counter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (counter > 0) {
            float radius = getHeight() / 4f;
            paint.setColor(Color.RED);
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius);
            canvas.drawText(String.valueOf(counter), getWidth() - radius, radius * 1.35f, paint);
        }
    }
}
