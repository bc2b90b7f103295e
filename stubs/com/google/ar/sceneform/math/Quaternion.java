// Stand-in for Sceneform's com.google.ar.sceneform.math.Quaternion: unit quaternions, Hamilton product, right-handed.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1;

    public Quaternion() {
    }

    /** Normalized; a zero quaternion becomes the identity. */
    public Quaternion(float x, float y, float z, float w) {
        float norm = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (norm == 0) return;
        this.x = x / norm;
        this.y = y / norm;
        this.z = z / norm;
        this.w = w / norm;
    }

    public Quaternion(Quaternion q) {
        this(q.x, q.y, q.z, q.w);
    }

    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
    }

    /** q v q*: v + w t + q × t with t = 2 q × v. */
    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        Vector3 u = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(u, v).scaled(2);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(u, t));
    }

    /** The rhs rotation, then the lhs one. */
    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        return new Quaternion(
                lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y,
                lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x,
                lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w,
                lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z);
    }

    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double half = Math.toRadians(degrees) / 2;
        Vector3 a = axis.normalized().scaled((float) Math.sin(half));
        return new Quaternion(a.x, a.y, a.z, (float) Math.cos(half));
    }

    /** Turns -z (Sceneform's forward) to forwardInWorld and +y as near to desiredUpInWorld as it can go. */
    public static Quaternion lookRotation(Vector3 forwardInWorld, Vector3 desiredUpInWorld) {
        Vector3 back = forwardInWorld.normalized().scaled(-1);
        Vector3 right = Vector3.cross(desiredUpInWorld, back).normalized();
        Vector3 up = Vector3.cross(back, right);
        // Rotation matrix with columns right, up, back (mRowColumn) to quaternion.
        float m00 = right.x, m01 = up.x, m02 = back.x;
        float m10 = right.y, m11 = up.y, m12 = back.y;
        float m20 = right.z, m21 = up.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        if (trace >= 0) {
            float s = 2 * (float) Math.sqrt(trace + 1);
            return new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, s / 4);
        } else if (m00 > m11 && m00 > m22) {
            float s = 2 * (float) Math.sqrt(1 + m00 - m11 - m22);
            return new Quaternion(s / 4, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
        } else if (m11 > m22) {
            float s = 2 * (float) Math.sqrt(1 + m11 - m00 - m22);
            return new Quaternion((m01 + m10) / s, s / 4, (m12 + m21) / s, (m02 - m20) / s);
        } else {
            float s = 2 * (float) Math.sqrt(1 + m22 - m00 - m11);
            return new Quaternion((m02 + m20) / s, (m12 + m21) / s, s / 4, (m10 - m01) / s);
        }
    }
}
