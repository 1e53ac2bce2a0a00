// Stand-in for the support library's vector path-data node, with its arc and copy helpers.
package unnamed;

import android.graphics.Path;

/** One command of a vector path (its letter) and its numbers. */
public final class PathDataNode {
    public final char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** Copies of the nodes and of their numbers; null stays null. */
    public static PathDataNode[] deepCopy(PathDataNode[] nodes) {
        if (nodes == null) {
            return null;
        }
        PathDataNode[] copy = new PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathDataNode(nodes[i].type, nodes[i].params.clone());
        }
        return copy;
    }

    /**
     * Adds an elliptical arc from (x0, y0) to (x1, y1), as an SVG path's arc command describes it
     * (radii, x-axis rotation in degrees, large-arc and sweep flags), as cubic curves of at most a
     * quarter turn each. Radii too small to reach the end point are scaled up.
     */
    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float rx, float ry,
            float rotation, boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0 || ry == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        // The start point in a frame centred between the ends and turned by -phi.
        double dx = (x0 - x1) / 2.0;
        double dy = (y0 - y1) / 2.0;
        double px = cos * dx + sin * dy;
        double py = -sin * dx + cos * dy;
        double a = Math.abs(rx);
        double b = Math.abs(ry);
        double lambda = px * px / (a * a) + py * py / (b * b);
        if (lambda > 1) {
            a *= Math.sqrt(lambda);
            b *= Math.sqrt(lambda);
        }
        double num = a * a * b * b - a * a * py * py - b * b * px * px;
        double den = a * a * py * py + b * b * px * px;
        double coef = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cxp = coef * a * py / b;
        double cyp = -coef * b * px / a;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
        double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cyp) / b, (px - cxp) / a);
        double sweepAngle = Math.atan2((-py - cyp) / b, (-px - cxp) / a) - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2) - 1e-9);
        double step = sweepAngle / segments;
        double t = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < segments; i++) {
            double from = start + i * step;
            double to = from + step;
            double[] p0 = ellipsePoint(cx, cy, a, b, cos, sin, from);
            double[] p1 = ellipsePoint(cx, cy, a, b, cos, sin, to);
            double[] d0 = ellipseTangent(a, b, cos, sin, from);
            double[] d1 = ellipseTangent(a, b, cos, sin, to);
            path.cubicTo((float) (p0[0] + t * d0[0]), (float) (p0[1] + t * d0[1]),
                    (float) (p1[0] - t * d1[0]), (float) (p1[1] - t * d1[1]),
                    i == segments - 1 ? x1 : (float) p1[0], i == segments - 1 ? y1 : (float) p1[1]);
        }
    }

    private static double[] ellipsePoint(double cx, double cy, double a, double b, double cos, double sin, double angle) {
        double x = a * Math.cos(angle);
        double y = b * Math.sin(angle);
        return new double[] {cx + cos * x - sin * y, cy + sin * x + cos * y};
    }

    private static double[] ellipseTangent(double a, double b, double cos, double sin, double angle) {
        double x = -a * Math.sin(angle);
        double y = b * Math.cos(angle);
        return new double[] {cos * x - sin * y, sin * x + cos * y};
    }
}
