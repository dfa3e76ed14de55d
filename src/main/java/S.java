import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers for files packed with the program.
 */
public class S{

	// abre un recurso, path con '/' delante
	public static InputStream r(String path) {
		return S.class.getResourceAsStream(path);
	}

	// cierra el stream
	public static void r(InputStream stream) throws IOException {
		stream.close();
	}

	// next line, without '\r' and '\n'
	public static String nl(InputStream stream) throws IOException {
		StringBuffer line=new StringBuffer();
		int c=stream.read();
		while(c!=-1 && c!='\n') {
			if(c!='\r') line.append((char)c);
			c=stream.read();
		}
		return line.toString();
	}

	public static int parseInt(String text) {
		return Integer.parseInt(text.trim());
	}

}
