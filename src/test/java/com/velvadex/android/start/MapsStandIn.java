/*
 * Replaces MapView's map loading in Robolectric with an in-memory map. getMapAsync wraps one
 * lazily created StandInMap in a GoogleMap whose delegate is a dynamic proxy, and the map's
 * handler records lines, markers and circles and applies camera updates. The first time a map is
 * asked for, the camera and marker icon factories get proxy delegates; each of their calls is
 * wrapped as a Request, which the camera calls later unwrap and replay. Each handle returned for a
 * drawing is a proxy bound to its Drawing, so removing or editing it changes the list that linesIn
 * walks.
 */
package com.velvadex.android.start;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the map renderer of Google Play services behind the Maps library's {@link MapView} (robolectric.properties
 * names this shadow): {@code getMapAsync} hands over a {@link GoogleMap} whose delegate keeps what the app draws on it
 * (polylines with their points, markers, circles) and where its camera stands, and the camera and marker icon factories
 * get their delegates, as the renderer gives them once a map view is created. Nothing is drawn on screen; a test reads
 * the lines on a screen's maps through {@link #linesIn}. The library's model classes call their delegates under
 * obfuscated method names (play-services-maps 19.0.0), named below by the public method that calls them.
 */
@Implements(MapView.class)
public class MapsStandIn extends ShadowViewGroup {

    /**
     * Created on the first getMapAsync and then kept, so later calls on the same view see the same
     * drawings and camera; it stays null until then, and linesIn skips such a view.
     */
    private StandInMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // The factories are set up before the map is handed over, so camera updates the app builds
        // in onMapReady already have a delegate.
        initializeFactories();
        if (map == null) {
            map = new StandInMap();
        }
        // Each call wraps the same StandInMap in a new GoogleMap, so every GoogleMap from one view
        // shares its state.
        GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, map::invoke));
        // Posting to the main looper delays onMapReady until queued main-thread tasks run, so the
        // callback never runs inside getMapAsync itself.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }

    /** The points of each line on the maps under the given view, in the order they were drawn. */
    public static List<List<LatLng>> linesIn(View view) {
        // The view is checked first and then its children recursively, so a map nested anywhere
        // under the given view is found. Only drawings with points are lines; for example, a map
        // holding two polylines and a marker yields two lists. Each list is a copy.
        List<List<LatLng>> lines = new ArrayList<>();
        if (view instanceof MapView) {
            StandInMap map = ((MapsStandIn) Shadow.extract(view)).map;
            if (map != null) {
                for (Drawing line : map.drawings) {
                    if (line.points != null) {
                        lines.add(new ArrayList<>(line.points));
                    }
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lines.addAll(linesIn(((ViewGroup) view).getChildAt(i)));
        }
        return lines;
    }

    /**
     * Static, so the factory delegates are set once for every map view in the class loader, not
     * once per view.
     */
    private static boolean factoriesInitialized;

    private static void initializeFactories() {
        if (factoriesInitialized) {
            return;
        }
        factoriesInitialized = true;
        // A camera update and a marker icon are what their factory method was asked for.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(new Request(method, args))));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (method, args) -> ObjectWrapper.wrap(new Request(method, args))));
    }

    /** A call to a factory delegate: the method's name and its arguments. */
    private static final class Request {
        final String name;
        final Object[] args;

        Request(Method method, Object[] args) {
            this.name = method.getName();
            // Java's proxies pass null for calls without arguments, such as zoomIn, so this turns
            // it into an empty array.
            this.args = args == null ? new Object[0] : args;
        }
    }

    /** A line, marker or circle on the map. */
    private static final class Drawing {
        /**
         * Only lines set points, which is how linesIn tells them apart; markers and circles set
         * position, and circles alone set radius.
         */
        List<LatLng> points;
        LatLng position;
        double radius;
    }

    /** The map: its camera, type, padding and drawings. */
    private static final class StandInMap {
        /**
         * Drawings are kept in the order they were added. Drawing does not override equals, so
         * remove drops a drawing by identity.
         */
        final List<Drawing> drawings = new ArrayList<>();
        /**
         * The camera starts at latitude and longitude 0 with zoom 2, tilt 0 and bearing 0.
         */
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        int mapType = GoogleMap.MAP_TYPE_NORMAL;

        /**
         * Dispatches on the delegate method's name; any method not listed returns a zero-like
         * default.
         */
        Object invoke(Method method, Object[] args) {
            switch (method.getName()) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // The first argument is the wrapped Request from the camera factory; every one
                    // of these calls applies it at once.
                    move((Request) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                case "getMapType":
                    return mapType;
                case "setMapType":
                    mapType = (Integer) args[0];
                    return null;
                case "getUiSettings":
                    // Each call returns a fresh settings proxy that accepts calls and keeps
                    // nothing.
                    return proxy(IUiSettingsDelegate.class, (m, a) -> null);
                case "clear":
                    drawings.clear();
                    return null;
                case "addPolyline": {
                    Drawing line = new Drawing();
                    // The points are copied when the line is added, so later changes to the
                    // options leave the drawing alone.
                    line.points = new ArrayList<>(((PolylineOptions) args[0]).getPoints());
                    drawings.add(line);
                    // The returned handle sends its calls to polyline, bound to this drawing.
                    return proxy(zzap.class, (m, a) -> polyline(line, m, a));
                }
                case "addMarker": {
                    Drawing marker = new Drawing();
                    marker.position = ((com.google.android.gms.maps.model.MarkerOptions) args[0]).getPosition();
                    drawings.add(marker);
                    return proxy(zzah.class, (m, a) -> marker(marker, m, a));
                }
                case "addCircle": {
                    Drawing circle = new Drawing();
                    circle.position = ((com.google.android.gms.maps.model.CircleOptions) args[0]).getCenter();
                    circle.radius = ((com.google.android.gms.maps.model.CircleOptions) args[0]).getRadius();
                    drawings.add(circle);
                    return proxy(zzl.class, (m, a) -> circle(circle, m, a));
                }
                default:
                    return defaultValue(method);
            }
        }

        private void move(Request update) {
            // The builder starts from the current camera, so an update keeps every field it does
            // not set; unknown update names leave the camera as it was.
            CameraPosition.Builder next = new CameraPosition.Builder(camera);
            switch (update.name) {
                case "newCameraPosition":
                    next = new CameraPosition.Builder((CameraPosition) update.args[0]);
                    break;
                case "newLatLng":
                    next.target((LatLng) update.args[0]);
                    break;
                case "newLatLngZoom":
                    next.target((LatLng) update.args[0]).zoom((Float) update.args[1]);
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    // Only the target moves to the centre of the bounds; the zoom is left as it
                    // was rather than fitted.
                    next.target(((LatLngBounds) update.args[0]).getCenter());
                    break;
                case "zoomTo":
                    next.zoom((Float) update.args[0]);
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    // For example, zoom 2 with zoomBy(3f) becomes 5; zoomIn from 2 gives 3.
                    next.zoom(camera.zoom + (Float) update.args[0]);
                    break;
                case "zoomIn":
                    next.zoom(camera.zoom + 1);
                    break;
                case "zoomOut":
                    next.zoom(camera.zoom - 1);
                    break;
                default:
                    break;
            }
            camera = next.build();
        }

        /**
         * Each handle method is matched by the name the model class calls it under, as noted
         * beside each case.
         */
        private Object polyline(Drawing line, Method method, Object[] args) {
            switch (method.getName()) {
                case "zzp":   // remove
                    drawings.remove(line);
                    return null;
                case "zzw":   // setPoints
                    // Stores a copy of the new points, and getPoints below also hands out a copy,
                    // so callers never share the stored list.
                    line.points = new ArrayList<>((List<LatLng>) args[0]);
                    return null;
                case "zzn":   // getPoints
                    return new ArrayList<>(line.points);
                default:
                    return drawingDefault(line, method);
            }
        }

        private Object marker(Drawing marker, Method method, Object[] args) {
            switch (method.getName()) {
                case "zzo":   // remove
                    drawings.remove(marker);
                    return null;
                case "zzw":   // setPosition
                    marker.position = (LatLng) args[0];
                    return null;
                case "zzj":   // getPosition
                    return marker.position;
                default:
                    return drawingDefault(marker, method);
            }
        }

        private Object circle(Drawing circle, Method method, Object[] args) {
            switch (method.getName()) {
                case "zzn":   // remove
                    drawings.remove(circle);
                    return null;
                case "zzo":   // setCenter
                    circle.position = (LatLng) args[0];
                    return null;
                case "zzr":   // setRadius
                    circle.radius = (Double) args[0];
                    return null;
                default:
                    return drawingDefault(circle, method);
            }
        }

        /** A drawing's id and hash come from the drawing itself. */
        private static Object drawingDefault(Drawing drawing, Method method) {
            // For example, a drawing whose identity hash is 305419896 gets the id "d305419896".
            // Two handles for the same drawing therefore agree, while separate drawings differ
            // unless their identity hashes collide.
            if (method.getReturnType() == String.class) {
                return "d" + System.identityHashCode(drawing);
            }
            if (method.getReturnType() == int.class && method.getParameterCount() == 0) {
                return System.identityHashCode(drawing);
            }
            return defaultValue(method);
        }
    }

    /**
     * Like InvocationHandler but without the proxy argument, which handlers here do not need.
     */
    private interface Handling {
        Object invoke(Method method, Object[] args) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handling handling) {
        return (T) Proxy.newProxyInstance(MapsStandIn.class.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            // The Object methods are answered here so they never reach a handler: equals is
            // identity, hashCode is the identity hash, and anything else gets a fixed name.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName() + " stand-in";
                }
            }
            return handling.invoke(method, args);
        });
    }

    private static Object defaultValue(Method method) {
        // A proxy that returns null from a method with a primitive return type throws
        // NullPointerException, so the listed primitives get zero or false instead.
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }
}
