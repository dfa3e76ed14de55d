import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: sets up the canvas and its memory image, then starts the game thread.
 */
public class FW extends MIDlet
{
	public static FW fw;

	public void startApp()
	{
		// startApp runs again when the phone resumes us: the game is already running then
		if(fw!=null) return;
		fw=this;
		M.T=new M();
		M.T.setFullScreenMode(true); // the view is the whole 240x320 screen
		M.I=Image.createImage(240,320);
		M.G=M.I.getGraphics();
		Display.getDisplay(this).setCurrent(M.T);
		new Thread(M.T).start();
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
}
