/*
 * Covers the activity content with a transparent view and draws particle explosions on it. explode
 * samples the target view's pixels into a 12 by 12 grid of particles and starts a 700 ms animator.
 * Each animator frame moves every particle of its explosion and redraws. onDraw paints each live
 * particle as a fading circle that drifts outward and falls. The explosions list is shared by
 * explode, the animators, clear and onDraw, and all of them run on the UI thread.
 */
package com.dalrovo.explosion;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Full-window overlay that breaks a view into coloured particles: explode(view) shrinks and fades
 * the view while particles taken from its pixels fly out and fade; clear() drops running
 * explosions. WordCheckerActivity attaches one to its window for the tile demo.
 */
public class ExplosionField extends View {

    /**
     * 12 by 12 gives 144 particles per explosion.
     */
    private static final int GRID = 12;
    private static final long DURATION = 700;

    private final List<Particle[]> explosions = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * A reused buffer that holds this field's own screen position.
     */
    private final int[] location = new int[2];

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        // Being added last, the field is drawn above the existing content and fills it, so
        // particles can fly anywhere over the window.
        rootView.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(final View view) {
        Rect bounds = new Rect();
        // getGlobalVisibleRect sets the size to the visible part of the view. The offset then
        // turns screen coordinates into field-local ones: a view at (300, 800) with the field at
        // (0, 80) gets left 300 and top 720.
        view.getGlobalVisibleRect(bounds);
        getLocationOnScreen(location);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        bounds.offsetTo(viewLocation[0] - location[0], viewLocation[1] - location[1]);
        // A hidden, off-screen or zero-size view produces no explosion and is not animated away.
        if (bounds.width() <= 0 || bounds.height() <= 0) return;

        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        // The bitmap has the visible size, so the view draws from its own top-left and any clipped
        // part falls off the edge.
        view.draw(new Canvas(bitmap));
        final Particle[] particles = new Particle[GRID * GRID];
        float cellW = bounds.width() / (float) GRID, cellH = bounds.height() / (float) GRID;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                Particle p = new Particle();
                // Each particle takes the colour of its cell's centre pixel: with a width of 240,
                // cellW is 20, so column 3 samples x = 70.
                p.color = bitmap.getPixel((int) (j * cellW + cellW / 2), (int) (i * cellH + cellH / 2));
                p.x = bounds.left + j * cellW + cellW / 2;
                p.y = bounds.top + i * cellH + cellH / 2;
                // dx lies in [-w, w). dy lies in [-2.4h, 0.6h), so most particles move upward at
                // first.
                p.dx = (random.nextFloat() - 0.5f) * bounds.width() * 2;
                p.dy = (random.nextFloat() - 0.8f) * bounds.height() * 3;
                // The radius is half the smaller cell side, but never under 2 px, so small views
                // still show visible dots.
                p.radius = Math.max(2f, Math.min(cellW, cellH) / 2);
                particles[i * GRID + j] = p;
            }
        }
        // The colours are already copied into the particles, so the bitmap's memory can be freed
        // at once.
        bitmap.recycle();
        explosions.add(particles);

        // The view itself shrinks and fades away while its particles fly out.
        view.animate().setDuration(150).scaleX(0f).scaleY(0f).alpha(0f).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        // Every frame sets the same progress on all particles of this explosion and redraws. At
        // progress 1 the array leaves the explosions list.
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            for (Particle p : particles) p.progress = f;
            invalidate();
            if (f >= 1f) explosions.remove(particles);
        });
        animators.add(animator);
        animator.start();
    }

    public void clear() {
        // Cancelling stops further updates before the lists are emptied, so no frame touches an
        // explosion that has been dropped.
        for (ValueAnimator animator : animators) animator.cancel();
        animators.clear();
        explosions.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle[] particles : explosions) {
            for (Particle p : particles) {
                // Finished particles are skipped, so an explosion drawn once more after its final
                // frame paints nothing.
                if (p.progress >= 1f) continue;
                paint.setColor(p.color);
                // Alpha falls linearly with progress: an opaque 255 at progress 0.5 draws at 127.
                paint.setAlpha((int) (Color.alpha(p.color) * (1f - p.progress)));
                // The position moves linearly by dx and dy, plus a fall of progress squared times
                // 400 px, which is 400 px lower at the end. The radius shrinks to half.
                canvas.drawCircle(p.x + p.dx * p.progress, p.y + p.dy * p.progress + p.progress * p.progress * 400,
                        p.radius * (1f - p.progress / 2), paint);
            }
        }
    }

    private static class Particle {
        int color;
        float x, y, dx, dy, radius, progress;
    }
}
