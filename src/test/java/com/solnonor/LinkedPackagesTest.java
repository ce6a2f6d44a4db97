/*
 * Checks that the libraries linked through the app's package list reach the React Native host as
 * working modules. The payments module's sample method calls back once with an echo of its
 * arguments, the colour view manager applies a colour property and rejects an unparseable one, and
 * the SVG package's on-demand view managers and modules are each found by their JavaScript names.
 * No activity is launched, so the host builds its context and registers the packages on the first
 * getNativeModules call.
 */
package com.solnonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calrador.CalraDorViewManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.horcrux.svg.SvgPackage;
import com.reactlibrary.RnTosspaymentsModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkedPackagesTest {

    private final ReactNativeHost host = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();

    @Test
    public void tosspaymentsCallsBackOnceWithTheEcho() {
        List<Object[]> calls = new ArrayList<>();
        ((RnTosspaymentsModule) host.getNativeModules().get("RnTosspayments")).sampleMethod("card", 3, calls::add);

        assertEquals(1, calls.size());
        // The echo puts the number before the string, the reverse of the argument order.
        assertEquals("Received numberArgument: 3 stringArgument: card", calls.get(0)[0]);
    }

    @Test
    public void calraDorViewTakesItsColourAndRejectsABadOne() {
        CalraDorViewManager manager = (CalraDorViewManager) host.getNativeModules().get("CalraDorView");
        View view = manager.createView(new ThemedReactContext(RuntimeEnvironment.getApplication()));

        manager.updateProperties(view, Map.of("color", "#80336699"));
        // The eight-digit form puts alpha first: 0x80 alpha, then 0x33, 0x66 and 0x99 for red,
        // green and blue; the hex literal is a negative int equal to that colour.
        assertEquals(0x80336699, ((ColorDrawable) view.getBackground()).getColor());
        assertThrows(IllegalArgumentException.class, () -> manager.updateProperties(view, Map.of("color", "bluish")));
    }

    @Test
    public void svgPackageGivesItsManagersAndModulesByName() {
        Map<String, NativeModule> registered = host.getNativeModules();
        ReactApplicationContext context = host.getReactApplicationContext();
        SvgPackage svg = new SvgPackage();

        List<String> names = svg.getViewManagerNames(context);
        // The names go into a set, so all 29 must be distinct.
        assertEquals(29, new HashSet<>(names).size());
        for (String name : names) {
            // Each listed name must create a manager reporting that same name and be registered in
            // the host under it.
            assertEquals(name, svg.createViewManager(context, name).getName());
            assertEquals(name, registered.get(name).getName());
        }
        // RNSVGSvgView gives no manager, so the loop above passes only if the list leaves it out.
        assertNull(svg.createViewManager(context, "RNSVGSvgView"));

        Set<String> moduleNames = Set.of("RNSVGSvgViewModule", "RNSVGRenderableModule");
        // The module infos must list exactly these two names, no more.
        assertEquals(moduleNames, svg.getReactModuleInfoProvider().getReactModuleInfos().keySet());
        for (String name : moduleNames) {
            assertEquals(name, svg.getModule(name, context).getName());
            assertTrue(registered.containsKey(name));
        }
        // An unknown module name gives null rather than throwing.
        assertNull(svg.getModule("RNSVGUnknownModule", context));
    }
}
