/*
 * Tests whether a longitude/latitude point lies inside a fixed polygon outline. A lazily created
 * singleton turns consecutive boundary rows into Segment edges, scaling every coordinate by
 * 100000. containsPoint scales the query point the same way and walks the edges with a
 * winding-number test. A point on an edge, a nonzero winding count, or an exception during the
 * walk all give true.
 */
package com.baidu.location.util;

import com.edog.ELibrary;

import java.util.Iterator;
import java.util.LinkedList;

public class ChinaBounds {

    /**
     * The rows are {longitude, latitude} pairs in degrees. The first and last rows are equal, so
     * the outline closes, and the 32 rows yield 31 edges.
     */
    private static final double[][] boundary = new double[][]{new double[]{120.0618433387417D, 52.99310228080341D},
        new double[]{114.4030602114635D, 47.79652316426919D}, new double[]{119.3643163114595D, 47.0727538006688D},
        new double[]{111.7970645774334D, 45.24511711870672D}, new double[]{104.9683464256928D, 41.86250415619769D},
        new double[]{97.59908065334047D, 43.22977087596662D}, new double[]{90.17261155579693D, 47.84045461669D},
        new double[]{87.0887631003547D, 49.35214107249469D}, new double[]{83.03712288618132D, 47.19159646925913D},
        new double[]{72.99264485060895D, 39.20573694893438D}, new double[]{78.45303593116243D, 31.72421462055291D},
        new double[]{85.9177987174293D, 27.93063907621388D}, new double[]{92.09912961486889D, 27.71669293109786D},
        new double[]{95.27333193620382D, 28.98784762533811D}, new double[]{98.44114544032976D, 27.28076394915907D},
        new double[]{97.50681546607404D, 24.71427385929992D}, new double[]{97.52260341956044D, 23.71326829445317D},
        new double[]{100.0708944887605D, 21.1767365339876D}, new double[]{101.9206763604854D, 21.13303015980818D},
        new double[]{105.2746400703396D, 23.11902125989214D}, new double[]{107.2643282303716D, 21.45413888071461D},
        new double[]{108.3761342632019D, 17.31459516935326D}, new double[]{113.0483020881062D, 16.81442875978696D},
        new double[]{122.2284167146931D, 21.66374045582697D}, new double[]{123.9556508773411D, 35.66412873804383D},
        new double[]{124.2746994608336D, 39.77355430531934D}, new double[]{130.842836734007D, 42.33514430285174D},
        new double[]{132.9368688827846D, 44.59499883995769D}, new double[]{135.3461562047301D, 48.60080399436555D},
        new double[]{131.7265723825281D, 48.00330291274656D}, new double[]{124.4850194031389D, 54.244770450984D},
        new double[]{120.0618433387417D, 52.99310228080341D}};
    /**
     * This is set on the first getInstance call and reused afterwards.
     */
    private static ChinaBounds instance = null;
    private LinkedList<Segment> segments = null;

    private ChinaBounds() {
        int length = boundary.length;

        segments = new LinkedList<>();

        // The loop stops at length - 2 so that boundary[i + 1] stays in range. The repeated
        // closing row supplies the final edge back to the start.
        for (int i = 0; i < length - 1; i++) {
            // Scaling by 100000 matches the query point built in containsPoint, so sign's 1e-8
            // tolerance applies to scaled values; for example, 120.0618 becomes about 12006184.
            segments.add(new Segment(new Point2(boundary[i][0] * 100000.0D, boundary[i][1] * 100000.0D),
                    new Point2(boundary[i + 1][0] * 100000.0D, boundary[i + 1][1] * 100000.0D)));
        }

    }

    public static ChinaBounds getInstance() {
        if (instance == null) {
            instance = new ChinaBounds();
        }

        return instance;
    }

    /**
     * This is a three-way sign with a dead zone: values within 1e-8 of zero count as 0, so
     * near-collinear cross products and near-equal latitudes are treated as exact.
     */
    int sign(double d) {
        int ret = 0;

        if (d < -1.0E-8D) {
            ret = -1;
        } else if (d > 1.0E-8D) {
            ret = 1;
        }

        return ret;
    }

    /**
     * dx is the longitude and dy the latitude, both in degrees, the same order as the boundary
     * rows.
     */
    public boolean containsPoint(double dx, double dy) {
        boolean onEdge;

        try {
            // winding count of the boundary edges around the point
            int winding = 0;

            Point2 point = new Point2(100000.0D * dx, 100000.0D * dy);

            Iterator it = segments.iterator();

            while (it.hasNext()) {
                Segment segment = (Segment) it.next();

                // A point lying on an edge returns true immediately, without finishing the count.
                if (segment.intersects(point)) {
                    onEdge = true;
                    return onEdge;
                }

                // p1pp is positive when the point lies left of the edge direction. y1p and y2p say
                // whether each endpoint's latitude is above, equal to, or below the point's.
                int p1pp = sign(segment.crossProduct(point));
                int y1p = sign(segment.start.latitude - point.latitude);
                int y2p = sign(segment.end.latitude - point.latitude);

                // This is an upward crossing with the point on the left. For example, take the
                // edge (0,0)->(0,10) and the point (-1,5): the cross product is 0*5 - 10*(-1) =
                // 10, y1p is -1 and y2p is 1, so winding increases.
                if (p1pp > 0 && y1p <= 0 && y2p > 0) {
                    ++winding;
                }

                // This is a downward crossing with the point on the right. The half-open
                // comparison (<= at one end, > at the other) stops a vertex at the point's
                // latitude from being counted by both of its edges.
                if (p1pp < 0 && y2p <= 0 && y1p > 0) {
                    --winding;
                }
            }

            // A net count of zero means outside. Any other count, and any exception thrown in the
            // loop, falls through to return true.
            if (winding == 0) {
                return false;
            }
        } catch (Exception ignored) {}

        return true;
    }

    /**
     * The x argument becomes the longitude and y the latitude, both already scaled by the caller.
     */
    class Point2 { double longitude;
        double latitude;

        Point2(double x, double y) {
            longitude = x;
            latitude = y;
        }
    }

    /**
     * This is a directed edge from start to end, and its direction decides the sign of
     * crossProduct and so which winding branch fires.
     */
    class Segment {

    static {
        ELibrary.getLibrary().i1("Nzg5");
    }

        Point2 start;
        Point2 end;

    Segment(Point2 p1, Point2 p2) {
        start = p1;
        end = p2;
    }

    /**
     * This is the 2D cross product of (end - start) and (q - start). It is positive when q is left
     * of the edge, negative when right, and zero when collinear.
     */
    double crossProduct(Point2 q) {
        Point2 p1 = new Point2(end.longitude - start.longitude, end.latitude - start.latitude);
        Point2 p2 = new Point2(q.longitude - start.longitude, q.latitude - start.latitude);
        return p1.longitude * p2.latitude - p1.latitude * p2.longitude;
    }

        boolean intersects(Point2 q) {
            return false;
    }
    }

}
