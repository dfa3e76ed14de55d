import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program as the emulator starts it: FW, the game thread of M, and the keys. A JVM of its own
 * (see pom.xml), since the running loop shares cube's static state.
 */
public class MTest {

	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[]{"--appclassloader","system","FW"});
		long end=System.currentTimeMillis()+20000;
		// cube may be touched only once M.R() has made M.IC
		while(M.IC==null && System.currentTimeMillis()<end) Thread.sleep(20);
		while(cube.object[2].y!=F.fI(100) && System.currentTimeMillis()<end) Thread.sleep(20);
	}

	@Test
	public void startLoadsPlacesAndDrawsTheThreeCubes() throws Exception {
		assertEquals(3, cube.camera.objectCount);
		assertEquals(36, cube.camera.polygonCount);
		assertEquals(216, cube.camera.pointCount);
		assertEquals(F.fI(360), cube.object[0].z);
		assertEquals(F.fI(160), cube.object[1].z);
		assertEquals(F.fI(100), cube.object[2].y);
		assertEquals(F.fI(360), cube.object[2].z);
		// the world run of object 1 starts at its first point, -40, moved to z 360
		assertEquals(F.fI(320), cube.point[4].z);

		boolean dark=false;
		int px[]=new int[240*320];
		for(int n=0;n<50 && !dark;n++) {
			M.I.getRGB(px, 0, 240, 0, 0, 240, 320);
			for(int y=130;y<190;y++) for(int x=90;x<150;x++) dark|=(px[y*240+x]&0xffffff)==0;
			Thread.sleep(10);
		}
		assertTrue("wireframe near the view centre", dark);
		assertEquals(0xffffff, px[0]&0xffffff);
	}

	static void hold(int action) throws Exception {
		M.T.keyPressed(M.T.getKeyCode(action));
		Thread.sleep(100);
		M.T.keyReleased(M.T.getKeyCode(action));
		Thread.sleep(100);
	}

	@Test
	public void keysWalkAndTurnTheCamera() throws Exception {
		// before any turn: UP walks forward along z, DOWN back
		int z=cube.camera.z;
		hold(Canvas.UP);
		assertTrue(cube.camera.z>z);
		z=cube.camera.z;
		hold(Canvas.DOWN);
		assertTrue(cube.camera.z<z);

		hold(Canvas.LEFT);
		int angle=cube.camera.yAngle;
		assertTrue(angle<0);
		hold(Canvas.RIGHT);
		assertTrue(cube.camera.yAngle>angle);
	}
}
