package standin.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Shadow of {@link SurfaceView} whose holder has a Surface, as the phone's display gives one: a SurfaceView
 * shown on screen gets its surface (surfaceCreated, surfaceChanged with its size), a hidden or removed one
 * loses it (surfaceDestroyed). The host runs {@link #update} after each step; what a codec renders onto
 * the surface is shown by {@link ShadowAvcDecoder}.
 */
@Implements(SurfaceView.class)
public class ShadowDisplaySurfaceView extends ShadowSurfaceView {

    @RealObject
    private SurfaceView view;
    private final Holder holder = new Holder();

    private static final class Holder extends FakeSurfaceHolder {
        Surface surface;

        @Override
        public Surface getSurface() {
            return surface;
        }
    }

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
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
            holder.surface = new Surface(new SurfaceTexture(0));
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, android.graphics.PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
            }
        } else if (!shown && holder.surface != null) {
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceDestroyed(holder);
            }
            holder.surface.release();
            holder.surface = null;
        }
    }
}
