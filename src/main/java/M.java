import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game thread and canvas. KP holds the key only while it is down, and the loop polls it once per
 * frame.
 */
public class M extends Canvas implements Runnable
{
	public static Random RNG;
	public static M T;			/* we need our object in class */
	public static Graphics G;		/* and our memory graphics */
	public static Image I;			/* as well as memory image to draw first before we flush it on display */
	public static int KC;			/* we also need the key pressed */
	public static int KP;			/* key currently held, 0 when released */
	public static int IC[];		/* we also need one array to let our subroutines count */
        public static int key;		/* game action of the held key */
        public static int i=0;		/* frame counter, wraps after 360 */
	public void paint(Graphics graphics)
	{
	  /* here we have painting already prepared, just in case, so, you are welcome */
		graphics.drawImage(I,0,0,Graphics.TOP|Graphics.LEFT);
	}

	public void run()
	{

	  // Any exception from R(), such as a failed file read or a full point table, is printed and
	  // closes the app, as the end of the loop does.
	  try
	        {
          R(); //let it go!
        }
          catch(Exception error) {
              error.printStackTrace();
              FW.fw.destroyApp(true);
          }
	}

	public void keyPressed(int key)
	{
	  /* here we handle key press event */
		M.KC=key;
		M.KP=key;

	}

	public void keyReleased(int key)
	{
	  /* and here let's handle key release event */
		M.KP=0;
	  }
	public static void R()throws Exception{
       M. RNG=new Random();
        // IC must exist before cube is first used, because cube's static initializer counts with
        // M.IC[0].
        M.IC=new int[25];

        M.KC=0;
        M.KP=0;
        i=0;
        M.key=0;
        cube.instale();

        cube. readobject(1, "cube1.3d");
        cube. readobject(2, "cube.3d");
        cube. readobject(3, "cube1.3d");
        cube.moveobject(1, F.fI(0), F.fI(0), F.fI(360));
        cube.moveobject(2,  F.fI(0), F.fI(0), F.fI(160));
        cube.moveobject(3,  F.fI(0), F.fI(100), F.fI(360));


        for(;;) {
                  // The condition is never true. The break only lets the statement after this
                  // endless loop count as reachable, which Java needs to compile it.
                  if(1!=1) break;
                  int pressed=M.KP;
                  if((pressed!=0)){
                      M.key=M.T.getGameAction(pressed);
                  }
                  else{
                      M.key=0;
                  }
                  // LEFT and RIGHT turn the camera, UP and DOWN step along the view direction.
                  if((M.key==LEFT)){
                     cube.moverotatecamera(F.fI(0), F.fI(0), F.fI(0), F.fI(0), F.fI(-1));
                      }

                  if((M.key==RIGHT)){
                         cube.moverotatecamera(F.fI(0), F.fI(0), F.fI(0), F.fI(0), F.fI(1));
                      }

                  if((M.key==UP)){
                          cube.movecamera(F.fI(1));
                      }

                  if((M.key==DOWN)){
                      cube.movecamera(F.fI(-1));
                      }


                  cube.drawscene();

                  i=i+F.fI(1);
                  if((i>F.fI(360))){
                      i=F.fI(0);
                      }
                      }
                FW.fw.destroyApp(true);
                  }
}
