/**
 * focal, width and height are plain ints, and focal goes through F.fI wherever it meets point
 * coordinates.
 */
public class Camera{

	public int x; // camera position on x axis
	public int y; // camera position on y axis
	public int z; // camera position on z axis

	public int xAngle; // camera up-down angle
	public int yAngle; // camera left-right angle
	public int zAngle; // camera rotation angle

	public int dirX; // direction coordinate for x
	public int dirY; // direction coordinate for y
	public int dirZ; // direction coordinate for z

	public int focal; // camera focal length

	/**
	 * Set to the index of the last object loaded, so objects must be loaded as 1, 2, 3 with no
	 * gaps.
	 */
	public int objectCount;  // this tells us how many objects we have on scene
	public int polygonCount; // this tells us how many polygons we have on scene
	public int pointCount;   // this tells us how many points we have on scene

	public int testMode;     // 0 not on test, 1 on test
	public int width;        // view width
	public int height;       // view height

	public Camera() {
    x=0;
    y=0;
    z=0;
    xAngle=0;
    yAngle=0;
    zAngle=0;
    dirX=0;
    dirY=0;
    dirZ=0;
    focal=0;
    objectCount=0;
    polygonCount=0;
    pointCount=0;
    testMode=0;
    width=0;
    height=0;
    }
	// Copies every field from other
	public Camera Copy(Camera other) {

		x = other.x;
		y = other.y;
		z = other.z;
		xAngle = other.xAngle;
		yAngle = other.yAngle;
		zAngle = other.zAngle;
		dirX = other.dirX;
		dirY = other.dirY;
		dirZ = other.dirZ;
		focal = other.focal;
		objectCount = other.objectCount;
		polygonCount = other.polygonCount;
		pointCount = other.pointCount;
		testMode = other.testMode;
		width = other.width;
		height = other.height;

		return this;

	}

}
