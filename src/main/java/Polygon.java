/**
 * firstPoint and lastPoint are 1-based inclusive indices into cube.point. Each colour part goes to
 * setColor, so it must be 0 to 255.
 */
public class Polygon{

  public int firstPoint; // we would like to have first point of polygon
	public int lastPoint;  // and the last point of polygon
	public int red;			   // red component of polygon color
	public int green;		   // green component of polygon color
	public int blue;		   // blue component of polygon color

  public Polygon() {
    firstPoint=0;
    lastPoint=0;
    red=0;
    green=0;
    blue=0;
    }
	public Polygon Copy(Polygon other) {

		firstPoint = other.firstPoint;
		lastPoint = other.lastPoint;
		red = other.red;
		green = other.green;
		blue = other.blue;
		return this;
	}

}
