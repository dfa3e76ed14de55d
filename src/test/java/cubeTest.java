import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The engine called directly, with no game thread: loading, objects, camera, drawing, test mode.
 */
public class cubeTest {

	@BeforeClass
	public static void host() throws Exception {
		// the emulator's device, which images need; it starts no MIDlet of ours
		org.microemu.app.Headless.main(new String[]{});
		M.IC=new int[25];
		M.T=new M();
		M.I=Image.createImage(240,320);
		M.G=M.I.getGraphics();
	}

	@Before
	public void clean() throws Exception {
		cube.instale();
		for(int i=0;i<3;i++) cube.object[i]=new SceneObject();
	}

	// point n (1-based) in whole units
	static void assertPoint(int n, int x, int y, int z) {
		Point p=cube.point[n-1];
		assertEquals("x", x, Math.round((float)p.x/F.ONE));
		assertEquals("y", y, Math.round((float)p.y/F.ONE));
		assertEquals("z", z, Math.round((float)p.z/F.ONE));
	}

	static int pixel(int x, int y) {
		int px[]=new int[1];
		M.I.getRGB(px, 0, 1, x, y, 1, 1);
		return px[0]&0xffffff;
	}

	@Test
	public void readobjectFillsTwoSlotsAndThreeRunsAPolygon() throws Exception {
		cube.readobject(1, "cube.3d");
		assertEquals(1, cube.camera.objectCount);
		assertEquals(1, cube.object[0].firstPolygon);
		assertEquals(6, cube.object[0].lastPolygon);
		assertEquals(12, cube.camera.polygonCount);
		assertEquals(72, cube.camera.pointCount);
		// file polygon 2: source run 13-16 in slot 3, camera run 21-24 in slot 4
		assertEquals(13, cube.poligon[2].firstPoint);
		assertEquals(16, cube.poligon[2].lastPoint);
		assertEquals(21, cube.poligon[3].firstPoint);
		assertEquals(24, cube.poligon[3].lastPoint);
		assertPoint(13, -30, -30, 30);	// as the file gives it
		assertPoint(17, -30, -30, 30);	// world run
		assertPoint(21, -30, -30, 150);	// camera run, pushed forward by focal
	}

	@Test
	public void objectsAndPartsMovePlaceAndTurn() throws Exception {
		cube.readobject(1, "cube.3d");
		cube.moveobject(1, F.fI(10), F.fI(20), F.fI(30));
		cube.moveobject(1, F.fI(10), F.fI(0), F.fI(0));
		assertPoint(5, -10, -10, 0);
		assertPoint(9, -10, -10, 120);
		cube.positionobject(1, F.fI(0), F.fI(0), F.fI(100));
		assertPoint(5, -30, -30, 70);
		assertPoint(9, -30, -30, 190);
		// 90 degrees about y: (30,-30,-30) goes to (30,-30,30), then the position is added
		cube.rotateobject(1, F.fI(0), F.fI(90));
		assertPoint(6, 30, -30, 130);
		assertPoint(10, 30, -30, 250);
		assertPoint(2, 30, -30, -30);

		// parts: the world run of one file polygon (slot offset 0, then 2) and no other
		cube.movepoligon(1, 0, F.fI(5), F.fI(0), F.fI(0));
		assertPoint(6, 35, -30, 130);
		assertPoint(17, -30, -30, 70);
		cube.positionpoligon(1, 2, F.fI(0), F.fI(0), F.fI(0));
		assertPoint(17, -30, -30, -30);
		assertPoint(6, 35, -30, 130);
		// both angles: the x turn starts from the z that the y turn gave, (30,-30,30) to (30,30,30)
		cube.rotateobject(1, F.fI(90), F.fI(90));
		assertPoint(6, 30, 30, 130);
	}

	@Test
	public void cameraTurnsAndWalksForEveryObject() throws Exception {
		cube.readobject(1, "cube.3d");
		cube.readobject(2, "cube1.3d");
		// point 73 opens object 2: (-40,-40,-40), camera run from 81
		cube.moverotatecamera(F.fI(0), F.fI(0), F.fI(0), F.fI(0), F.fI(90));
		assertEquals(F.fI(1), cube.camera.dirX, 2);
		assertEquals(F.fI(0), cube.camera.dirZ, 2);
		assertPoint(9, -90, -30, -30);
		assertPoint(81, -80, -40, -40);
		cube.movecamera(F.fI(10));
		assertEquals(F.fI(10), cube.camera.x, 20);
		assertPoint(9, -90, -30, -40);
		assertPoint(81, -80, -40, -50);
		// angles are kept within -360 to 360
		cube.moverotatecamera(F.fI(0), F.fI(0), F.fI(0), F.fI(0), F.fI(300));
		assertEquals(F.fI(30), cube.camera.yAngle);
		// both axes: the x turn starts from the z that the y turn gave, for view and direction
		cube.moverotatecamera(F.fI(0), F.fI(0), F.fI(0), F.fI(90), F.fI(60));
		assertEquals(F.fI(0), cube.camera.dirY, 2);
		assertPoint(9, -90, -40, 30);
	}

	@Test
	public void drawsceneProjectsClipsAndSkipsNearLines() throws Exception {
		cube.readobject(1, "cube.3d");
		cube.drawscene();
		// back face at z 150: x -30 projects to 120*-30/150 = -24 from the centre
		assertEquals(0, pixel(96, 160));
		// an edge from (30,30,150) to (30,30,90) is cut at z 120, where it projects to (150,190)
		assertEquals(0, pixel(150, 190));
		assertEquals(0xffffff, pixel(155, 195));
		// the front face, wholly nearer than focal, is not drawn
		assertEquals(0xffffff, pixel(80, 160));
	}

	@Test
	public void testingWritesOnlyInTestMode() throws Exception {
		M.G.setColor(0, 0, 0);
		M.G.fillRect(0, 0, 240, 320);
		cube.testing("hidden");
		assertEquals(0, pixel(230, 10));
		cube.camera.testMode=1;
		cube.testing("load ok");
		assertEquals(0xffffff, pixel(230, 10));
		assertEquals(0, pixel(230, 30));
		boolean blue=false;
		for(int x=0;x<60;x++) for(int y=0;y<25;y++) blue|=pixel(x, y)==0x0000ff;
		assertTrue(blue);
	}
}
