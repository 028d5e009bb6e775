package standin.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Shadow of {@link SurfaceView} whose holder has a Surface, as the phone's display gives one: a SurfaceView
 * shown on screen gets its surface (surfaceCreated, surfaceChanged with its size), a hidden or removed one
 * loses it (surfaceDestroyed). The host runs {@link #update} after each step. What is posted to a surface
 * (a canvas drawn and unlocked, or a codec's picture, {@link ShadowAvcDecoder}) is what the display shows
 * in the view's place: {@link #shown} for the printed screen, {@link #drawSurfaces} for its PNG.
 */
@Implements(SurfaceView.class)
public class ShadowDisplaySurfaceView extends ShadowSurfaceView {

    /** The picture each Surface shows last, and how many it has shown. */
    private static final Map<Surface, Bitmap> SHOWN = new ConcurrentHashMap<>();
    private static final Map<Surface, Integer> COUNT = new ConcurrentHashMap<>();

    @RealObject
    private SurfaceView view;
    private final Holder holder = new Holder();

    private final class Holder extends FakeSurfaceHolder {
        Surface surface;
        int width;
        int height;

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public void setFixedSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** A surface whose buffer is the fixed size, else the view's; its canvas draws into that buffer. */
        Surface create() {
            return new Surface(new SurfaceTexture(0)) {
                private Bitmap buffer;

                @Override
                public Canvas lockCanvas(Rect dirty) {
                    buffer = Bitmap.createBitmap(width > 0 ? width : view.getWidth(), height > 0 ? height : view.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    return new Canvas(buffer);
                }

                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                    post(this, buffer);
                }
            };
        }
    }

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /** A picture reaches the display through this surface. */
    public static void post(Surface surface, Bitmap picture) {
        SHOWN.put(surface, picture);
        COUNT.merge(surface, 1, Integer::sum);
    }

    /** The display's pass over a window: each SurfaceView gets or loses its surface as it shows or not. */
    public static void update(View root) {
        if (root instanceof SurfaceView) {
            ((ShadowDisplaySurfaceView) Shadow.extract(root)).show(root.isShown() && root.isAttachedToWindow());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                update(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    private void show(boolean shown) {
        if (shown && holder.surface == null && view.getWidth() > 0) {
            holder.surface = holder.create();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
            }
        } else if (!shown && holder.surface != null) {
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceDestroyed(holder);
            }
            SHOWN.remove(holder.surface);
            COUNT.remove(holder.surface);
            holder.surface.release();
            holder.surface = null;
        }
    }

    /** What the SurfaceView's surface shows, for the host's printed screen ("" when nothing). */
    public static String shown(View view) {
        Surface surface = view instanceof SurfaceView ? ((SurfaceView) view).getHolder().getSurface() : null;
        Bitmap frame = surface != null ? SHOWN.get(surface) : null;
        return frame == null ? "" : " showing video frame " + COUNT.get(surface) + " (" + frame.getWidth() + "x" + frame.getHeight() + ")";
    }

    /** Draws on the screenshot the last picture of each SurfaceView's surface, over the view's place. */
    public static void drawSurfaces(View view, Canvas canvas) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Surface surface = view instanceof SurfaceView ? ((SurfaceView) view).getHolder().getSurface() : null;
        Bitmap frame = surface != null ? SHOWN.get(surface) : null;
        if (frame != null) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            canvas.drawBitmap(frame, null, new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()), null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawSurfaces(((ViewGroup) view).getChildAt(i), canvas);
            }
        }
    }
}
