/**
 * firstPolygon is a 1-based index into cube.poligon. Each file polygon takes two slots, so
 * lastPolygon minus firstPolygon plus one counts file polygons, not slots.
 */
public class SceneObject{

	public int firstPolygon; // First polygon of it's structure
	public int lastPolygon;	 // Last polygon of it's structure
	public int spare2;	 // We keep it for spare
	public int spare3;   // We keep it for spare
	public int spare4;   // We keep it for spare
	public int spare5;   // We keep it for spare
	public int x; // Current x coordinate
	public int y; // Current y coordinate
	public int z; // Current z coordinate
	public int angleX; // Current x angle
	public int angleY; // Current y angle

  public SceneObject() {
    firstPolygon=0;
    lastPolygon=0;
     spare2=0;
     spare3=0;
     spare4=0;
     spare5=0;
     x=0;
     y=0;
    z=0;
     angleX=0;
     angleY=0;
    }
	public SceneObject Copy(SceneObject other) {

		firstPolygon = other.firstPolygon;
		lastPolygon = other.lastPolygon;
		spare2 = other.spare2;
		spare3 = other.spare3;
		spare4 = other.spare4;
		spare5 = other.spare5;
		x = other.x;
		y = other.y;
		z = other.z;
		angleX = other.angleX;
		angleY = other.angleY;
		return this;
	}

}
