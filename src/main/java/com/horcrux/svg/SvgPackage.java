/*
 * Registers the SVG view managers and two native modules with React Native, and creates them only
 * when asked for rather than all at startup. A map built on first use links each name JavaScript
 * uses to a ModuleSpec, and that spec's provider builds a new manager on request.
 * createViewManager, getViewManagers and getViewManagerNames all read that same map. getModule
 * builds the two modules by name. getReactModuleInfoProvider describes those modules; it prefers a
 * generated provider class and otherwise reads their ReactModule annotations.
 */
package com.horcrux.svg;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Package defining basic modules and view managers.
 */
public class SvgPackage extends BaseReactPackage implements ViewManagerOnDemandReactPackage {

    /**
     * Cache of name-to-spec entries; it stays null until the first call to getViewManagersMap and
     * is then reused for the life of this package instance.
     */
    private Map<String, ModuleSpec> mViewManagers;

    /**
     * Builds the map on the first call and returns that same map on later calls, whatever context
     * they pass.
     */
    private Map<String, ModuleSpec> getViewManagersMap(ReactApplicationContext reactContext) {
        // Building the map constructs no manager; providers run only when a manager is requested
        // by name.
        if (mViewManagers == null) {
            Map<String, ModuleSpec> viewManagers = MapBuilder.newHashMap();

            // Each entry pairs the name a JS component asks for with an anonymous Provider. The
            // provider calls new on each get(), so no manager exists until it is requested, and
            // each request gets a fresh one.
            viewManagers.put(
                    "RNSVGGroup",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            // The same pattern repeats for each following key, all but the last
                            // served by a class nested in RenderableViewManager.
                            return new RenderableViewManager.GroupViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGPath",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.PathViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGCircle",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.CircleViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGEllipse",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.EllipseViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGLine",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.LineViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGRect",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.RectViewManager();
                        }
                    })
            );
            // RNSVGText, RNSVGTSpan and RNSVGTextPath each map to a separate manager. A name
            // spelled differently on the JS side finds no entry, and createViewManager then
            // returns null.
            viewManagers.put(
                    "RNSVGText",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.TextViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGTSpan",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.TSpanViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGTextPath",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.TextPathViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGImage",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.ImageViewManager();
                        }
                    })
            );
            // RNSVGClipPath, RNSVGDefs, RNSVGUse and RNSVGSymbol each get their own entry. As with
            // every entry, removing a key makes createViewManager return null for that name.
            viewManagers.put(
                    "RNSVGClipPath",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.ClipPathViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGDefs",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.DefsViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGUse",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.UseViewManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGSymbol",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            // Several later keys map to classes without the ViewManager suffix,
                            // such as SymbolManager, LinearGradientManager and MaskManager. Keys
                            // and class names need not match; only the key is seen from
                            // JavaScript.
                            return new RenderableViewManager.SymbolManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGLinearGradient",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.LinearGradientManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGRadialGradient",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.RadialGradientManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGPattern",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.PatternManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGMask",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.MaskManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFilter",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FilterManager();
                        }
                    })
            );
            // The RNSVGFe* keys each map to their own manager. Like every entry, they are listed
            // by getViewManagerNames before any of them is built.
            viewManagers.put(
                    "RNSVGFeBlend",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeBlendManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeColorMatrix",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeColorMatrixManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeComposite",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeCompositeManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeFlood",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeFloodManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeGaussianBlur",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeGaussianBlurManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeMerge",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeMergeManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGFeOffset",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.FeOffsetManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGForeignObject",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.ForeignObjectManager();
                        }
                    })
            );
            viewManagers.put(
                    "RNSVGMarker",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new RenderableViewManager.MarkerManager();
                        }
                    })
            );
            // This is the one entry not nested in RenderableViewManager: the key
            // RNSVGSvgViewAndroid is served by SvgViewManager.
            viewManagers.put(
                    "RNSVGSvgViewAndroid",
                    ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                        @Override
                        public NativeModule get() {
                            return new SvgViewManager();
                        }
                    })
            );

            // The field is assigned only after every put has run, so on this thread it never
            // points to a partly filled map.
            mViewManagers = viewManagers;
        }

        return mViewManagers;
    }

    /**
     * Contributes no JavaScript modules; Collections.emptyList is immutable, so callers cannot add
     * to the returned list.
     */
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    /**
     * Called with a name such as "RNSVGCircle", it looks up the spec and runs its provider, which
     * returns a new CircleViewManager. An unknown name yields null rather than an exception, and
     * the caller must handle that miss.
     */
    @Override
    public ViewManager createViewManager(
            ReactApplicationContext reactContext,
            String viewManagerName) {

        ModuleSpec moduleSpec = getViewManagersMap(reactContext).get(viewManagerName);
        // getProvider().get() constructs a manager on each call, so two requests for the same name
        // return two different instances.
        return moduleSpec != null ? (ViewManager) moduleSpec.getProvider().get() : null;
    }

    @Override
    public NativeModule getModule(
            String name,
            ReactApplicationContext reactContext) {
        // Names are matched exactly, and each match constructs a new module bound to the given
        // context. Any other name, including a view manager name, returns null.
        switch (name) {
            case "RNSVGSvgViewModule":
                return new SvgViewModule(reactContext);
            case "RNSVGRenderableModule":
                return new RNSVGRenderableManager(reactContext);
            default:
                return null;
        }
    }

    /**
     * First tries to load the class named SvgPackage$$ReactModuleInfoProvider. If that class
     * cannot be loaded, it builds module info by reflection from the annotations on the two module
     * classes.
     */
    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        try {
            Class<?> reactModuleInfoProviderClass =
                    Class.forName("com.horcrux.svg.SvgPackage$$ReactModuleInfoProvider");
            // newInstance needs an accessible no-argument constructor; without one,
            // InstantiationException or IllegalAccessException reaches the last catch below.
            return (ReactModuleInfoProvider) reactModuleInfoProviderClass.newInstance();
        } catch (ClassNotFoundException e) {
            // Fallback used when that class is absent; each call to getReactModuleInfos rebuilds
            // the map from scratch.
            return new ReactModuleInfoProvider() {
                @Override
                public Map<String, ReactModuleInfo> getReactModuleInfos() {
                    // These are the same two classes that getModule constructs.
                    final Class<?>[] moduleList =
                            new Class<?>[] {
                                    SvgViewModule.class,
                                    RNSVGRenderableManager.class
                            };
                    final Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();

                    for (Class<?> moduleClass : moduleList) {
                        // getAnnotation returns null for a class without the annotation, and the
                        // following line then throws NullPointerException. Every listed class must
                        // therefore carry ReactModule.
                        ReactModule reactModule = moduleClass.getAnnotation(ReactModule.class);

                        // Entries are keyed by the annotation's name, so if two classes declared
                        // the same name, only the later one's entry would remain. The flags come
                        // straight from the annotation, and the last constructor argument is fixed
                        // at true for both.
                        reactModuleInfoMap.put(
                                reactModule.name(),
                                new ReactModuleInfo(
                                        reactModule.name(),
                                        moduleClass.getName(),
                                        reactModule.canOverrideExistingModule(),
                                        reactModule.needsEagerInit(),
                                        reactModule.isCxxModule(),
                                        true));
                    }

                    return reactModuleInfoMap;
                }
            };
        } catch (InstantiationException | IllegalAccessException e) {
            // The class loaded but could not be instantiated. The checked exception is wrapped so
            // the method keeps its unchecked signature, and the cause is kept for the stack trace.
            throw new RuntimeException(
                    "No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
        }
    }

    /**
     * Copies the specs into a new list, so callers may change it without touching the cache. The
     * list follows the map's iteration order, not necessarily the order of the puts above.
     */
    @Override
    protected List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>(getViewManagersMap(reactContext).values());
    }

    @Override
    public List<String> getViewManagerNames(ReactApplicationContext reactContext) {
        // Copies the same keys into a new list; this gives React Native every available name
        // without constructing any manager.
        return new ArrayList<>(getViewManagersMap(reactContext).keySet());
    }
}
