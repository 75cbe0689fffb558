/*
 * Static display helpers: dp/px conversions, dimension lookup, screen size and aspect, and status
 * bar height. Each method first calls PatchProxy.a with its arguments, a per-method number and
 * changeQuickRedirect. When the result's a flag is true, the method returns the result's b value
 * cast to its return type and skips its own body. Screen-size methods read the cachedMetrics
 * field, which a(Context) fills on first use. The shorter side, longer side and aspect methods
 * build on d and e.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class DisplayUtils {
    /**
     * Passed into every PatchProxy.a guard call in this class, together with that method's number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // cached display metrics
    private static DisplayMetrics cachedMetrics = null;

    // dp to px using the activity's display
    public static int a(Activity activity, float dip) {
        // The same guard-then-return pattern opens every method here.
        PatchProxyResult proxy = PatchProxy.a(new Object[]{activity, dip}, null, changeQuickRedirect, true, 1568, new Class[]{Activity.class, Float.TYPE}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        // Fresh metrics are read from the default display on every call; the cache is not used.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. At
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) ((displayMetrics.density * dip) + 0.5f);
    }

    // dp to px using the resources' metrics
    public static int a(Context context, float dip) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context, dip}, null, changeQuickRedirect, true, 1569, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        // Uses the same rounding as the Activity overload but reads the Resources' metrics instead
        // of the default display.
        return (int) ((context.getResources().getDisplayMetrics().density * dip) + 0.5F);
    }

    // dimension resource to pixel size
    public static int a(Context context, int dimenId) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context, dimenId}, null, changeQuickRedirect, true, 1573, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
        // The dimension resource is converted to a whole pixel size by
        // Resources.getDimensionPixelSize.
        return proxy.a ? (Integer) proxy.b : context.getResources().getDimensionPixelSize(dimenId);
    }

    // caches the display metrics once
    public static void a(Context context) {
        if (PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1560, new Class[]{Context.class}, Void.TYPE).a) {
            return;
        }
        // Only the first call stores metrics. Later calls keep those metrics even when a different
        // context is passed.
        if (cachedMetrics == null) {
            cachedMetrics = context.getResources().getDisplayMetrics();
        }
    }

    // screen density
    public static float b(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1561, new Class[]{Context.class}, Float.TYPE);
        if (proxy.a) {
            return (Float) proxy.b;
        }
        // Fills the cache first so cachedMetrics is non-null on the next line.
        a(context);
        return cachedMetrics.density;
    }

    // px to dp using the activity's display
    public static int b(Activity activity, float px) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{activity, px}, null, changeQuickRedirect, true, 1570, new Class[]{Activity.class, Float.TYPE}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Inverse of the dp conversion, with the same truncation after adding 0.5. At density
        // 2.75, 55 px gives 20 + 0.5, truncated to 20.
        return (int) ((px / metrics.density) + 0.5f);
    }

    // px to dp using the resources' metrics
    public static int b(Context context, float px) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context, px}, null, changeQuickRedirect, true, 1571, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5F);
    }

    // screen width and height in pixels
    public static Pair<Integer, Integer> c(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1562, new Class[]{Context.class}, Pair.class);
        if (proxy.a) {
            return (Pair<Integer, Integer>) proxy.b;
        }
        a(context);
        // Width and height come from the cached metrics, not from this context's current values.
        return new Pair<>(cachedMetrics.widthPixels, cachedMetrics.heightPixels);
    }

    // screen width in pixels
    public static int d(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1563, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        a(context);
        return cachedMetrics.widthPixels;
    }

    // screen height in pixels
    public static int e(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1564, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        a(context);
        return cachedMetrics.heightPixels;
    }

    // shorter screen side
    public static int f(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1565, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        // Goes through d and e, so both sides come from the cache, and each of those calls runs
        // its own guard.
        int width = d(context);
        int height = e(context);
        // Returns the shorter side; 1080 by 2340 gives 1080. Equal sides return that shared value.
        return width >= height ? height : width;
    }

    // longer screen side
    public static int g(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1566, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        int width = d(context);
        int height = e(context);
        // Returns the longer side; 1080 by 2340 gives 2340.
        return width <= height ? height : width;
    }

    // height divided by width
    public static float h(Context context) {
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1567, new Class[]{Context.class}, Float.TYPE);
        // Height is cast to float before dividing, so 2340 / 1080 gives about 2.1667 rather than
        // 2. A zero width yields Infinity or NaN instead of throwing.
        return proxy.a ? (Float) proxy.b : ((float) e(context)) / d(context);
    }

    // status bar height, or -1 if unknown
    public static int i(Context context) {
        // Stays -1 when the system dimension is not found.
        int height = -1;
        PatchProxyResult proxy = PatchProxy.a(new Object[]{context}, null, changeQuickRedirect, true, 1572, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.a) {
            return (Integer) proxy.b;
        }
        // getIdentifier returns 0 for a missing resource, so only a positive id is read.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            height = context.getResources().getDimensionPixelSize(identifier);
        }
        return height;
    }
}
