// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.MapView (not served): no map
// tiles; it draws the map object's lines, markers and my-location dot on a plain background in a
// Web Mercator projection around the camera. Dragging pans and reports camera changes.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private static final float TILE = 256f;

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE9, 0xEE, 0xF0));
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * This and the other lifecycle methods, apart from onResume's redraw and onDestroy's cleanup,
     * have empty bodies here, whereas the SDK's MapView needs these calls forwarded from the
     * activity to start, pause and release its map engine.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    /** Drops the overlays and the location source. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
        map.clearAllOverlays();
    }

    private static double worldX(double lon, float zoom) {
        return (lon + 180) / 360 * TILE * Math.pow(2, zoom);
    }

    private static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    private static double lonOf(double x, float zoom) {
        return x / (TILE * Math.pow(2, zoom)) * 360 - 180;
    }

    private static double latOf(double y, float zoom) {
        double n = Math.PI - 2 * Math.PI * y / (TILE * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Turns a pending fit-to-bounds into a camera position once the view has a size. */
    void applyPendingFit() {
        CameraUpdate fit = map.pendingFit;
        if (fit == null || getWidth() == 0 || getHeight() == 0) return;
        map.pendingFit = null;
        LatLng sw = fit.bounds.southwest;
        LatLng ne = fit.bounds.northeast;
        double dx = Math.abs(worldX(ne.longitude, 0) - worldX(sw.longitude, 0));
        double dy = Math.abs(worldY(sw.latitude, 0) - worldY(ne.latitude, 0));
        double w = Math.max(1, getWidth() - fit.left - fit.right);
        double h = Math.max(1, getHeight() - fit.top - fit.bottom);
        float zoom = 18;
        if (dx > 0 || dy > 0) {
            double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            zoom = (float) Math.max(3, Math.min(20, Math.log(scale) / Math.log(2)));
        }
        // Centre of the padded area placed on the centre of the bounds.
        double cx = (worldX(sw.longitude, zoom) + worldX(ne.longitude, zoom)) / 2 - (fit.left - fit.right) / 2.0;
        double cy = (worldY(sw.latitude, zoom) + worldY(ne.latitude, zoom)) / 2 - (fit.top - fit.bottom) / 2.0;
        map.camera = new CameraPosition(new LatLng(latOf(cy, zoom), lonOf(cx, zoom)), zoom, 0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        applyPendingFit();
    }

    private float screenX(LatLng p) {
        CameraPosition c = map.camera;
        return (float) (worldX(p.longitude, c.zoom) - worldX(c.target.longitude, c.zoom)) + getWidth() / 2f;
    }

    private float screenY(LatLng p) {
        CameraPosition c = map.camera;
        return (float) (worldY(p.latitude, c.zoom) - worldY(c.target.latitude, c.zoom)) + getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        applyPendingFit();
        float density = getResources().getDisplayMetrics().density;
        List<Polyline> lines = new ArrayList<>(map.polylines);
        lines.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : lines) {
            if (line.points.isEmpty()) continue;
            Path path = new Path();
            path.moveTo(screenX(line.points.get(0)), screenY(line.points.get(0)));
            for (int i = 1; i < line.points.size(); i++) {
                path.lineTo(screenX(line.points.get(i)), screenY(line.points.get(i)));
            }
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (marker.position == null) continue;
            float x = screenX(marker.position);
            float y = screenY(marker.position);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() * marker.anchorU, y - icon.getHeight() * marker.anchorV, null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y, 6 * density, paint);
            }
        }
        if (map.myLocation != null) {
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(screenX(map.myLocation), screenY(map.myLocation), 7 * density, paint);
        }
    }

    /**
     * Only one-finger drags are handled here, and they only pan; the SDK's map also zooms and
     * rotates with gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TencentMap.OnCameraChangeListener listener = map.cameraChangeListener;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition c = map.camera;
                double x = worldX(c.target.longitude, c.zoom) - (event.getX() - lastX);
                double y = worldY(c.target.latitude, c.zoom) - (event.getY() - lastY);
                map.camera = new CameraPosition(new LatLng(latOf(y, c.zoom), lonOf(x, c.zoom)), c.zoom, c.tilt, c.bearing);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                if (listener != null) listener.onCameraChange(map.camera);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onCameraChangeFinished(map.camera);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
