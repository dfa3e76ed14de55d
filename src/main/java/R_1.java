/**
 * A point of cube.point. x, y and z are fixed point (see F).
 */
public class R_1{

	public int x; // x coordinate
	public int y; // y coordinate
	public int z; // z coordinate

	public R_1() {
    x=0;
    y=0;
    z=0;
    }
	public R_1 Copy(R_1 other) {

		x = other.x;
		y = other.y;
		z = other.z;
		return this;
	}

}
