// Stand-in for the SVG renderer's root view manager: a plain View under the root's registry name.
package com.horcrux.svg;

public class SvgViewManager extends RenderableViewManager {
    public SvgViewManager() {
        super("RNSVGSvgViewAndroid");
    }
}
