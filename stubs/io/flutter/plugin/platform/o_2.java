// Stand-in for Flutter's PlatformViewsHandler: keeps the views.
package io.flutter.plugin.platform;

import embedding.ViewParams;
import java.util.ArrayList;
import java.util.HashMap;
import platformviews.ViewCreationArgs;

public class o_2 {
    public final p_2 b;
    public final HashMap<Integer, ViewCreationArgs> views = new HashMap<>();
    public final ArrayList<ViewParams> touches = new ArrayList<>();
    public final ArrayList<Integer> focusCleared = new ArrayList<>();

    public o_2(p_2 controller) {
        b = controller;
    }

    ViewCreationArgs view(int id) {
        if (!views.containsKey(id)) {
            throw new IllegalStateException("Unknown platform view id: " + id);
        }
        return views.get(id);
    }

    public void e(ViewCreationArgs request) {
        if (views.putIfAbsent(request.viewId, request) != null) {
            throw new IllegalStateException("Platform view already created, id: " + request.viewId);
        }
    }

    public void f(int id) {
        views.remove(view(id).viewId);
    }

    /**
     * Touches are only recorded, never dispatched to a view.
     */
    public void j(ViewParams touch) {
        view(touch.viewId);
        touches.add(touch);
    }

    public void m(int id, int direction) {
        // The direction is only stored; no view's layout changes.
        view(id).direction = direction;
    }

    public void c(int id) {
        focusCleared.add(view(id).viewId);
    }
}
