/*
 * Pins DisplayUtils' results on a fixed screen and checks that each method returns the answer of a
 * patch set in the static changeQuickRedirect field whenever that patch takes the call. The
 * qualifiers give 400×800 dp at 440 dpi, a density of 2.75, so the screen is 1100×2200 px. Every
 * expected number below holds only for that configuration. tearDown clears the static patch so it
 * cannot leak into later tests.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-440dpi")
public class DisplayUtilsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, built with the
     * class's qualifiers.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Context context = activity;

    @After
    public void tearDown() {
        DisplayUtils.changeQuickRedirect = null;
    }

    @Test
    public void convertsAndRounds() {
        assertEquals(28, DisplayUtils.a(activity, 10f));
        assertEquals(28, DisplayUtils.a(context, 10f));
        assertEquals(10, DisplayUtils.b(activity, 28f));
        assertEquals(10, DisplayUtils.b(context, 28f));
        assertEquals(132, DisplayUtils.a(context, android.R.dimen.app_icon_size));
    }

    @Test
    public void screenFiguresInBothOrientations() {
        assertEquals(2.75f, DisplayUtils.b(context), 0f);
        assertEquals(1100, DisplayUtils.f(context));
        assertEquals(2200, DisplayUtils.g(context));
        assertEquals(2f, DisplayUtils.h(context), 0.001f);
        // +land keeps the other qualifiers and turns the screen to 800×400 dp, so the expected
        // values of c and h change, while f and g keep 1100 and 2200.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(Pair.create(2200, 1100), DisplayUtils.c(context));
        assertEquals(1100, DisplayUtils.f(context));
        assertEquals(2200, DisplayUtils.g(context));
        assertEquals(0.5f, DisplayUtils.h(context), 0.001f);
        assertTrue(DisplayUtils.i(context) > 0);
    }

    @Test
    public void patchTakesTheCallsItSupports() {
        final Pair<Integer, Integer> pair = Pair.create(1, 2);
        // The answers are typed to fit each expectation below: the float expectations get 7f, c
        // gets the Pair, and the int ones get 7.
        DisplayUtils.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean takes(int methodNumber, Object[] args) {
                return methodNumber != 1569;
            }

            @Override
            public Object value(int methodNumber, Object[] args) {
                return methodNumber == 1561 || methodNumber == 1567 ? (Object) 7f : methodNumber == 1562 ? pair : 7;
            }
        };
        // The one call the patch refuses keeps the unpatched result it had in convertsAndRounds.
        assertEquals(28, DisplayUtils.a(context, 10f));
        assertEquals(7, DisplayUtils.a(activity, 10f));
        assertEquals(7, DisplayUtils.a(context, android.R.dimen.app_icon_size));
        assertEquals(7, DisplayUtils.b(activity, 28f));
        assertEquals(7, DisplayUtils.b(context, 28f));
        assertEquals(7f, DisplayUtils.b(context), 0f);
        assertEquals(pair, DisplayUtils.c(context));
        assertEquals(7, DisplayUtils.d(context));
        assertEquals(7, DisplayUtils.e(context));
        assertEquals(7, DisplayUtils.f(context));
        assertEquals(7, DisplayUtils.g(context));
        assertEquals(7f, DisplayUtils.h(context), 0f);
        assertEquals(7, DisplayUtils.i(context));
    }
}
