/**
 * A point of cube.point. x, y and z are fixed point (see F).
 */
public class Point{

	public int x; // x coordinate
	public int y; // y coordinate
	public int z; // z coordinate

	public Point() {
    x=0;
    y=0;
    z=0;
    }
	public Point Copy(Point other) {

		x = other.x;
		y = other.y;
		z = other.z;
		return this;
	}

}
